// Stand-in for the NetEase IM (NIM) SDK: a session in the logged-in account's recent-contact list.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    /** Messages from other accounts that arrived after this account last had the session open. */
    int getUnreadCount();
}
