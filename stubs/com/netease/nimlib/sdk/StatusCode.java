// Stand-in for the NetEase IM (NIM) SDK: the login status of the client, with the SDK's numeric values for the states
// the app compares (UNLOGIN 1, LOGINED 6) and the kick-out state it observes.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1),
    LOGINED(6),
    KICKOUT(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
