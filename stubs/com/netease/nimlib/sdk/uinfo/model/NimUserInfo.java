// Stand-in for the NetEase IM (NIM) SDK: the profile of an account of the in-process IM.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

public interface NimUserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();

    /** Extension data only the app's server sets; null when it set none. */
    Map<String, Object> getExtensionMap();
}
