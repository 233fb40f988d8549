/*
 * One page of T items; pageNo and totalPages tell whether more pages follow, and result holds only
 * this page.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.List;

/**
 * 描述：分页数据（第 pageNo 页，共 totalPages 页，本页的条目在 result 中）
 */
public class PageData<T> {

    public int pageNo;

    public int totalPages;

    public List<T> result;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<T> getResult() {
        return result;
    }
}
