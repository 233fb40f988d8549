package com.dalsalor.yiyuan.bean.details;

/**
 * 游戏标签（如 gameTagList 的元素），tag 为显示的文字。
 *
 * <p>Also used for the section tabs of the gift list: there the text is the section title
 * (read as typeString) and position is the list index the tab scrolls to.
 */
public class TabBean {

    /** 标签类型：1 交易、2 VIP、3 返利、4 自定义 */
    public int type;

    /** 标签文字 */
    public String tag;

    /** 礼包分组在列表中的起始位置 */
    public int position;

    public TabBean(int type, String tag) {
        this.type = type;
        this.tag = tag;
    }

    public TabBean(String tag, int position) {
        this.tag = tag;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The section title of a gift-list tab, which is its tag text.
     */
    public String getTypeString() {
        return tag;
    }

    public int getPosition() {
        return position;
    }
}
