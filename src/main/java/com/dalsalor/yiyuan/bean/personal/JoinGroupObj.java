package com.dalsalor.yiyuan.bean.personal;

/**
 * 个人主页上一个加入的群。
 */
public class JoinGroupObj {
}
