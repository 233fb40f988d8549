// Stand-in for the NetEase IM (NIM) SDK: the attachment of the notification message the in-process IM posts to a
// team when a member quits it.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveTeamAttachment implements MsgAttachment {
    private final String account;

    public LeaveTeamAttachment(String account) {
        this.account = account;
    }

    /** The account that left. */
    public String getAccount() {
        return account;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("leave", account).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
