package com.dalsalor.yiyuan.bean.voucher;

import app.data.BaseResult;

/**
 * 我的礼券（voucher/getmyvoucher）。
 */
public class UserVoucherBean extends BaseResult {
}
