/*
 * Holds a comment's detail and its replies for the comment detail screen. The outer bean wraps one
 * Data, and each Data holds both response fields and UI flags. replyList holds further Data
 * objects, so a comment and its replies share one type and one set of helper methods.
 */
package com.dalsalor.yiyuan.bean.messagereplay;

import android.text.TextUtils;
import app.data.BaseResult;

import java.util.ArrayList;

/**
 * 一条评论的详情及其回复（comment/getcommentdetail）。
 */
public class MessageReplayBean extends BaseResult {

    /**
     * The constructor leaves this null, so a bean standing for a failed request has code -1 and no
     * data.
     */
    public Data data;

    /**
     * A bean built here rather than parsed from a response stands for a failed request, so it
     * starts with code -1. Gson also uses this constructor; the response then sets the real code.
     */
    public MessageReplayBean() {
        code = -1;
    }

    public Data getData() {
        return data;
    }

    /**
     * 评论或回复。replyList 为本页的回复，replyPageNum 为回复的总页数；replyType 为 2 时是对 replyNickname 的回复。
     * showTop、showSplit、showEmpty、showReplay 由界面设置，控制该行的显示方式。
     */
    public static class Data {

        /**
         * commentId and userid are ints while openid is a String, so the user is identified in two
         * forms.
         */
        public int commentId;
        public int userid;
        public String openid;
        public String nickname;
        public String headImg;
        public String frameImg;
        public String vIcon;
        public int authType;
        public String authDesc;
        public String goodIcon;
        public String comment;
        /**
         * picList is a single String, not a collection.
         */
        public String picList;
        public int starNum;
        /**
         * likeNum and replyNum are Strings, so they are shown as given and cannot be added to
         * without parsing.
         */
        public String likeNum;
        public String replyNum;
        public String creatTimeShow;
        public boolean praiseSelf;
        public boolean oneself;
        public int replyType;
        public String replyNickname;
        /**
         * Replies reuse Data, so each reply carries its own replyList and replyPageNum fields too.
         */
        public ArrayList<Data> replyList;
        public int replyPageNum;
        /**
         * Of these four flags only showReplay has a setter, and the other three can be written
         * only through their public fields.
         */
        public boolean showTop;
        public boolean showSplit;
        public boolean showEmpty;
        public boolean showReplay;

        /**
         * TextUtils.isEmpty is true for null and for zero length, so a null or zero-length vIcon
         * makes this false. The three show methods below follow the same rule.
         */
        public boolean showVIcon() {
            return !TextUtils.isEmpty(vIcon);
        }

        public boolean showFrameImg() {
            return !TextUtils.isEmpty(frameImg);
        }

        public boolean showAuthDesc() {
            return !TextUtils.isEmpty(authDesc);
        }

        public boolean showGoodIcon() {
            return !TextUtils.isEmpty(goodIcon);
        }

        public int getCommentId() {
            return commentId;
        }

        public int getUserid() {
            return userid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getFrameImg() {
            return frameImg;
        }

        public String getVIcon() {
            return vIcon;
        }

        public int getAuthType() {
            return authType;
        }

        public String getAuthDesc() {
            return authDesc;
        }

        public String getGoodIcon() {
            return goodIcon;
        }

        public String getComment() {
            return comment;
        }

        public String getPicList() {
            return picList;
        }

        public int getStarNum() {
            return starNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public String getCreatTimeShow() {
            return creatTimeShow;
        }

        /**
         * The boolean getters here use the get prefix, as in getPraiseSelf, rather than is.
         */
        public boolean getPraiseSelf() {
            return praiseSelf;
        }

        public boolean getOneself() {
            return oneself;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getReplyNickname() {
            return replyNickname;
        }

        public ArrayList<Data> getReplyList() {
            return replyList;
        }

        public int getReplyPageNum() {
            return replyPageNum;
        }

        public boolean getShowTop() {
            return showTop;
        }

        public boolean getShowSplit() {
            return showSplit;
        }

        public boolean getShowEmpty() {
            return showEmpty;
        }

        public boolean getShowReplay() {
            return showReplay;
        }

        /**
         * Both this and getShowReplay read the same showReplay field.
         */
        public boolean isShowReplay() {
            return showReplay;
        }

        /**
         * Setting showReplay here changes what both getShowReplay and isShowReplay return.
         */
        public void setShowReplay(boolean showReplay) {
            this.showReplay = showReplay;
        }
    }
}
