/*
 * Carries a game's gift list as a list of GiftEntity items, read through getDataList.
 */
package com.dalsalor.yiyuan.bean.gift;

import app.data.BaseResult;

import java.util.List;

/**
 * 游戏的礼包列表（gift/list）。
 */
public class GiftBean extends BaseResult {

    public List<GiftEntity> dataList;

    public List<GiftEntity> getDataList() {
        return dataList;
    }
}
