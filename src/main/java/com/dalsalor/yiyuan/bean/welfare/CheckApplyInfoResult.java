/*
 * Wraps the pre-application check in BaseResult, with the answer in the nested Data. Data stays
 * null until a response fills it, and its primitive fields start as false or 0.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 申请前的检查（activity/judge）。
 */
public class CheckApplyInfoResult extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * isHaveApplied：该角色已申请过（applyResultId 为那次申请，applyMsg 为提示）；isTodayApplied：今天已申请过。
     */
    public static class Data {

        public boolean isHaveApplied;
        public boolean isTodayApplied;
        /**
         * Carries a meaning only when isHaveApplied is true; otherwise it keeps the response
         * value, or 0 by default.
         */
        public int applyResultId;
        public String applyMsg;

        public boolean isHaveApplied() {
            return isHaveApplied;
        }

        public boolean isTodayApplied() {
            return isTodayApplied;
        }

        public int getApplyResultId() {
            return applyResultId;
        }

        public String getApplyMsg() {
            return applyMsg;
        }
    }
}
