package com.dalsalor.yiyuan.bean.moneycard

/**
 * 新省钱卡的一天的领取记录。
 */
class MoneyCardSignInBean
