package com.dalsalor.yiyuan.bean.moneycard

import java.io.Serializable

/**
 * 新省钱卡的会员信息（investcard/getmemberinfonew）。userStatus：0 已开通、1 未开通、其他为已过期；
 * vaildTime 为有效期（秒），receivedPtbNum 为累计领取的平台币，monthlyTotal 为已售出的月卡数；
 * investCardVos 为可购买的卡，recordVos 为每天的领取记录。
 */
data class MoneyCardMemberInfoBean(
    var userStatus: Int = 0,
    var vaildTime: Long = 0,
    var receivedPtbNum: Int = 0,
    var monthlyTotal: Int = 0,
    var investCardVos: ArrayList<MoneyCardPurchaseBean> = arrayListOf(),
    var recordVos: ArrayList<MoneyCardSignInBean> = arrayListOf()
) : Serializable
