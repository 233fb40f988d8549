/*
 * Lists a game's welfare activities under the BaseResult wrapper. Each DataListBean entry gives an
 * activity id, a name and two time strings that are kept unparsed.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.data.BaseResult;

import java.util.List;

/**
 * 游戏的福利活动（activity/activityWelfareYiYuanList）。
 */
public class GameWelfareResult extends BaseResult {

    /**
     * Returned as stored; it stays null until a response fills it.
     */
    public List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * 一个福利活动：id 为活动 id，title 为名称，activityTime 与 activityEndTime 为活动时间。
     */
    public static class DataListBean {

        public int id;
        public String title;
        public String activityTime;
        public String activityEndTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }
    }
}
