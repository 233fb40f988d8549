/*
 * Holds a parsed comment-list response: the inherited code and message sit beside data, whose Data
 * carries the score summary, star breakdown, sort options, the canComment flag and a DataPage of
 * Result comments. A Result can hold further Results in replyList, so replies share the comment
 * shape. Apart from the two display flags notShowSplit and showLookMore, which also have setters,
 * Result fields are read through plain getters that return the stored value unchanged.
 */
package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;
import app.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏的评论列表（comment/getgamecomment）。
 */
public class GameCommentBean extends BaseResult {

    /**
     * Stays null on a bean made by the constructor, so a failed bean carries only code -1 and
     * reading data needs a null check.
     */
    public Data data;

    /**
     * A bean built here rather than parsed from a response stands for a failed request, so it
     * starts with code -1. Gson also uses this constructor; the response then sets the real code.
     */
    public GameCommentBean() {
        code = -1;
    }

    public Data getData() {
        return data;
    }

    /**
     * gameScoreShow 为评分文字，starVos 为各星级占比，orderTypeList 为可选的排序方式，canComment 表示当前用户能否评论。
     */
    public static class Data {

        /**
         * Null unless set; getDataPage returns it unchanged, so reading totalPages or result needs
         * a null check first.
         */
        public DataPage dataPage;
        public String gameScoreShow;
        public List<StarVos> starVos;
        public List<OrderType> orderTypeList;
        /**
         * A primitive, so it is false unless set; an absent value therefore reads as not allowed.
         */
        public boolean canComment;

        public DataPage getDataPage() {
            return dataPage;
        }

        public String getGameScoreShow() {
            return gameScoreShow;
        }

        public List<StarVos> getStarVos() {
            return starVos;
        }

        public List<OrderType> getOrderTypeList() {
            return orderTypeList;
        }

        public boolean getCanComment() {
            return canComment;
        }

        public static class DataPage {

            public int totalPages;
            public int totalCount;
            /**
             * Typed as ArrayList, so getResult returns a list the caller can append to in place.
             */
            public ArrayList<Result> result;

            public int getTotalPages() {
                return totalPages;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public ArrayList<Result> getResult() {
                return result;
            }

            /**
             * 一条评论。starNum 为 0–10 的评分（显示时除以 2），picList 为逗号分隔的图片地址，
             * replyList 为其下的前几条回复。
             */
            public static class Result {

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
                 * Holds every image address in one string; splitting an empty string on commas
                 * yields one empty element, so check for emptiness before splitting.
                 */
                public String picList;
                /**
                 * Halved for display: starNum 7 shows 3.5 stars, 10 shows 5.
                 */
                public int starNum;
                /**
                 * likeNum and replyNum stay strings as received, so arithmetic on them needs
                 * parsing, which throws on non-numeric text.
                 */
                public String likeNum;
                public String replyNum;
                /**
                 * Preformatted display text; the bean keeps no raw time to sort or reformat by.
                 */
                public String creatTimeShow;
                public String gameTimesShow;
                public boolean praiseSelf;
                public boolean oneself;
                /**
                 * Replies reuse Result, so each reply has its own fields, including a replyList of
                 * its own.
                 */
                public List<Result> replyList;
                /** 不显示底部分割线 */
                public boolean notShowSplit;
                /** 显示"查看更多" */
                public boolean showLookMore;

                /**
                 * Each show method is true exactly when its text is non-empty; TextUtils.isEmpty
                 * treats null and "" alike, so a missing value gives false.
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

                public String getGameTimesShow() {
                    return gameTimesShow;
                }

                public boolean getPraiseSelf() {
                    return praiseSelf;
                }

                public boolean getOneself() {
                    return oneself;
                }

                public List<Result> getReplyList() {
                    return replyList;
                }

                public boolean getNotShowSplit() {
                    return notShowSplit;
                }

                /**
                 * Both display flags start false, so a row shows its divider and no see-more entry
                 * until these setters change them.
                 */
                public void setNotShowSplit(boolean notShowSplit) {
                    this.notShowSplit = notShowSplit;
                }

                public boolean getShowLookMore() {
                    return showLookMore;
                }

                public void setShowLookMore(boolean showLookMore) {
                    this.showLookMore = showLookMore;
                }
            }
        }
    }
}
