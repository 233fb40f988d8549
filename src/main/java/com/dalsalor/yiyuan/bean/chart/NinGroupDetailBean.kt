package com.dalsalor.yiyuan.bean.chart

/**
 * 云信群详情（yunXinImApp/getRoomDetail）的数据。
 */
class NinGroupDetailBean
