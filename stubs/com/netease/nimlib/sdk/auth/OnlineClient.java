// Stand-in for the NetEase IM (NIM) SDK: another logged-in client of the same account.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
    int getClientType();
}
