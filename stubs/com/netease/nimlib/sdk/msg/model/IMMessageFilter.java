// Stand-in for the NetEase IM (NIM) SDK: a filter for incoming notification messages; one it ignores is neither
// stored nor delivered to the observers.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
