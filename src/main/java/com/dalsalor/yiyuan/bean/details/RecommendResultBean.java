/*
 * Models one home card with its click target and several optional content holders: singleGameVo,
 * cardGameList, cardSubjectList, gameImageList and slideCardList, each null unless set.
 * CardGameListBean is the one nested type with behavior. Its setters let the caller stamp
 * card-level data onto each game: id, name, type, first or last position, and empty title.
 * getBackGround then turns the position flags into a rounded white background. The other nested
 * types are plain holders whose getters return their fields unchanged.
 */
package com.dalsalor.yiyuan.bean.details;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的一张卡片。type 决定卡片样式（如 2、7、8、9、10、13、14、18），keyId 为卡片 id；
 * 点击按 linkType、jumpurl、subjectType 跳转。
 */
public class RecommendResultBean {

    public int keyId;
    public int type;
    public String title;
    public String pic;
    public String newGameImg;
    public String videoPath;
    public int linkType;
    public String jumpurl;
    public int subjectType;
    public SingleGameVoBean singleGameVo;
    /**
     * cardGameList, cardSubjectList and slideCardList are ArrayList while gameImageList is List,
     * so only the first three can be passed without copying where an ArrayList is required.
     */
    public ArrayList<CardGameListBean> cardGameList;
    public ArrayList<CardSubjectListBean> cardSubjectList;
    public List<GameImageCardListBean> gameImageList;
    public ArrayList<SlideCardListBean> slideCardList;

    /**
     * null and "" both count as no title and give false.
     */
    public boolean showTitle() {
        return !TextUtils.isEmpty(title);
    }

    public int getKeyId() {
        return keyId;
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

    public String getNewGameImg() {
        return newGameImg;
    }

    public String getVideoPath() {
        return videoPath;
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

    public SingleGameVoBean getSingleGameVo() {
        return singleGameVo;
    }

    public ArrayList<CardGameListBean> getCardGameList() {
        return cardGameList;
    }

    public ArrayList<CardSubjectListBean> getCardSubjectList() {
        return cardSubjectList;
    }

    public List<GameImageCardListBean> getGameImageList() {
        return gameImageList;
    }

    public ArrayList<SlideCardListBean> getSlideCardList() {
        return slideCardList;
    }

    /**
     * 单个游戏卡片中的游戏。
     */
    public static class SingleGameVoBean {

        public int gameId;
        public String gameName;
        public String gameIcon;
        public float score;
        public List<String> tagList;
        public List<GameTagListBean> activityTagList;
        public float gameDiscountRatio;

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public float getScore() {
            return score;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public List<GameTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public float getGameDiscountRatio() {
            return gameDiscountRatio;
        }
    }

    /**
     * 多游戏卡片中的一个游戏。cardId、cardName、cardType 以及首/末项标记由列表在展开卡片时填入。
     */
    public static class CardGameListBean {

        public int gameId;
        public String gameName;
        public String gameIcon;
        public float score;
        public List<String> tagList;
        public List<GameTagListBean> firstTagList;
        public List<GameTagListBean> activityTagList;
        public String openServerTimeStr;
        public float gameDiscountRatio;
        public String video;
        public String videoPicture;
        public int cardId;
        public String cardName;
        public int cardType;
        public boolean lastCard;
        public boolean firstCard;
        /** 所在卡片没有标题 */
        public boolean emptyTitle;
        /**
         * Has a getter but no setter, so it keeps whatever value was put in the field; if nothing
         * was put there it is 0.
         */
        public float paddingTop;

        /**
         * White background with 10dp corners: bottom corners for the last card, top corners for the
         * first card under an empty title, all four otherwise.
         */
        public Drawable getBackGround() {
            // r is 10 dp converted to pixels with the system display density, so at density 3.0, r
            // = 30 px. Resources.getSystem() ignores any per-context display override, so the
            // radius follows the device default.
            float r = 10 * Resources.getSystem().getDisplayMetrics().density;
            // A new drawable is built on each call, so each card gets its own instance and no
            // drawable state is shared between cards.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0xFFFFFFFF);
            // lastCard is checked first, so a card that is both first and last under an empty
            // title still gets only its bottom corners rounded.
            if (lastCard) {
                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left. With r = 30 this is 0,0,0,0,30,30,30,30: a square top and a rounded
                // bottom.
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, r, r, r, r});
            } else if (firstCard && emptyTitle) {
                // In the same order, 30,30,30,30,0,0,0,0 rounds the top and leaves the bottom
                // square.
                drawable.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
            } else {
                // Reached by a middle card with neither flag set and by a first card whose
                // emptyTitle is false; both get all four corners rounded by r.
                drawable.setCornerRadius(r);
            }
            return drawable;
        }

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public float getScore() {
            return score;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public List<GameTagListBean> getFirstTagList() {
            return firstTagList;
        }

        public List<GameTagListBean> getActivityTagList() {
            return activityTagList;
        }

        public String getOpenServerTimeStr() {
            return openServerTimeStr;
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

        public int getCardId() {
            return cardId;
        }

        /**
         * This setter and the ones below write card-level data onto each game. getBackGround reads
         * only lastCard, firstCard and emptyTitle, so set those before the background is built.
         */
        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public boolean isLastCard() {
            return lastCard;
        }

        public void setLastCard(boolean lastCard) {
            this.lastCard = lastCard;
        }

        public boolean isFirstCard() {
            return firstCard;
        }

        public void setFirstCard(boolean firstCard) {
            this.firstCard = firstCard;
        }

        public boolean isEmptyTitle() {
            return emptyTitle;
        }

        public void setEmptyTitle(boolean emptyTitle) {
            this.emptyTitle = emptyTitle;
        }

        public float getPaddingTop() {
            return paddingTop;
        }
    }

    /**
     * 卡片中的一个话题/活动：图片 pic 和标题。
     */
    public static class CardSubjectListBean {

        public String title;
        public String jumpurl;
        public String pic;

        public String getTitle() {
            return title;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * 滑动卡片中的一项。
     */
    public static class SlideCardListBean {

        public int cardId;
        public String img;
        public String subTitle;
        public int linkType;
        public String jumpurl;

        public int getCardId() {
            return cardId;
        }

        public String getImg() {
            return img;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getJumpurl() {
            return jumpurl;
        }
    }
}
