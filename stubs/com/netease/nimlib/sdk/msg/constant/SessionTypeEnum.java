// Stand-in for the NetEase IM (NIM) SDK: the kinds of session. The in-process IM keeps Team sessions only; None is
// the "no session" value of MsgService.setChattingAccount, ChatRoom a kind the app compares against.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1),
    Team(1),
    ChatRoom(10001);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
