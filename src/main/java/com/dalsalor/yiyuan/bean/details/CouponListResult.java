/*
 * Response model for a coupon list: BaseResult plus a dataList of DataListBean entries, each a
 * flat record of a coupon's id, name, type, amounts, end time, explanation text, platform name and
 * icon, and status.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

import java.util.List;

public class CouponListResult extends BaseResult {


    /**
     * Null until it is set or filled from a response, so callers check it before iterating.
     */
    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One coupon record; each field is public and also has a plain getter and setter, so both
     * routes read and write the same value.
     */
    public static class DataListBean {

        public int couponId;
        public String couponName;
        public int couponType;
        public int isThreshold;
        /**
         * fullAmount and reduceAmount are whole ints, so amounts with a fractional part cannot be
         * held in them.
         */
        public int fullAmount;
        public int reduceAmount;
        /**
         * endTime is an int, unlike the long openTime in GameInfoResult, so values beyond the int
         * range cannot be stored.
         */
        public int endTime;
        public String rechargeExplain;
        public String platformname;
        public String platformicon;
        /**
         * status, couponType and isThreshold are raw ints with no named constants or checks here;
         * any value is kept as received.
         */
        public int status;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getIsThreshold() {
            return isThreshold;
        }

        public void setIsThreshold(int isThreshold) {
            this.isThreshold = isThreshold;
        }

        public int getFullAmount() {
            return fullAmount;
        }

        public void setFullAmount(int fullAmount) {
            this.fullAmount = fullAmount;
        }

        public int getReduceAmount() {
            return reduceAmount;
        }

        public void setReduceAmount(int reduceAmount) {
            this.reduceAmount = reduceAmount;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public String getRechargeExplain() {
            return rechargeExplain;
        }

        public void setRechargeExplain(String rechargeExplain) {
            this.rechargeExplain = rechargeExplain;
        }

        public String getPlatformname() {
            return platformname;
        }

        public void setPlatformname(String platformname) {
            this.platformname = platformname;
        }

        public String getPlatformicon() {
            return platformicon;
        }

        public void setPlatformicon(String platformicon) {
            this.platformicon = platformicon;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
