package com.dalsalor.yiyuan.bean.personal;

/**
 * 个人主页上一个玩过的游戏。
 */
public class PlayGamesObj {
}
