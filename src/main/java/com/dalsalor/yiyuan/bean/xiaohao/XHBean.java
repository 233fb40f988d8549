/*
 * Lists recyclable alt accounts in two levels. The outer dataList holds one DataListBeanX per
 * game, and each of those holds its own dataList of accounts. Both levels use the name dataList,
 * so only the element types tell them apart.
 */
package com.dalsalor.yiyuan.bean.xiaohao;

import app.data.BaseResult;

import java.util.List;

/**
 * 可回收的小号（gameuser/recyclelist），按游戏分组。
 */
public class XHBean extends BaseResult {

    public List<DataListBeanX> dataList;

    public List<DataListBeanX> getDataList() {
        return dataList;
    }

    /**
     * One game group: the game's id, name and icon appear once, followed by that game's accounts.
     */
    public static class DataListBeanX {

        public int gameId;
        public String gameName;
        public String gameIcon;
        public List<DataListBean> dataList;

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * 一个可回收的小号：累计充值 payMoney，回收可得 recyclePtb 平台币。
         */
        public static class DataListBean {

            public String gameUserId;
            public String nickname;
            /**
             * Money and coin amounts arrive as strings and are returned as such, so arithmetic
             * needs parsing first.
             */
            public String payMoney;
            public String recyclePtb;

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
        }
    }
}
