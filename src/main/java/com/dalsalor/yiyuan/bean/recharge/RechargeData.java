/*
 * Wraps the payment order for one purchase, and callers read getData() and branch on its fields to
 * start payment.
 */
package com.dalsalor.yiyuan.bean.recharge;

import app.data.BaseResult;

/**
 * 下单（平台币充值、购买省钱卡等）的结果：data 为拉起支付所需的订单信息，下单失败时为空。
 */
public class RechargeData extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * 支付订单。payChannel 为 1 时用 param 交给支付工具；否则支付宝用 param，微信用 appId、mchId、prepayId 等。
     */
    public static class Data {

        public String orderId;
        /**
         * payChannel is a boxed Integer and can be null. Comparing it to an int literal with ==
         * unboxes it and throws NullPointerException when it is null, so check for null first or
         * use equals.
         */
        public Integer payChannel;
        public String param;
        /**
         * The remaining fields are all Strings, timestamp included, so no numeric conversion
         * happens here.
         */
        public String appId;
        public String mchId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timestamp;
        public String sign;

        public String getOrderId() {
            return orderId;
        }

        public Integer getPayChannel() {
            return payChannel;
        }

        public String getParam() {
            return param;
        }

        public String getAppId() {
            return appId;
        }

        public String getMchId() {
            return mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
