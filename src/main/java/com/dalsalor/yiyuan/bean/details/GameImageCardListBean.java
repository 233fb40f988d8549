package com.dalsalor.yiyuan.bean.details;

import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.List;

/**
 * 单个游戏卡片（图片或视频）。cardType 为 1 时是全屏视频卡片。gameTagShow 为 "1" 时显示标签。
 */
public class GameImageCardListBean {

    public int cardType;
    public String title;
    public String gameName;
    public String gameScore;
    public String gameTagShow;
    public List<GameTagListBean> gameTagList;
    public List<GameTagListBean> firstTagList;
    public List<String> tagList;
    public float gameDiscountRatio;
    public String cardImg;
    public String cardVideoImg;
    public String cardVideo;

    /**
     * Used by the card layout as the visibility of a text: true when the text has content.
     */
    public boolean stringIsEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Used by the card layout as the visibility of a list: true when the list has items.
     */
    public boolean listIsEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The tag row shows when gameTagShow is "1" and there are tags.
     */
    public boolean gameTipsIsShow(String gameTagShow, List<GameTagListBean> gameTagList) {
        return "1".equals(gameTagShow) && gameTagList != null && !gameTagList.isEmpty();
    }

    public int getCardType() {
        return cardType;
    }

    public String getTitle() {
        return title;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameScore() {
        return gameScore;
    }

    public String getGameTagShow() {
        return gameTagShow;
    }

    public List<GameTagListBean> getGameTagList() {
        return gameTagList;
    }

    public List<GameTagListBean> getFirstTagList() {
        return firstTagList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public float getGameDiscountRatio() {
        return gameDiscountRatio;
    }

    public String getCardImg() {
        return cardImg;
    }

    public String getCardVideoImg() {
        return cardVideoImg;
    }

    public String getCardVideo() {
        return cardVideo;
    }
}
