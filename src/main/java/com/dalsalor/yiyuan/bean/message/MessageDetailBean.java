/*
 * Holds one message's content and the action taken when it is tapped. Data carries id, content and
 * an Action. The Action's type selects the behaviour, and its args, an ActionBean, supply the
 * values that behaviour needs, so only some ActionBean fields matter for a given type.
 */
package com.dalsalor.yiyuan.bean.message;

import app.data.BaseResult;

/**
 * 一条消息的详情（message/get），含点击后的跳转动作。
 */
public class MessageDetailBean extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        public int id;
        public String content;
        /**
         * Reaching a target means going through getAction().getArgs(), two object levels below
         * Data.
         */
        public Action action;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public Action getAction() {
            return action;
        }

        /**
         * 点击动作：type 1 打开网页（args.url），5、6 打开游戏/专题评论，8、9 打开社区；args 为动作的参数。
         */
        public static class Action {

            public int type;
            /**
             * args is typed as ActionBean, so every action type shares one flat set of parameter
             * fields.
             */
            public ActionBean args;

            public int getType() {
                return type;
            }

            public ActionBean getArgs() {
                return args;
            }

            /**
             * objType：1 专题、2 游戏、3 社区；objId 为对象 id，commentId、replyType 指向评论；
             * gameid、gameName、gametab 用于打开游戏的某个标签页，link_id 为专题 id。
             */
            public static class ActionBean {

                public String url;
                public int objType;
                /**
                 * objId is a String, while commentId, link_id and gameid are ints, so the ids of
                 * different targets arrive in different forms.
                 */
                public String objId;
                public int commentId;
                public int replyType;
                public String articleId;
                /**
                 * The snake_case name link_id is kept as it is, and its getter is getLink_id.
                 */
                public int link_id;
                public int gameid;
                public String gameName;
                public int gametab;

                public String getUrl() {
                    return url;
                }

                public int getObjType() {
                    return objType;
                }

                public String getObjId() {
                    return objId;
                }

                public int getCommentId() {
                    return commentId;
                }

                public int getReplyType() {
                    return replyType;
                }

                public String getArticleId() {
                    return articleId;
                }

                public int getLink_id() {
                    return link_id;
                }

                public int getGameid() {
                    return gameid;
                }

                public String getGameName() {
                    return gameName;
                }

                public int getGametab() {
                    return gametab;
                }
            }
        }
    }
}
