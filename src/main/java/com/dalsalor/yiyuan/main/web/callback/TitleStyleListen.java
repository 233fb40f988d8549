package com.dalsalor.yiyuan.main.web.callback;

import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;

/**
 * Told when the page sets the left title style of its container (JsApi setLeftTittleStyle).
 */
public interface TitleStyleListen {
    void onTitleStyle(WebLeftTitleStyle tittleStyle);
}
