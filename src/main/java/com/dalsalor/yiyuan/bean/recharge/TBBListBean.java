/*
 * Holds one page of platform coin recharge records. TBBListBean wraps DataPageBean, which holds
 * totalPages and the ResultBean rows.
 */
package com.dalsalor.yiyuan.bean.recharge;

import app.data.BaseResult;

import java.util.List;

/**
 * 平台币充值记录（recharge/ttblist），分页。
 */
public class TBBListBean extends BaseResult {

    public DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {

        public int totalPages;
        public List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * 一条充值记录：充值方式（type）、时间与赠送的平台币（givePtb，0 为未赠送）。
         */
        public static class ResultBean {

            /**
             * type is a String here, not an int as in most type fields of these beans.
             */
            public String type;
            public String time;
            /**
             * givePtb is an int, so 0 is its only way of saying no bonus, and it cannot be null.
             */
            public int givePtb;

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public int getGivePtb() {
                return givePtb;
            }
        }
    }
}
