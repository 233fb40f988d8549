package com.dalsalor.yiyuan.bean.details;

/**
 * 游戏详情里的群消息条目（GameInfoResult.DataBean.teamMessages 的元素）。
 */
public class TeamMessages {
}
