// Stand-in for the NetEase IM (NIM) SDK: turns the wire form of a custom attachment back into an attachment. The
// in-process IM runs custom attachments through the registered parser when a message reaches another account.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
