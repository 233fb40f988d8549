/*
 * Models one topic page as a tree. GameTopicBean holds data, and DataBeanX holds the header fields
 * and an ordered contentList. Each ContentListBean pairs a type string with an untyped data
 * payload, and DataBean gives the shape of a game module's payload. Most fields are read through
 * getters only; loadFinish, imgLoadingFinish and showBottom also have setters, so callers can
 * record view state on the same objects they render. Nothing here links type to payload shape, so
 * code that reads contentList has to branch on type before using data.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

import java.util.List;

/**
 * 专题详情（subjectfront/newgetappsubjectrelbyid）。
 */
public class GameTopicBean extends BaseResult {

    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * 专题。contentList 为依次排列的内容模块；type 为 5 时头图用 picExt，spreadType 为 2 时为视频专题。
     */
    public static class DataBeanX {

        public int id;
        public int type;
        public String title;
        public String pic;
        public String picExt;
        public int spreadType;
        public String videoPath;
        public String backgroundColor;
        public String fontColor;
        /**
         * Kept as text, not a number. TopicLikeBean.Data carries a likeShow string of the same
         * kind, and its type field uses the same 1 liked, 0 not liked meaning as praiseType.
         */
        public String likeShow;
        /** 0 未点赞，1 已点赞 */
        public int praiseType;
        /** 1 开放评论 */
        public int openComment;
        /** 1 显示分享 */
        public int showShare;
        /** 分享页地址 */
        public String shareUrl;
        /**
         * Has no initializer, so a topic with no modules can leave this null rather than empty;
         * check for null before iterating.
         */
        public List<ContentListBean> contentList;
        /**
         * loadFinish and imgLoadingFinish are the only DataBeanX fields with setters, so callers
         * can flip them after the object is built; both start false, the Java default for boolean.
         */
        public boolean loadFinish;
        public boolean imgLoadingFinish;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getPicExt() {
            return picExt;
        }

        public int getSpreadType() {
            return spreadType;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getLikeShow() {
            return likeShow;
        }

        public int getPraiseType() {
            return praiseType;
        }

        public int getOpenComment() {
            return openComment;
        }

        public int getShowShare() {
            return showShare;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public boolean isLoadFinish() {
            return loadFinish;
        }

        public void setLoadFinish(boolean loadFinish) {
            this.loadFinish = loadFinish;
        }

        public boolean isImgLoadingFinish() {
            return imgLoadingFinish;
        }

        public void setImgLoadingFinish(boolean imgLoadingFinish) {
            this.imgLoadingFinish = imgLoadingFinish;
        }

        /**
         * 专题里的一个模块：type 为 "text"、"game" 等，data 为该模块的内容（结构随 type 而定）。
         */
        public static class ContentListBean {

            public String type;
            /**
             * Declared as Object, so the compiler checks nothing about its shape. Code must check
             * type first and only then treat it as, for example, the game module described by
             * DataBean.
             */
            public Object data;
            /** 模块下方是否留出间距 */
            public boolean showBottom;

            public String getType() {
                return type;
            }

            public Object getData() {
                return data;
            }

            public boolean isShowBottom() {
                return showBottom;
            }

            /**
             * The only setter on ContentListBean; it lets callers change the spacing flag after
             * the object is built, and without a call the flag stays false.
             */
            public void setShowBottom(boolean showBottom) {
                this.showBottom = showBottom;
            }

            /**
             * 专题中的游戏模块。
             */
            public static class DataBean {

                public int gameId;
                public String gameName;
                public String gameIcon;
                public String shortdesc;
                /**
                 * A float here, while GameRelateResult uses a double score and GroupGameBean a
                 * text scoreStr; keep that in mind when display code is shared between them.
                 */
                public float score;
                /**
                 * tagList holds plain strings, while gameTagList holds TabBean objects with a type
                 * and tag text; the two lists are independent and either may be null.
                 */
                public List<String> tagList;
                public List<TabBean> gameTagList;
                public float gameDiscountRatio;
                public int openServerFirst;
                public String openServerTimeStr;
                /**
                 * gameDownUrl, md5code and packageName are plain strings that nothing here checks,
                 * so a blank URL or package name passes through unchanged.
                 */
                public String gameDownUrl;
                public String md5code;
                public String packageName;
                /**
                 * showBg and showBottomSpace have getters but no setters. Unlike
                 * ContentListBean.showBottom they can be changed only through the public fields.
                 */
                public boolean showBg;
                public boolean showBottomSpace;
                /** 显示在页面顶部 */
                public boolean top;

                public int getGameId() {
                    return gameId;
                }

                public String getGameName() {
                    return gameName;
                }

                public String getGameIcon() {
                    return gameIcon;
                }

                public String getShortdesc() {
                    return shortdesc;
                }

                public float getScore() {
                    return score;
                }

                public List<String> getTagList() {
                    return tagList;
                }

                public List<TabBean> getGameTagList() {
                    return gameTagList;
                }

                public float getGameDiscountRatio() {
                    return gameDiscountRatio;
                }

                public int getOpenServerFirst() {
                    return openServerFirst;
                }

                public String getOpenServerTimeStr() {
                    return openServerTimeStr;
                }

                public String getGameDownUrl() {
                    return gameDownUrl;
                }

                public String getMd5code() {
                    return md5code;
                }

                public String getPackageName() {
                    return packageName;
                }

                public boolean isShowBg() {
                    return showBg;
                }

                public boolean isShowBottomSpace() {
                    return showBottomSpace;
                }

                public boolean isTop() {
                    return top;
                }
            }
        }
    }
}
