/*
 * Holds one sort option and its label. Nothing here ensures that only one option has nowOrderType
 * set.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * 评论排序方式：orderType 0 最新、1 最热、2 游戏时长；nowOrderType 标记当前使用的排序。
 */
public class OrderType {

    public int orderType;
    public String desc;
    public boolean nowOrderType;

    public int getOrderType() {
        return orderType;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getNowOrderType() {
        return nowOrderType;
    }
}
