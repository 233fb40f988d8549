package com.dalsalor.yiyuan.bean.chart;

import android.text.TextUtils;

/**
 * 群聊里被回复的那条消息的摘要：发送者 id 与昵称、文字（txtContent）或图片（imgContent 缩略图、
 * imgDetailUrl 原图），以及消息里的链接。以 JSON 存在回复消息的扩展字段 "replay_message" 中。
 */
public class ReplayBean {

    public String id;
    public String nickName;
    public String txtContent;
    public String imgContent;
    public String imgDetailUrl;
    public String linkUrl;

    /**
     * An empty bean (no sender id) means there is no reply.
     */
    public boolean haveReplay() {
        return !TextUtils.isEmpty(id);
    }

    /**
     * A reply to a text or link message; a reply to an image has imgContent set.
     */
    public boolean isText() {
        return TextUtils.isEmpty(imgContent);
    }

    public String getNickName() {
        return nickName;
    }

    public String getImgContent() {
        return imgContent;
    }
}
