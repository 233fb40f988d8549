// Stand-in for the NetEase IM (NIM) SDK: which way a history query walks from its anchor message.
package com.netease.nimlib.sdk.msg.constant;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
