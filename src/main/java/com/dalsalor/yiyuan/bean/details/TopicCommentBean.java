/*
 * Models one page of topic comments: dataPage gives totalPages and totalCount for paging, and
 * result holds this page's comments. Result is recursive, because replyList holds more Result
 * objects. Replies therefore reuse the same fields as top-level comments, and code walking the
 * tree must handle a null replyList at any level.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

import java.util.List;

/**
 * 话题下的评论（分页）。
 */
public class TopicCommentBean extends BaseResult {

    public DataPage dataPage;

    public DataPage getDataPage() {
        return dataPage;
    }

    public static class DataPage {

        /**
         * totalPages and totalCount describe the whole set, not this page; the size of result is
         * the count on this page.
         */
        public int totalPages;
        public int totalCount;
        public List<Result> result;

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<Result> getResult() {
            return result;
        }

        /**
         * 一条评论；replyList 为其下的前几条回复（结构相同）。
         */
        public static class Result {

            public int commentId;
            public int userid;
            public String openid;
            public String nickname;
            public String comment;
            public boolean praiseSelf;
            /**
             * A String, not a number, so it must be parsed before any arithmetic.
             */
            public String replyNum;
            public int replyType;
            public String replyNickname;
            public List<Result> replyList;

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

            public String getComment() {
                return comment;
            }

            public boolean getPraiseSelf() {
                return praiseSelf;
            }

            public String getReplyNum() {
                return replyNum;
            }

            public int getReplyType() {
                return replyType;
            }

            public String getReplyNickname() {
                return replyNickname;
            }

            public List<Result> getReplyList() {
                return replyList;
            }
        }
    }
}
