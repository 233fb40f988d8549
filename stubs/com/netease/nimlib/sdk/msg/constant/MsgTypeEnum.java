// Stand-in for the NetEase IM (NIM) SDK: message types, with the SDK's numeric values (the app uses them as view
// types). undef is the type of MessageBuilder.createEmptyMessage's query anchor.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1),
    text(0),
    image(1),
    notification(5),
    tip(10),
    custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
