/*
 * Holds one operations popup or floating-ball setting plus when to show it, and the nested
 * DataListBean carries what to show and where. Both classes implement Serializable so that the
 * whole object can be put in an Intent. If a nested class did not implement it, that serialization
 * would fail.
 */
package com.dalsalor.yiyuan.bean.main;

import app.data.BaseResult;

import java.io.Serializable;

/**
 * 运营弹窗与悬浮球（popup/getAppPopupV2）。popOpportunity 为 1 或 2 时在不同时机弹出。
 * 可随 Intent 传递（Serializable）。
 */
public class PopBean extends BaseResult implements Serializable {

    public int popOpportunity;
    public DataListBean data;

    public int getPopOpportunity() {
        return popOpportunity;
    }

    public DataListBean getData() {
        return data;
    }

    /**
     * showPopupOrFloatBall：1 弹窗、2 悬浮球；popPage 含 "home"、"game" 等页面名；popType 为 1 时需要登录。
     * haveFloatBall 为 1 时显示悬浮球，floatBallType 为 2 时带倒计时，到 floatBallShowEndtimeM（毫秒时间戳）结束。
     */
    public static class DataListBean implements Serializable {

        public String title;
        public int showPopupOrFloatBall;
        /**
         * popPage is a single string holding page names, not a list.
         */
        public String popPage;
        public int popType;
        public String popUrl;
        public int haveFloatBall;
        public int floatBallType;
        public String floatBallIcon;
        public String floatBallUrl;
        /**
         * A long is needed here because a millisecond timestamp is on the order of 10^12, far
         * beyond the int limit of 2,147,483,647.
         */
        public long floatBallShowEndtimeM;

        public String getTitle() {
            return title;
        }

        public int getShowPopupOrFloatBall() {
            return showPopupOrFloatBall;
        }

        public String getPopPage() {
            return popPage;
        }

        public int getPopType() {
            return popType;
        }

        public String getPopUrl() {
            return popUrl;
        }

        public int getHaveFloatBall() {
            return haveFloatBall;
        }

        public int getFloatBallType() {
            return floatBallType;
        }

        public String getFloatBallIcon() {
            return floatBallIcon;
        }

        public String getFloatBallUrl() {
            return floatBallUrl;
        }

        public long getFloatBallShowEndtimeM() {
            return floatBallShowEndtimeM;
        }
    }
}
