/*
 * One page of recycle records under the BaseResult wrapper. requestPage is the only top-level
 * field with a setter, so the page number asked for can be attached after parsing, next to the
 * server's totalPages in dataPage.
 */
package com.dalsalor.yiyuan.bean.xiaohao;

import app.data.BaseResult;

import java.util.List;

/**
 * 小号回收记录（gameuser/recordlist），分页；requestPage 为这次请求的页码。
 */
public class XHHSBean extends BaseResult {

    /**
     * Sits outside the paging envelope and stays 0 until set. Together with totalPages it shows
     * the last page, e.g. requestPage 2 with totalPages 2.
     */
    public int requestPage;
    public DataPageBean dataPage;

    public int getRequestPage() {
        return requestPage;
    }

    public void setRequestPage(int requestPage) {
        this.requestPage = requestPage;
    }

    public DataPageBean getDataPage() {
        return dataPage;
    }

    /**
     * Paging envelope: totalPages covers the whole history, while result holds only this page's
     * records.
     */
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
         * 一条回收记录：status 为 0 时可赎回。createTime 为回收时间（毫秒时间戳）。
         */
        public static class ResultBean {

            public String orderId;
            /**
             * Epoch milliseconds as a long; payMoney and recyclePtb below stay strings as
             * received.
             */
            public long createTime;
            public int gameId;
            public String gameName;
            public String gameIcon;
            public String gameUserId;
            public String nickname;
            public String payMoney;
            public String recyclePtb;
            /**
             * Only 0 marks a record as redeemable; every other value reads as not redeemable.
             */
            public int status;

            public String getOrderId() {
                return orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getGameId() {
                return gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public String getGameUserId() {
                return gameUserId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public String getRecyclePtb() {
                return recyclePtb;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
