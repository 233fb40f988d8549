/*
 * One page of the user's welfare applications. The BaseResult wrapper holds dataPage, which holds
 * the paging totals and the current page's entries as ResultBean items. Each entry is a summary
 * keyed by applyResultId, the same id field that JoinRebateInfoResult carries.
 */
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

    /**
     * Paging envelope: totalPages and totalCount describe the whole list, while result holds only
     * the current page's items.
     */
    public static class DataPageBean {

        /**
         * Comparing a requested page with this tells whether more follow, e.g. page 3 with
         * totalPages 3 is the last.
         */
        public int totalPages;
        public int totalCount;
        /**
         * Returned as stored, with no copying or null replacement.
         */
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
         * 一条福利申请：applyResultId 为申请 id，classifygameId 为游戏；orderStatusMsg 为处理的说明；
         * showApplyAgain 为 true 时可以重新申请。
         */
        public static class ResultBean {

            public int applyResultId;
            /**
             * Field spelled with a lowercase g; anything that matches on the field name must use
             * classifygameId.
             */
            public int classifygameId;
            public String gameName;
            public String gameIcon;
            public String role;
            public String server;
            public String commitTime;
            public int chargeMoney;
            public String orderStatusMsg;
            public boolean showApplyAgain;

            public int getApplyResultId() {
                return applyResultId;
            }

            /**
             * The getter capitalizes the G that the field keeps lowercase, so bean-style access
             * sees ClassifyGameId.
             */
            public int getClassifyGameId() {
                return classifygameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getRole() {
                return role;
            }

            public String getServer() {
                return server;
            }

            public String getCommitTime() {
                return commitTime;
            }

            public int getChargeMoney() {
                return chargeMoney;
            }

            public String getOrderStatusMsg() {
                return orderStatusMsg;
            }

            public boolean isShowApplyAgain() {
                return showApplyAgain;
            }
        }
    }
}
