// Stand-in for the NetEase IM (NIM) SDK: the whole IM in this process, with nothing sent to a network. It keeps
// what NetEase's cloud keeps (accounts, teams, members, messages) and what the SDK keeps for the one client of this
// process (login status, the logged-in account, observers, what that account read, deleted or cleared), and it is
// every service NIMClient.getService hands out.
//
// The app's server, not the app, creates accounts and teams and speaks for other accounts; the methods under
// "Server side" below are what it uses for that (an account unknown at login is created with the token given).
//
// Response codes, after the SDK's: 200 ok, 302 wrong account or token, 414 bad argument, 802 not allowed,
// 803 unknown team, 804 account not in the team, 1000 nobody logged in.
package com.netease.nimlib.standin;

import android.content.Context;
import android.net.Uri;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimCloud implements AuthService, AuthServiceObserver, SdkLifecycleObserver, MsgService,
        MsgServiceObserve, TeamService, TeamServiceObserver, UserService {
    static final int OK = 200;
    static final int AUTH_FAILED = 302;
    static final int BAD_ARGUMENT = 414;
    static final int NOT_ALLOWED = 802;
    static final int NO_TEAM = 803;
    static final int NOT_IN_TEAM = 804;
    static final int NOT_LOGGED_IN = 1000;

    private static final NimCloud INSTANCE = new NimCloud();

    private static final Comparator<MessageImpl> BY_TIME = (a, b) -> {
        int byTime = Long.compare(a.getTime(), b.getTime());
        return byTime != 0 ? byTime : Long.compare(a.getServerId(), b.getServerId());
    };

    // What the cloud keeps.
    private final Map<String, AccountRecord> accounts = new HashMap<>();
    private final Map<String, TeamRecord> teams = new LinkedHashMap<>();
    private final List<MessageImpl> messages = new ArrayList<>();
    private long lastServerId;
    private long lastTime;

    // What the SDK keeps for this process's client.
    private SDKOptions options;
    private LoginInfo autoLogin;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private String chattingTeam;
    private MsgAttachmentParser attachmentParser;
    private IMMessageFilter messageFilter;

    private final ObserverList<Boolean> initObservers = new ObserverList<>();
    private final ObserverList<StatusCode> onlineStatusObservers = new ObserverList<>();
    private final ObserverList<LoginSyncStatus> loginSyncObservers = new ObserverList<>();
    private final ObserverList<List<OnlineClient>> otherClientObservers = new ObserverList<>();
    private final ObserverList<List<IMMessage>> receiveObservers = new ObserverList<>();
    private final ObserverList<RevokeMsgNotification> revokeObservers = new ObserverList<>();
    private final ObserverList<List<RecentContact>> recentContactObservers = new ObserverList<>();
    private final ObserverList<List<TeamMember>> memberObservers = new ObserverList<>();

    private NimCloud() {
    }

    public static NimCloud get() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- client: NIMClient

    public synchronized void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        // The context is ignored and nothing starts here, unlike NIMClient.config, which needs the
        // context to set the SDK up. The options are only kept, and the LoginInfo waits for
        // initSdk.
        this.options = options;
        this.autoLogin = loginInfo;
    }

    /**
     * Tells the main-process-init observers that the initialisation completed. The news goes through the main looper,
     * so observers registered right after this call hear it too. Then logs in with config's LoginInfo, if any.
     */
    public void initSdk() {
        LoginInfo info;
        synchronized (this) {
            info = autoLogin;
            autoLogin = null;
        }
        initObservers.post(Boolean.TRUE);
        if (info != null) {
            login(info);
        }
    }

    public <T> T service(Class<T> clazz) {
        if (clazz.isInterface() && clazz.getName().startsWith("com.netease.nimlib.sdk.") && clazz.isInstance(this)) {
            return clazz.cast(this);
        }
        throw new IllegalArgumentException("no such NIM service: " + clazz.getName());
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, null when logged out. */
    public synchronized String getAccount() {
        return account;
    }

    // ---------------------------------------------------------------- client: AuthService

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return Answer.failure(AUTH_FAILED);
        }
        synchronized (this) {
            AccountRecord record = accounts.get(info.getAccount());
            if (record == null) {
                record = newAccount(info.getAccount());
            }
            if (record.token == null) {
                record.token = info.getToken();
            } else if (!record.token.equals(info.getToken())) {
                return Answer.failure(AUTH_FAILED);
            }
            account = info.getAccount();
            status = StatusCode.LOGINED;
            chattingTeam = null;
        }
        onlineStatusObservers.post(StatusCode.LOGINED);
        loginSyncObservers.post(LoginSyncStatus.BEGIN_SYNC);
        loginSyncObservers.post(LoginSyncStatus.SYNC_COMPLETED);
        return Answer.success(info);
    }

    @Override
    public void logout() {
        synchronized (this) {
            account = null;
            status = StatusCode.UNLOGIN;
            chattingTeam = null;
        }
        onlineStatusObservers.post(StatusCode.UNLOGIN);
    }

    // ---------------------------------------------------------------- client: observers

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        onlineStatusObservers.register(observer, register);
    }

    @Override
    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        loginSyncObservers.register(observer, register);
    }

    /** This process holds the only client that stays online (see loginElsewhere), so no other client shows up. */
    @Override
    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        otherClientObservers.register(observer, register);
    }

    @Override
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        initObservers.register(observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.register(observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revokeObservers.register(observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContactObservers.register(observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        memberObservers.register(observer, register);
    }

    // ---------------------------------------------------------------- client: MsgService

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!(message instanceof MessageImpl)) {
            return Answer.exception(new IllegalArgumentException("not a message of MessageBuilder"));
        }
        MessageImpl m = (MessageImpl) message;
        RecentContact contact;
        synchronized (this) {
            int code = checkSend(m);
            if (code != OK) {
                m.setStatus(MsgStatusEnum.fail);
                return Answer.failure(code);
            }
            m.setFrom(account, accounts.get(account).user.name);
            m.setTime(nextTime());
            m.setServerId(++lastServerId);
            m.setStatus(MsgStatusEnum.success);
            if (m.getAttachment() instanceof ImageAttachment) {
                ImageAttachment image = (ImageAttachment) m.getAttachment();
                if (image.getUrl() == null && image.getPath() != null) {
                    image.setUrl(Uri.fromFile(new File(image.getPath())).toString());
                }
            }
            store(m);
            contact = recentContact(account, m.getSessionId());
        }
        recentContactObservers.post(Collections.singletonList(contact));
        return Answer.success(null);
    }

    private int checkSend(MessageImpl m) {
        if (account == null) {
            return NOT_LOGGED_IN;
        }
        if (m.getSessionType() != SessionTypeEnum.Team || m.getSessionId() == null) {
            return BAD_ARGUMENT;
        }
        TeamRecord team = teams.get(m.getSessionId());
        if (team == null) {
            return NO_TEAM;
        }
        MemberRecord member = team.members.get(account);
        if (member == null || !member.inTeam) {
            return NOT_IN_TEAM;
        }
        if (member.mute || (team.allMute && member.type == TeamMemberType.Normal)) {
            return NOT_ALLOWED;
        }
        return OK;
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        if (account == null || uuids == null) {
            return found;
        }
        Set<String> wanted = new HashSet<>(uuids);
        for (MessageImpl m : sorted()) {
            if (wanted.contains(m.getUuid()) && visible(account, m)) {
                // The stored instances themselves are returned, so setStatus or setContent on a
                // result changes the store without updateIMMessage. The SDK's queries build new
                // objects from its database instead.
                found.add(m);
            }
        }
        return found;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        synchronized (this) {
            if (account == null) {
                return Answer.failure(NOT_LOGGED_IN);
            }
            List<IMMessage> found = history(anchor, 0, limit, direction);
            boolean ascending = direction == QueryDirectionEnum.QUERY_NEW;
            if (ascending != asc) {
                Collections.reverse(found);
            }
            return Answer.success(found);
        }
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                                  QueryDirectionEnum direction, boolean persist) {
        synchronized (this) {
            if (account == null) {
                return Answer.failure(NOT_LOGGED_IN);
            }
            return Answer.success(history(anchor, toTime, limit, direction));
        }
    }

    /**
     * Up to limit messages of the anchor's session the logged-in account sees, strictly between the anchor's time and
     * toTime (0: no bound), nearest to the anchor first.
     */
    private List<IMMessage> history(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction) {
        List<IMMessage> found = new ArrayList<>();
        if (anchor == null || limit <= 0) {
            return found;
        }
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        List<MessageImpl> all = sorted();
        if (old) {
            Collections.reverse(all);
        }
        for (MessageImpl m : all) {
            if (found.size() == limit) {
                break;
            }
            boolean inRange = old
                    ? m.getTime() < anchor.getTime() && (toTime == 0 || m.getTime() > toTime)
                    : m.getTime() > anchor.getTime() && (toTime == 0 || m.getTime() < toTime);
            if (inRange && !m.isTheSame(anchor) && m.getSessionType() == anchor.getSessionType()
                    && m.getSessionId() != null && m.getSessionId().equals(anchor.getSessionId())
                    && visible(account, m)) {
                found.add(m);
            }
        }
        return found;
    }

    @Override
    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        RecentContact contact = null;
        synchronized (this) {
            chattingTeam = sessionType == SessionTypeEnum.Team ? sessionId : null;
            if (account != null && chattingTeam != null) {
                accounts.get(account).readUpTo.put(chattingTeam, now());
                contact = recentContact(account, chattingTeam);
            }
        }
        if (contact != null) {
            recentContactObservers.post(Collections.singletonList(contact));
        }
    }

    @Override
    public synchronized void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync,
                                                String ext) {
        // Both clear methods do the same here: sessionType, sync, ext and ignore have no effect,
        // and nothing leaves the store; it is only hidden from this account. In the SDK the two
        // clear different stores, the cloud history and the local database.
        clearHistory(sessionId);
    }

    @Override
    public synchronized void clearChattingHistory(String sessionId, SessionTypeEnum sessionType, boolean ignore) {
        clearHistory(sessionId);
    }

    private void clearHistory(String sessionId) {
        if (account != null && sessionId != null) {
            accounts.get(account).clearedUpTo.put(sessionId, now());
        }
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        if (!(message instanceof MessageImpl)) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isTheSame(message)) {
                messages.set(i, (MessageImpl) message);
                return;
            }
        }
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    @Override
    public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
        messageFilter = filter;
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        if (!(message instanceof MessageImpl)) {
            return Answer.exception(new IllegalArgumentException("not a message of MessageBuilder"));
        }
        MessageImpl m = (MessageImpl) message;
        synchronized (this) {
            if (account == null) {
                return Answer.failure(NOT_LOGGED_IN);
            }
            if (m.getFromAccount() == null) {
                m.setFrom(account, accounts.get(account).user.name);
            }
            m.setTime(time);
            m.setLocalOwner(account);
            store(m);
        }
        if (notify) {
            receiveObservers.post(Collections.singletonList(m));
        }
        return Answer.success(null);
    }

    @Override
    public synchronized InvocationFuture<Long> deleteMsgSelf(IMMessage message, String ext) {
        if (account == null) {
            return Answer.failure(NOT_LOGGED_IN);
        }
        if (message == null || message.getServerId() == 0) {
            return Answer.failure(BAD_ARGUMENT);
        }
        accounts.get(account).deleted.add(message.getUuid());
        return Answer.success(System.currentTimeMillis());
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (account == null) {
            return Answer.failure(NOT_LOGGED_IN);
        }
        List<RecentContactRecord> contacts = new ArrayList<>();
        for (TeamRecord team : teams.values()) {
            RecentContactRecord contact = recentContact(account, team.id);
            if (contact.lastTime > 0) {
                contacts.add(contact);
            }
        }
        Collections.sort(contacts, (a, b) -> Long.compare(b.lastTime, a.lastTime));
        return Answer.success(new ArrayList<>(contacts));
    }

    // ---------------------------------------------------------------- client: TeamService

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        if (account == null) {
            return Answer.failure(NOT_LOGGED_IN);
        }
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return Answer.failure(NO_TEAM);
        }
        List<TeamMember> members = new ArrayList<>();
        for (MemberRecord member : team.members.values()) {
            if (member.inTeam) {
                members.add(member);
            }
        }
        return Answer.success(members);
    }

    @Override
    public InvocationFuture<Void> removeMembers(String teamId, List<String> accountList) {
        List<TeamMember> changed = new ArrayList<>();
        synchronized (this) {
            for (String target : accountList) {
                int code = checkManage(teamId, target);
                if (code != OK) {
                    return Answer.failure(code);
                }
            }
            // Removed members reach only the member-update observers, and no notification message
            // goes to the team. The SDK also posts a kick-member notification to the team.
            for (String target : accountList) {
                MemberRecord member = teams.get(teamId).members.get(target);
                member.inTeam = false;
                changed.add(member);
            }
        }
        memberObservers.post(changed);
        return Answer.success(null);
    }

    @Override
    public InvocationFuture<Void> muteTeamMember(String teamId, String target, boolean mute) {
        MemberRecord member;
        synchronized (this) {
            int code = checkManage(teamId, target);
            if (code != OK) {
                return Answer.failure(code);
            }
            member = teams.get(teamId).members.get(target);
            // Only the member-update observers hear of the change, and no notification message
            // goes to the team. The SDK posts a mute-member notification for this.
            member.mute = mute;
        }
        memberObservers.post(Collections.singletonList(member));
        return Answer.success(null);
    }

    /** The logged-in account may mute or remove target: it is the owner, or a manager acting on an ordinary member. */
    private int checkManage(String teamId, String target) {
        if (account == null) {
            return NOT_LOGGED_IN;
        }
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            return NO_TEAM;
        }
        MemberRecord operator = team.members.get(account);
        MemberRecord member = team.members.get(target);
        if (operator == null || !operator.inTeam || member == null || !member.inTeam) {
            return NOT_IN_TEAM;
        }
        boolean allowed = operator.type == TeamMemberType.Owner
                ? member.type != TeamMemberType.Owner
                : operator.type == TeamMemberType.Manager && member.type == TeamMemberType.Normal;
        return allowed ? OK : NOT_ALLOWED;
    }

    @Override
    public InvocationFuture<Void> quitTeam(String teamId) {
        MemberRecord member;
        MessageImpl notification;
        synchronized (this) {
            if (account == null) {
                return Answer.failure(NOT_LOGGED_IN);
            }
            TeamRecord team = teams.get(teamId);
            if (team == null) {
                return Answer.failure(NO_TEAM);
            }
            member = team.members.get(account);
            if (member == null || !member.inTeam) {
                return Answer.failure(NOT_IN_TEAM);
            }
            if (member.type == TeamMemberType.Owner) {
                return Answer.failure(NOT_ALLOWED);
            }
            member.inTeam = false;
            notification = new MessageImpl(teamId, SessionTypeEnum.Team, MsgTypeEnum.notification);
            notification.setAttachment(new LeaveTeamAttachment(account));
        }
        memberObservers.post(Collections.singletonList(member));
        deliver(member.account, notification);
        return Answer.success(null);
    }

    @Override
    public synchronized InvocationFuture<Team> queryTeam(String teamId) {
        TeamRecord team = teams.get(teamId);
        return team == null ? Answer.failure(NO_TEAM) : Answer.success(team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> mine = new ArrayList<>();
        for (TeamRecord team : teams.values()) {
            if (isMember(team.id)) {
                mine.add(team);
            }
        }
        return mine;
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String accountId) {
        TeamRecord team = teams.get(teamId);
        return team == null ? null : team.members.get(accountId);
    }

    @Override
    public InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        MemberRecord member;
        synchronized (this) {
            if (account == null) {
                return Answer.failure(NOT_LOGGED_IN);
            }
            TeamRecord team = teams.get(teamId);
            if (team == null) {
                return Answer.failure(NO_TEAM);
            }
            member = team.members.get(account);
            if (member == null || !member.inTeam) {
                return Answer.failure(NOT_IN_TEAM);
            }
            member.teamNick = nick;
        }
        memberObservers.post(Collections.singletonList(member));
        return Answer.success(null);
    }

    synchronized boolean isMember(String teamId) {
        TeamRecord team = teams.get(teamId);
        MemberRecord member = team == null || account == null ? null : team.members.get(account);
        return member != null && member.inTeam;
    }

    // ---------------------------------------------------------------- client: UserService

    @Override
    public synchronized NimUserInfo getUserInfo(String accountId) {
        AccountRecord record = accounts.get(accountId);
        return record == null ? null : record.user;
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accountList) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String id : accountList) {
            AccountRecord record = accounts.get(id);
            if (record != null) {
                found.add(record.user);
            }
        }
        return Answer.success(found);
    }

    // ---------------------------------------------------------------- Server side (what the app's server does)

    /** Creates the account or changes its token and profile; a null token is taken from the account's next login. */
    public synchronized void registerAccount(String accountId, String token, String name, String avatar,
                                             Map<String, Object> extension) {
        AccountRecord record = accounts.get(accountId);
        if (record == null) {
            record = newAccount(accountId);
        }
        record.token = token;
        record.user.name = name;
        record.user.avatar = avatar;
        record.user.extension = extension;
    }

    /** Creates the team, or changes its profile, with owner as its owner. */
    public void createTeam(String teamId, String name, String icon, String extServer, String owner) {
        synchronized (this) {
            TeamRecord team = teams.get(teamId);
            if (team == null) {
                team = new TeamRecord(teamId);
                teams.put(teamId, team);
            }
            team.name = name;
            team.icon = icon;
            team.extServer = extServer;
        }
        addTeamMember(teamId, owner, TeamMemberType.Owner, null, null);
    }

    /** Adds the account to the team (again, if it had left) with the role, nickname and extension given. */
    public void addTeamMember(String teamId, String accountId, TeamMemberType type, String teamNick,
                              Map<String, Object> extension) {
        MemberRecord member;
        boolean tell;
        synchronized (this) {
            TeamRecord team = teams.get(teamId);
            if (team == null) {
                throw new IllegalArgumentException("no team " + teamId);
            }
            if (!accounts.containsKey(accountId)) {
                newAccount(accountId);
            }
            member = team.members.get(accountId);
            if (member == null) {
                member = new MemberRecord(teamId, accountId);
                team.members.put(accountId, member);
            }
            member.type = type;
            member.teamNick = teamNick;
            member.extension = extension;
            member.inTeam = true;
            tell = account != null && team.members.containsKey(account);
        }
        if (tell) {
            memberObservers.post(Collections.singletonList(member));
        }
    }

    /** Mutes or unmutes one member of the team; the logged-in account is told if it is in the team. */
    public void muteMember(String teamId, String accountId, boolean mute) {
        MemberRecord member;
        boolean tell;
        synchronized (this) {
            TeamRecord team = teams.get(teamId);
            member = team == null ? null : team.members.get(accountId);
            if (member == null) {
                throw new IllegalArgumentException("no member " + accountId + " in team " + teamId);
            }
            member.mute = mute;
            tell = account != null && team.members.containsKey(account);
        }
        if (tell) {
            memberObservers.post(Collections.singletonList(member));
        }
    }

    /** Mutes or unmutes the ordinary members of the team. */
    public synchronized void muteAllMembers(String teamId, boolean mute) {
        TeamRecord team = teams.get(teamId);
        if (team == null) {
            throw new IllegalArgumentException("no team " + teamId);
        }
        team.allMute = mute;
    }

    /**
     * Sends a message built with MessageBuilder as fromAccount. A custom attachment travels in its wire form and is
     * rebuilt by the registered parser. A notification the registered filter ignores is dropped. If the logged-in
     * account is another member of the team, its receive observers get the message.
     */
    public IMMessage deliver(String fromAccount, IMMessage message) {
        MessageImpl m = (MessageImpl) message;
        MsgAttachmentParser parser;
        IMMessageFilter filter;
        synchronized (this) {
            TeamRecord team = teams.get(m.getSessionId());
            if (team == null || m.getSessionType() != SessionTypeEnum.Team) {
                throw new IllegalArgumentException("no team " + m.getSessionId());
            }
            AccountRecord sender = accounts.containsKey(fromAccount) ? accounts.get(fromAccount) : newAccount(fromAccount);
            m.setFrom(fromAccount, sender.user.name);
            parser = attachmentParser;
            filter = messageFilter;
        }
        if (m.getMsgType() == MsgTypeEnum.custom && parser != null && m.getAttachment() != null) {
            m.setAttachment(parser.parse(m.getAttachment().toJson(true)));
        }
        if (m.getMsgType() == MsgTypeEnum.notification && filter != null && filter.shouldIgnore(m)) {
            return m;
        }
        boolean tell;
        RecentContact contact = null;
        synchronized (this) {
            m.setTime(nextTime());
            m.setServerId(++lastServerId);
            m.setStatus(MsgStatusEnum.success);
            store(m);
            boolean notification = m.getMsgType() == MsgTypeEnum.notification;
            tell = account != null && (notification || !fromAccount.equals(account)) && visible(account, m)
                    && (notification || isMember(m.getSessionId()));
            if (tell) {
                if (m.getSessionId().equals(chattingTeam)) {
                    accounts.get(account).readUpTo.put(chattingTeam, m.getTime());
                }
                contact = recentContact(account, m.getSessionId());
            }
        }
        if (tell) {
            receiveObservers.post(Collections.singletonList(m));
            recentContactObservers.post(Collections.singletonList(contact));
        }
        return m;
    }

    /** The uuid of the stored message with this server id, or null. */
    public synchronized String uuidOf(long serverId) {
        for (MessageImpl m : messages) {
            if (m.getServerId() == serverId) {
                return m.getUuid();
            }
        }
        return null;
    }

    /** Revokes a sent message: it leaves the history, and the logged-in account is told if it saw it. */
    public boolean revoke(String uuid) {
        MessageImpl revoked = null;
        boolean tell = false;
        synchronized (this) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getUuid().equals(uuid)) {
                    revoked = messages.get(i);
                    tell = account != null && visible(account, revoked);
                    messages.remove(i);
                    break;
                }
            }
        }
        if (tell) {
            revokeObservers.post(new RevokeMsgNotification(revoked));
        }
        return revoked != null;
    }

    /**
     * What the cloud tells the server of every message (NetEase copies each message to the app's server): the stored
     * messages, oldest first.
     */
    public synchronized List<IMMessage> storedMessages() {
        return new ArrayList<>(sorted());
    }

    /**
     * Another client logs in with the account. Only one client of an account stays online: when this process's client
     * is logged in with it, the cloud kicks it out (status KICKOUT, told to the online-status observers). Returns the
     * login's response code.
     */
    public int loginElsewhere(String accountId, String token) {
        synchronized (this) {
            AccountRecord record = accounts.get(accountId);
            if (record == null || record.token == null || !record.token.equals(token)) {
                return AUTH_FAILED;
            }
            if (!accountId.equals(account)) {
                return OK;
            }
            account = null;
            status = StatusCode.KICKOUT;
            chattingTeam = null;
        }
        onlineStatusObservers.post(StatusCode.KICKOUT);
        return OK;
    }

    // ---------------------------------------------------------------- store

    private AccountRecord newAccount(String accountId) {
        AccountRecord record = new AccountRecord(accountId);
        accounts.put(accountId, record);
        return record;
    }

    private long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    /** Stores the message, in place of a stored one with the same uuid. */
    private void store(MessageImpl m) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isTheSame(m)) {
                messages.remove(i);
                break;
            }
        }
        messages.add(m);
    }

    /** Not before the last time given to a message. */
    private long now() {
        return Math.max(System.currentTimeMillis(), lastTime);
    }

    private List<MessageImpl> sorted() {
        List<MessageImpl> all = new ArrayList<>(messages);
        Collections.sort(all, BY_TIME);
        return all;
    }

    /** The account has been in the message's team and has not deleted or cleared the message. */
    private boolean visible(String accountId, MessageImpl m) {
        if (m.getLocalOwner() != null && !m.getLocalOwner().equals(accountId)) {
            return false;
        }
        AccountRecord record = accounts.get(accountId);
        if (record == null || record.deleted.contains(m.getUuid())) {
            return false;
        }
        Long clearedUpTo = record.clearedUpTo.get(m.getSessionId());
        if (clearedUpTo != null && m.getTime() <= clearedUpTo) {
            return false;
        }
        TeamRecord team = teams.get(m.getSessionId());
        return team != null && team.members.containsKey(accountId);
    }

    private RecentContactRecord recentContact(String accountId, String teamId) {
        AccountRecord record = accounts.get(accountId);
        Long readUpTo = record.readUpTo.get(teamId);
        int unread = 0;
        long last = 0;
        for (MessageImpl m : messages) {
            if (!teamId.equals(m.getSessionId()) || !visible(accountId, m)) {
                continue;
            }
            last = Math.max(last, m.getTime());
            if (!accountId.equals(m.getFromAccount()) && (readUpTo == null || m.getTime() > readUpTo)) {
                unread++;
            }
        }
        if (teamId.equals(chattingTeam) && accountId.equals(account)) {
            unread = 0;
        }
        return new RecentContactRecord(teamId, unread, last);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static final class AccountRecord {
        String token;
        final UserRecord user;
        /** uuids this account deleted for itself. */
        final Set<String> deleted = new HashSet<>();
        /** Per team: the time up to which this account cleared the history. */
        final Map<String, Long> clearedUpTo = new HashMap<>();
        /** Per team: the time up to which this account has read. */
        final Map<String, Long> readUpTo = new HashMap<>();

        AccountRecord(String accountId) {
            user = new UserRecord(accountId);
        }
    }

    private static final class UserRecord implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        Map<String, Object> extension;

        UserRecord(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public Map<String, Object> getExtensionMap() {
            return extension;
        }
    }

    private static final class TeamRecord implements Team {
        final String id;
        String name;
        String icon;
        String extServer;
        boolean allMute;
        final Map<String, MemberRecord> members = new LinkedHashMap<>();

        TeamRecord(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getIcon() {
            return icon;
        }

        @Override
        public String getExtServer() {
            return extServer;
        }

        @Override
        public boolean isMyTeam() {
            return NimCloud.get().isMember(id);
        }

        @Override
        public boolean isAllMute() {
            return allMute;
        }
    }

    private static final class MemberRecord implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type = TeamMemberType.Normal;
        String teamNick;
        boolean inTeam;
        boolean mute;
        Map<String, Object> extension;

        MemberRecord(String tid, String account) {
            this.tid = tid;
            this.account = account;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public String getTeamNick() {
            return teamNick;
        }

        @Override
        public boolean isInTeam() {
            return inTeam;
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }
    }

    private static final class RecentContactRecord implements RecentContact {
        final String contactId;
        final int unreadCount;
        final long lastTime;

        RecentContactRecord(String contactId, int unreadCount, long lastTime) {
            this.contactId = contactId;
            this.unreadCount = unreadCount;
            this.lastTime = lastTime;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.Team;
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }
    }
}
