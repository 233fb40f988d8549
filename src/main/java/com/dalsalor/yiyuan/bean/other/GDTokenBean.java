package com.dalsalor.yiyuan.bean.other;

import app.data.BaseResult;

/**
 * 令牌编码（user/tokenencode）的结果。
 */
public class GDTokenBean extends BaseResult {
}
