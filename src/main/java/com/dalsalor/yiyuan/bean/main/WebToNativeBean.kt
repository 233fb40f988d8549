package com.dalsalor.yiyuan.bean.main

/**
 * 描述: H5(web)向原生高的推广游戏跳转需要的东西
 */
data class WebToNativeBean(var text: String,//文字
                           var Image: String//链接
)
