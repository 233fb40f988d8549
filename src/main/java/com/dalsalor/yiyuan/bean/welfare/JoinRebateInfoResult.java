package com.dalsalor.yiyuan.bean.welfare;

/**
 * 福利申请详情（activity/applyDetail）的数据。
 */
public class JoinRebateInfoResult {
}
