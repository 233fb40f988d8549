/*
 * Lists the player's accounts for one game under the BaseResult wrapper. Each entry holds an
 * account and its display name, plus a flag the page sets itself.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

import java.util.List;

/**
 * 玩家在该游戏下的帐号（user/getGameUsers）。
 */
public class GetAccountResult extends BaseResult {

    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * 一个游戏帐号：account 为帐号，nickName 为显示名（"昵称(帐号)"）；recentLogin 为页面上的"最近登录"标记。
     */
    public static class DataListBean {

        public String account;
        public String nickName;
        public boolean recentLogin;

        public String getAccount() {
            return account;
        }

        public String getNickName() {
            return nickName;
        }

        public boolean isRecentLogin() {
            return recentLogin;
        }

        /**
         * The only setter in this bean: recentLogin can change after parsing, while account and
         * nickName stay as received.
         */
        public void setRecentLogin(boolean recentLogin) {
            this.recentLogin = recentLogin;
        }
    }
}
