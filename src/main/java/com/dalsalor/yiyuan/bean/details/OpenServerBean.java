/*
 * Pairs OpenData rows with a remark. The caller, not this class, checks dataList for null or empty
 * before showing noOpenRemark.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;

import java.util.List;

/**
 * 游戏的开服表。noOpenRemark 为没有开服信息时显示的说明。
 */
public class OpenServerBean extends BaseResult {

    public List<OpenData> dataList;
    public String noOpenRemark;

    public List<OpenData> getDataList() {
        return dataList;
    }

    public String getNoOpenRemark() {
        return noOpenRemark;
    }
}
