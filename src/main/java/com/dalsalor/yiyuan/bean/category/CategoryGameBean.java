package com.dalsalor.yiyuan.bean.category;

import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.details.TabBean;

import java.util.List;

/**
 * 分类页（标签、开测、开服等）中的一个游戏。isFirst 为 1 时首发；serviceTime 为开服时间，gameTag 为标签文字，
 * scoreDesc 为评分文字；精选页带视频（video、videoPicture）。
 */
public class CategoryGameBean {

    public int gameId;
    public String gameName;
    public String iconUrl;
    public double score;
    public String scoreDesc;
    public String gameTag;
    public List<TabBean> gameTagList;
    public String serviceTime;
    public String shortDesc;
    public int isFirst;
    public float gameDiscountRatio;
    public String video;
    public String videoPicture;
    /** The download of the open-test and open-service rows. */
    public String gameDownUrl;
    public String md5code;
    public String packageName;

    public int isFirst() {
        return isFirst;
    }

    /**
     * The short description shares its row with the open-server time, so it shows only when
     * there is a description and no open-server time.
     */
    public boolean canShowDes() {
        return !TextUtils.isEmpty(shortDesc) && TextUtils.isEmpty(serviceTime);
    }

    /**
     * The same rule for the plain row layout.
     */
    public boolean canShowDes2() {
        return canShowDes();
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public double getScore() {
        return score;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    public String getGameTag() {
        return gameTag;
    }

    public List<TabBean> getGameTagList() {
        return gameTagList;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public float getGameDiscountRatio() {
        return gameDiscountRatio;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoPicture() {
        return videoPicture;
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
}
