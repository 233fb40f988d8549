/*
 * Describes one gift of a game. Its response fields are read only through getters, while the list
 * fills in three display fields through setters.
 */
package com.dalsalor.yiyuan.bean.gift;

import androidx.databinding.BaseObservable;

/**
 * 游戏的一个礼包。giftType 为礼包分类（1 单日、2 限时、3 长期），type 为 0 时领取后得到礼包码。
 * giftTypeString、showTop、showDivider 由列表设置：分类名、是否为分类的第一项、下方是否显示分割线。
 * 列表项的绑定会观察它（BaseObservable）。
 */
public class GiftEntity extends BaseObservable {

    public int id;
    public int type;
    public int giftType;
    public String name;
    public String content;
    /** 可以领取 */
    public boolean canGet;
    /**
     * Only these three fields have setters, and each setter does nothing but assign its field.
     */
    public String giftTypeString;
    public boolean showTop;
    public boolean showDivider;

    /**
     * The getter is named canGet rather than isCanGet, so code reading this flag calls canGet().
     */
    public boolean canGet() {
        return canGet;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getGiftTypeString() {
        return giftTypeString;
    }

    public void setGiftTypeString(String giftTypeString) {
        this.giftTypeString = giftTypeString;
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
