// Stand-in for the NetEase IM (NIM) SDK: sending, storing and querying messages of the in-process IM
// (com.netease.nimlib.standin.NimCloud). Only Team sessions exist there. The history the SDK keeps on the server and
// in the local database is one store here; what the logged-in account deleted or cleared is hidden from it alone.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** setChattingAccount value for "no session open". */
    String MSG_CHATTING_ACCOUNT_NONE = null;

    /**
     * Sends as the logged-in account. On success the message has status success, a server id and the send time,
     * and is stored for the team; as with the SDK, the sender's own receive observers are not told.
     * Fails with 414 for a non-Team session, 803 for an unknown team, 804 when the sender is not in it, 802 when
     * the sender is muted or the team is muted for ordinary members, 1000 when nobody is logged in.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /**
     * Up to limit messages of the anchor's session on the given side of the anchor (the anchor excluded), in
     * ascending time order when asc, else descending.
     */
    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                                         boolean asc);

    /**
     * Like queryMessageListEx, bounded by toTime (0: no bound), newest first for QUERY_OLD and oldest first for
     * QUERY_NEW. persist has no effect: the history is already the local store.
     */
    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                           QueryDirectionEnum direction, boolean persist);

    /** Marks the session as open: its unread count drops to 0 and stays there while it is open. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** Hides the session's history up to now from the logged-in account. */
    void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync, String ext);

    /** Hides the session's history up to now from the logged-in account. */
    void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore);

    /** Stores the given instance in place of the stored message with the same uuid. */
    void updateIMMessage(IMMessage message);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    void registerIMMessageFilter(IMMessageFilter filter);

    /**
     * Stores a message that only the logged-in account sees, stamped with time; with notify the receive observers
     * get it.
     */
    InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time);

    /** Hides a sent message from the logged-in account; answers the time of the deletion. */
    InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext);

    /** The logged-in account's sessions, latest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();
}
