/*
 * Holds one page of home cards as PageData<RecommendResultBean>. The paging fields live in
 * PageData, not here, and the getter returns the page unchanged.
 */
package com.dalsalor.yiyuan.bean.details;

import app.data.BaseResult;
import com.dalsalor.yiyuan.bean.base.PageData;

/**
 * 首页卡片列表（一页）。
 */
public class RecommendListResult extends BaseResult {

    public PageData<RecommendResultBean> dataPage;

    public PageData<RecommendResultBean> getDataPage() {
        return dataPage;
    }
}
