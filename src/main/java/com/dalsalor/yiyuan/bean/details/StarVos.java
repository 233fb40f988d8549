/*
 * Holds one int ratio; nothing here keeps it within its range.
 */
package com.dalsalor.yiyuan.bean.details;

/**
 * 评分分布中的一档：ratio 为该星级所占的百分比（0–100）。
 */
public class StarVos {

    public int ratio;

    public int getRatio() {
        return ratio;
    }
}
