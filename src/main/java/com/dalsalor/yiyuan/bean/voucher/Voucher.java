package com.dalsalor.yiyuan.bean.voucher;

/**
 * 代金券详情：VoucherBase 的面额、门槛、名称和有效期，加上 currentStatus（4 已使用、5 已过期）；
 * classify 为 1 时只能用于 gameName，否则可用于除 excludeGameNames_two 以外的全部游戏。
 */
public class Voucher extends VoucherBase {

    public int currentStatus;
    public String excludeGameNames_two;

    public int getCurrentStatus() {
        return currentStatus;
    }

    public String getExcludeGameNames_two() {
        return excludeGameNames_two;
    }
}
