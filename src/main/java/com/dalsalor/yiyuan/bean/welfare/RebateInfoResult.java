/*
 * Describes the activity on the apply-for-welfare page, nested in Data under the usual BaseResult
 * wrapper. Most switches are int codes rather than booleans, and only the values named in the Data
 * note have a stated meaning. Data is null until a response fills it, and its codes start at 0.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

/**
 * 申请福利页面的活动信息（activity/checkWelfareMsg）。
 */
public class RebateInfoResult extends BaseResult {

    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * activityType 为活动类型；activityTimeType、activityTime、activityEndTime 为活动时间；autoSend 为 1 时自动发放；
     * rebateType 为 0 时按档位领取；screenshot 为 1 时需要上传截图；openserverType 为 0 时不支持按开服时间筛选，
     * openserverMsg 为开服时间的说明；playerRemark 为玩家备注的要求。
     */
    public static class Data {

        public int pfgameId;
        public String gameName;
        public String gameIcon;
        public String title;
        public int activityType;
        public int activityTimeType;
        public String activityTime;
        public String activityEndTime;
        public int playerRemark;
        /**
         * Only 1 means automatic sending; 0 and every other value read as not automatic.
         */
        public int autoSend;
        /**
         * Note the inverted test: 0 is the tier-based case, so an absent value, which starts at 0,
         * also reads as tier-based.
         */
        public int rebateType;
        /**
         * Only 1 asks for a screenshot; any other value means this flag does not require one.
         */
        public int screenshot;
        /**
         * An absent value starts at 0 and so reads as filtering not supported. openserverMsg
         * carries the text explaining the open-server time.
         */
        public int openserverType;
        public String openserverMsg;

        public int getPfgameId() {
            return pfgameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getTitle() {
            return title;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getActivityTimeType() {
            return activityTimeType;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }

        public int getPlayerRemark() {
            return playerRemark;
        }

        public int getAutoSend() {
            return autoSend;
        }

        public int getRebateType() {
            return rebateType;
        }

        public int getScreenshot() {
            return screenshot;
        }

        public int getOpenserverType() {
            return openserverType;
        }

        public String getOpenserverMsg() {
            return openserverMsg;
        }
    }
}
