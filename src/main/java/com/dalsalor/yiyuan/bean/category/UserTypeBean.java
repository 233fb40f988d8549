package com.dalsalor.yiyuan.bean.category;

import app.data.BaseResult;

/**
 * 用户类型（members/getusertype）的结果。
 */
public class UserTypeBean extends BaseResult {
}
