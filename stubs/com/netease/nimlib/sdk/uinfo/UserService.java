// Stand-in for the NetEase IM (NIM) SDK: profiles of the in-process IM's accounts.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public interface UserService {
    /** null for an unknown account. */
    NimUserInfo getUserInfo(String account);

    /** The profiles of the known accounts among those given. */
    InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts);
}
