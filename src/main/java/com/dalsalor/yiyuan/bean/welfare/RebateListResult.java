package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

import java.util.List;

/**
 * 我的福利申请（activity/userApplyPage），分页。
 */
public class RebateListResult extends BaseResult {

    public DataPageBean dataPage;

    public DataPageBean getDataPage() {
        return dataPage;
    }

    public static class DataPageBean {

        public int totalPages;
        public int totalCount;
        public List<ResultBean> result;

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * 一条福利申请。
         */
        public static class ResultBean {
        }
    }
}
