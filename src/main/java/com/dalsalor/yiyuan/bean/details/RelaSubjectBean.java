/*
 * Holds related topics as a list of Data rows, each with an id, a type and a title. The getters
 * return fields unchanged, and a missing list stays null.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

import java.util.List;

/**
 * 与游戏相关的话题列表。
 */
public class RelaSubjectBean extends BaseResult {

    public List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    public static class Data {

        public int subjectId;
        public int subjectType;
        public String title;

        public int getSubjectId() {
            return subjectId;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public String getTitle() {
            return title;
        }
    }
}
