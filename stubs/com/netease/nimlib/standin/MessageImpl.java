// Stand-in for the NetEase IM (NIM) SDK: the IMMessage of the in-process IM (see NimCloud). The sender, time, server
// id and status are filled in by NimCloud when the message is sent, delivered or saved.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class MessageImpl implements IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private long serverId;
    private String fromAccount;
    private String fromNick;
    private long time;
    private String content;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    /** The only account that sees the message when it was saved locally, else null. */
    private String localOwner;

    public MessageImpl(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    void setServerId(long serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    /** A message not sent yet is on its way out. */
    @Override
    public MsgDirectionEnum getDirect() {
        // The direction is worked out from the current login on each call, unlike the SDK, which
        // keeps the direction a message got when it was built or received. After logout or a
        // switch of account, this account's own sent messages therefore read In.
        return fromAccount == null || fromAccount.equals(NimCloud.get().getAccount())
                ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    void setFrom(String account, String nick) {
        this.fromAccount = account;
        this.fromNick = nick;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    String getLocalOwner() {
        return localOwner;
    }

    void setLocalOwner(String localOwner) {
        this.localOwner = localOwner;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }
}
