/*
 * Bundles four independent parts of the home page top, each returned unchanged by its getter and
 * null when absent. The item types share a click model of linkType and jumpurl, and banners, topic
 * icons and the featured game add subjectType. TemplateListBean alone stores linkType as a String
 * and has no subjectType, so menu items are matched on strings such as "0" and "7" rather than
 * ints. KeygameVoBean extends DownloadEntity, so the featured game can go wherever a
 * DownloadEntity is accepted, and its download version is nested in GameDownObj.
 */
package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;
import app.data.BaseResult;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.List;

/**
 * 首页顶部数据：顶部菜单（templateList）、轮播图（bannerList）、话题图标（subjectList）与重点游戏（keygameVo）。
 */
public class RecomTopResult extends BaseResult {

    public List<TemplateListBean> templateList;
    public List<BannerListBean> bannerList;
    public List<SubjectListBean> subjectList;
    public KeygameVoBean keygameVo;

    public List<TemplateListBean> getTemplateList() {
        return templateList;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public KeygameVoBean getKeygameVo() {
        return keygameVo;
    }

    /**
     * 顶部菜单的一项。linkType："0" 推荐页、"1"、"3" 网页、"7" 排行榜；img 非空时菜单显示为图标。
     */
    public static class TemplateListBean {

        public String id;
        public String name;
        public String img;
        /**
         * A String, unlike the int linkType of the other item types, so "7".equals(linkType)
         * matches where an int comparison cannot, and a null value matches nothing.
         */
        public String linkType;
        public String jumpurl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }
    }

    /**
     * 轮播图的一项。video 非空时为视频轮播；gameTagShow 为 1 时显示游戏标签；点击按 linkType、jumpurl、subjectType 跳转。
     */
    public static class BannerListBean {

        public int id;
        public String title;
        public String video;
        public String gamename;
        /**
         * A boxed Float, so it can be null. Auto-unboxing a null score into a float throws
         * NullPointerException, which the primitive float scores elsewhere, defaulting to 0,
         * cannot do.
         */
        public Float score;
        /**
         * tagList holds plain strings and firstTagList holds GameTagListBean objects; the two are
         * kept apart and either may be null.
         */
        public List<String> tagList;
        public List<GameTagListBean> firstTagList;
        public int gameTagShow;
        public String versionLimitImage;
        public String pic;
        public int linkType;
        public String jumpurl;
        public int subjectType;
        public float gameDiscountRatio;

        /**
         * Decides video or picture by the video field alone: null and "" both give false, whatever
         * pic holds.
         */
        public boolean isVideoBanner() {
            return !TextUtils.isEmpty(video);
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getGamename() {
            return gamename;
        }

        public Float getScore() {
            return score;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public List<GameTagListBean> getFirstTagList() {
            return firstTagList;
        }

        public int getGameTagShow() {
            return gameTagShow;
        }

        public String getVersionLimitImage() {
            return versionLimitImage;
        }

        public String getPic() {
            return pic;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }
    }

    /**
     * 话题图标：点击按 linkType、jumpurl、subjectType 跳转。
     */
    public static class SubjectListBean {

        public int id;
        public String title;
        public String images;
        public String remark;
        public int linkType;
        public String jumpurl;
        public int subjectType;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getRemark() {
            return remark;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getSubjectType() {
            return subjectType;
        }
    }

    /**
     * 重点推荐的游戏。onlineStatus 为 1 即将上架、2 可预约；gameDownObj 为可下载的版本（为空时不能下载）。
     */
    public static class KeygameVoBean extends DownloadEntity {

        public String title;
        public String gameicon;
        public String images;
        /**
         * A primitive float, so an unset score reads as 0 rather than null, unlike
         * BannerListBean.score.
         */
        public float score;
        public List<String> tagList;
        /**
         * Uses the nested ActivityTagListBean, which holds only a name, whereas
         * RecommendResultBean's activityTagList uses GameTagListBean.
         */
        public List<ActivityTagListBean> activityTagList;
        public int openServerFirst;
        public String openServerTimeStr;
        public float gameDiscountRatio;
        public int onlineStatus;
        public int linkType;
        public String jumpurl;
        public int subjectType;
        /**
         * This class decides downloadability with two checks, as its comments define them:
         * gameDownObj must be non-null, and its gameType must not be 3.
         */
        public GameDownObj gameDownObj;

        public String getTitle() {
            return title;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getImages() {
            return images;
        }

        public float getScore() {
            return score;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public List<ActivityTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public int getOpenServerFirst() {
            return openServerFirst;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public GameDownObj getGameDownObj() {
            return gameDownObj;
        }

        /**
         * Wraps a single tag name string; the getter returns it unchanged.
         */
        public static class ActivityTagListBean {

            public String activityTagName;

            public String getActivityTagName() {
                return activityTagName;
            }
        }

        /**
         * 游戏的下载版本；gameType 为 3 表示已下架。
         */
        public static class GameDownObj {

            public int platformId;
            public int pfgameId;
            public String pfgamename;
            public String gameDownUrl;
            public int gameType;

            public int getPlatformId() {
                return platformId;
            }

            public int getPfgameId() {
                return pfgameId;
            }

            public String getPfgamename() {
                return pfgamename;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public int getGameType() {
                return gameType;
            }
        }
    }
}
