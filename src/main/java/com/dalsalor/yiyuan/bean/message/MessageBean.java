/*
 * Holds one page of messages along with the unread counts for each category. MessageBean wraps
 * Data, Data holds the Page and the four counters, and Page holds totalPages and the list of
 * Result rows. A caller walks getData().getPage().getResult() for the rows and reads the counters
 * from Data.
 */
package com.dalsalor.yiyuan.bean.message;

import app.data.BaseResult;

import java.util.List;

/**
 * 消息列表（message/listv2、listv3），分页；同时带各类未读数。
 */
public class MessageBean extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The unread counters sit beside page rather than inside it, so they arrive with whichever
         * page is loaded.
         */
        public Page page;
        /** 未读的系统消息数 */
        public int systemMsgNum;
        /** 未读的回复数 */
        public int actMsgNum;
        /** 未读的点赞数 */
        public int praiseMsgNum;
        /** 未读的新粉丝数 */
        public int fansMsgNum;

        public Page getPage() {
            return page;
        }

        public int getSystemMsgNum() {
            return systemMsgNum;
        }

        public int getActMsgNum() {
            return actMsgNum;
        }

        public int getPraiseMsgNum() {
            return praiseMsgNum;
        }

        public int getFansMsgNum() {
            return fansMsgNum;
        }

        public static class Page {

            /**
             * This is the number of pages in the list, and a caller can check it to see whether a
             * later page exists.
             */
            public int totalPages;
            public List<Result> result;

            public int getTotalPages() {
                return totalPages;
            }

            public List<Result> getResult() {
                return result;
            }

            /**
             * 一条消息：对方的头像、昵称与简介，readStatus 为 0 时未读；关注消息带 focusStatus（0 未关注）和对方的 openId。
             */
            public static class Result {

                public int id;
                /**
                 * msgType is a plain int, and this class declares no constants for its values.
                 */
                public int msgType;
                public String icon;
                public String nickname;
                public String profile;
                public int readStatus;
                public int focusStatus;
                /**
                 * openId is a String identifying the other user, separate from the numeric message
                 * id.
                 */
                public String openId;

                public int getId() {
                    return id;
                }

                public int getMsgType() {
                    return msgType;
                }

                public String getIcon() {
                    return icon;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getProfile() {
                    return profile;
                }

                public int getReadStatus() {
                    return readStatus;
                }

                public int getFocusStatus() {
                    return focusStatus;
                }

                public String getOpenId() {
                    return openId;
                }
            }
        }
    }
}
