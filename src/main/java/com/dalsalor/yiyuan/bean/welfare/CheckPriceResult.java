/*
 * Wraps the recharge-amount check in BaseResult; the nested Data is null until filled, and its two
 * flags start as false.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 充值金额检查（activity/validateAmount）。
 */
public class CheckPriceResult extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * isActivityDateApply：活动期内已申请；isReach：充值金额已达标，未达标时 amountMsg 为提示。
     */
    public static class Data {

        public boolean isActivityDateApply;
        public boolean isReach;
        /**
         * Text to show when isReach is false; it is not consulted here in any other case.
         */
        public String amountMsg;

        public boolean isActivityDateApply() {
            return isActivityDateApply;
        }

        public boolean isReach() {
            return isReach;
        }

        public String getAmountMsg() {
            return amountMsg;
        }
    }
}
