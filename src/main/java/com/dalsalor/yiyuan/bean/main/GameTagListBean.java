package com.dalsalor.yiyuan.bean.main;

/**
 * 游戏标签（游戏详情与首页卡片的 gameTagList、activityTagList 等的元素）。
 *
 * <p>type is a plain int. Tags with a missing type read as 0.
 */
public class GameTagListBean {
    public String name;
    public int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
