package com.dalsalor.yiyuan.bean.chart

/**
 * 上报 @全体成员（yunXinImApp/ATAllReport）返回的数据。
 */
class ReportAitAllBean
