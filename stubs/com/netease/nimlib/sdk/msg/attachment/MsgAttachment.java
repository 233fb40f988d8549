// Stand-in for the NetEase IM (NIM) SDK: the attachment of a non-text message; toJson is its wire form.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
