// Stand-in for the NetEase IM (NIM) SDK: login and logout against the in-process IM. An account unknown to it is
// created on its first login with the token given; later logins must give the same token (else code 302).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
