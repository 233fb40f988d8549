// Part of the app-server stand-in (see StandInServer): the game group chats. Entering a room registers the user's
// IM account and the room's team with the IM stand-in's cloud (com.netease.nimlib.standin.NimCloud) and adds the
// user to the team; visitors get a visitor account. Also room info, online users, shortcuts, notices, mutes,
// reports, recalls, @all quotas, message counts and the wiki pop-up.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.standin.NimCloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ImApi {
    /** @all uses a member has a day. */
    private static final int AT_ALL_PER_DAY = 3;
    private static final String ADMIN = "im_admin";

    private final Store store;
    /** Reports, recalls, pop-up and share reports, in order. */
    final List<JsonObject> records = new ArrayList<>();

    private ImApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        ImApi api = new ImApi(store);
        r.open("yunXinImApp/checkImRoomVisitor", api::checkVisitor);
        r.login("yunXinImApp/enterRoom", api::enter);
        r.open("yunXinImApp/getRoomDetail", req -> {
            JsonObject room = api.room(req);
            return Json.data(Json.obj("tid", tid(api.gameOf(room)), "roomName", Json.str(room, "roomName"),
                    "memberCount", members(room).size(), "capacity", Json.integer(room, "capacity")));
        });
        r.open("yunXinImApp/getImRoomOnlineUsers", api::onlineUsers);
        r.login("yunXinImApp/getImUserRoomInfo", req -> Json.data(Json.obj("muteTime", api.muteLeft(api.room(req), req.me()))));
        r.open("yunXinImApp/getShortcutBarList", req -> Json.data(Json.array(api.room(req), "quick")));
        r.login("yunXinImApp/reportUser", api::reportUser);
        r.login("yunXinImApp/messageRecall", api::recall);
        r.login("yunXinImApp/userMuteManagement", api::mute);
        r.login("yunXinImApp/getQuestionAnswerCount", api::answerCount);
        r.login("yunXinImApp/getATAllCount", req -> Json.data(api.atAllLeft(api.room(req), req.me())));
        r.login("yunXinImApp/ATAllReport", api::atAll);
        r.login("yunXinImApp/roomMessageCount", req -> {
            JsonObject room = api.room(req);
            JsonObject counts = objectOf(room, "messageCounts");
            String key = String.valueOf(req.myId());
            counts.addProperty(key, Json.integer(counts, key) + 1);
            return Json.ok();
        });
        r.open("yunXinImApp/getRoomNoticeList", req -> {
            JsonObject notice = api.room(req).getAsJsonObject("notice");
            List<JsonElement> list = new ArrayList<>();
            if (notice != null) {
                list.add(Json.obj("title", Json.str(notice, "title"), "content", Json.str(notice, "content"),
                        "createTime", Json.number(notice, "time")));
            }
            return Json.data(Json.page(list, req.pageNo(), req.pageSize(10)));
        });
        r.login("yunXinImApp/reportLeaveTeam", api::leave);
        r.open("yunXinImApp/reportPopup", req -> api.record(req, "popup"));
        r.login("yunXinImApp/reportShareGroup", req -> {
            JsonObject room = api.room(req);
            if (!members(room).contains(Json.of(req.myId()))) throw new ApiError(2, "你不在该群中");
            return api.record(req, "share");
        });
        r.open("gameWiki/getGameWikiPopUp", req -> {
            JsonObject room = api.room(req);
            if (!room.has("wiki")) return Json.obj("code", 0, "message", "成功", "data", null);
            return Json.data(room.get("wiki"));
        });
        r.open("gameWiki/clickPopUp", req -> api.record(req, "wikiClick"));
        r.open("sdkapi/gameWiki/identifyUrl", req -> {
            String url = req.need("url");
            for (Map.Entry<String, JsonElement> e : rooms(store).entrySet()) {
                JsonObject room = e.getValue().getAsJsonObject();
                for (JsonObject q : Json.objects(Json.array(room, "quick"))) {
                    String page = Json.str(q, "jumpurl").replace("${server}", store.root);
                    if (Json.integer(q, "linkType") != 16 || !url.startsWith(page)) continue;
                    JsonObject game = store.game(Integer.parseInt(e.getKey()));
                    JsonObject wiki = room.getAsJsonObject("wiki");
                    return Json.data(Json.obj("title", wiki == null ? Json.str(q, "title") : Json.str(wiki, "title"),
                            "img", store.icon(game), "site", Json.str(game, "name") + "百科", "haveVideo", "0"));
                }
            }
            throw new ApiError(2, "不是百科链接");
        });
    }

    // ------------------------------------------------------------------------------------------ rooms

    private static JsonObject rooms(Store store) {
        return store.data.getAsJsonObject("rooms");
    }

    static String tid(int gameId) {
        return "t" + gameId;
    }

    static boolean hasRoom(Store store, int gameId) {
        return rooms(store).has(String.valueOf(gameId));
    }

    static boolean hasWiki(Store store, int gameId) {
        return hasRoom(store, gameId) && rooms(store).getAsJsonObject(String.valueOf(gameId)).has("wiki");
    }

    private int gameOf(JsonObject room) {
        for (Map.Entry<String, JsonElement> e : rooms(store).entrySet()) {
            if (e.getValue() == room) return Integer.parseInt(e.getKey());
        }
        throw ApiError.notFound("群");
    }

    /** The room named by tid (t<gameId>), roomId (r<gameId>) or gameId. */
    private JsonObject room(Request req) {
        String key;
        if (req.has("tid")) {
            String tid = req.str("tid");
            if (!tid.startsWith("t")) throw ApiError.notFound("群");
            key = tid.substring(1);
        } else if (req.has("roomId")) {
            String roomId = req.str("roomId");
            if (!roomId.startsWith("r")) throw ApiError.notFound("群");
            key = roomId.substring(1);
        } else {
            key = String.valueOf(req.needInt("gameId"));
        }
        JsonObject room = rooms(store).getAsJsonObject(key);
        if (room == null) throw ApiError.notFound("群");
        return room;
    }

    private static JsonArray members(JsonObject room) {
        if (!room.has("members")) room.add("members", new JsonArray());
        return room.getAsJsonArray("members");
    }

    private static JsonObject objectOf(JsonObject room, String key) {
        if (!room.has(key)) room.add(key, new JsonObject());
        return room.getAsJsonObject(key);
    }

    static int memberCount(Store store, int gameId) {
        return hasRoom(store, gameId) ? members(rooms(store).getAsJsonObject(String.valueOf(gameId))).size() : 0;
    }

    /** EnterChartBean.DataList of the game's room as the user sees it (no IM login for a guest or a non-member). */
    static JsonArray roomsOf(Store store, int gameId, JsonObject user) {
        JsonArray list = new JsonArray();
        if (!hasRoom(store, gameId)) return list;
        JsonObject room = rooms(store).getAsJsonObject(String.valueOf(gameId));
        boolean member = user != null && members(room).contains(Json.of(Store.id(user)));
        list.add(dataList(store, gameId, room, member ? user : null, ""));
        return list;
    }

    private static JsonObject dataList(Store store, int gameId, JsonObject room, JsonObject user, String giftCode) {
        JsonObject game = store.game(gameId);
        JsonObject notice = room.getAsJsonObject("notice");
        JsonObject mutes = objectOf(room, "mutes");
        long until = user == null ? 0 : Json.number(mutes, String.valueOf(Store.id(user)));
        long left = Math.max(0, (until - System.currentTimeMillis()) / 1000);
        return Json.obj("accid", user == null ? "" : Json.str(user, "accid"), "gameId", gameId, "gameName", Json.str(game, "name"),
                "roomName", Json.str(room, "roomName"), "realRoomName", Json.str(room, "roomName"), "giftCode", giftCode,
                "tid", tid(gameId), "roomId", "r" + gameId, "token", user == null ? "" : Json.str(user, "imToken"),
                "method", "", "giftId", Json.integer(room, "giftId"), "mute", left > 0 ? 1 : 0, "muteTime", left,
                "firstEnterGameRoom", !giftCode.isEmpty(),
                "notice", notice == null ? null : Json.obj("isShow", user != null && !giftCode.isEmpty(), "title", Json.str(notice, "title"),
                        "content", Json.str(notice, "content"), "roomId", "r" + gameId));
    }

    /** Makes sure the room's team exists in the IM cloud. */
    private void ensureTeam(int gameId, JsonObject room) {
        if (room.has("teamCreated")) return;
        NimCloud cloud = NimCloud.get();
        cloud.registerAccount(ADMIN, UUID.randomUUID().toString(), "群管理员", "", null);
        cloud.createTeam(tid(gameId), Json.str(room, "roomName"), store.icon(store.game(gameId)),
                "{\"roomid\":\"r" + gameId + "\",\"roomname\":\"" + Json.str(room, "roomName") + "\"}", ADMIN);
        room.addProperty("teamCreated", true);
    }

    /**
     * CheckInRoomBean: a member (status 1) enters as such; anyone else gets a visitor IM account (status 0,
     * newVersionVisitor 1) that is in the team as a guest.
     */
    private JsonObject checkVisitor(Request req) {
        JsonObject room = room(req);
        int gameId = gameOf(room);
        if (req.user != null && members(room).contains(Json.of(Store.id(req.user)))) {
            return Json.data(Json.obj("status", 1, "newVersionVisitor", 0, "accid", Json.str(req.user, "accid"),
                    "token", Json.str(req.user, "imToken"), "tid", tid(gameId)));
        }
        ensureTeam(gameId, room);
        String accid = "visitor_" + store.nextId("visitor", 0);
        String token = UUID.randomUUID().toString().replace("-", "");
        NimCloud.get().registerAccount(accid, token, "游客", "", null);
        NimCloud.get().addTeamMember(tid(gameId), accid, TeamMemberType.Normal, "游客", null);
        return Json.data(Json.obj("status", 0, "newVersionVisitor", 1, "accid", accid, "token", token, "tid", tid(gameId)));
    }

    /**
     * Enters the room: real name needed (109, with what to do), a full room refused (1006); the first entry adds
     * the user to the team and hands out the room's gift code.
     */
    private JsonObject enter(Request req) {
        JsonObject me = req.me();
        JsonObject room = room(req);
        int gameId = gameOf(room);
        JsonObject base = Json.obj("popupWindow", "", "popupWindowType", 0, "canSeeQuestion", Json.integer(me, "authentication") == 1,
                "data", Json.obj("title", "", "content", "", "url", ""), "dataList", new JsonArray());
        if (Json.integer(me, "authentication") != 1) {
            base.addProperty("code", 109);
            base.addProperty("message", "请先完成实名认证");
            base.add("data", Json.obj("title", "实名认证", "content", "根据相关规定，进入游戏群聊需要先完成实名认证", "url", ""));
            return base;
        }
        JsonArray members = members(room);
        boolean first = !members.contains(Json.of(Store.id(me)));
        if (first && members.size() >= Json.integer(room, "capacity")) {
            base.addProperty("code", 1006);
            base.addProperty("message", "群已满");
            return base;
        }
        ensureTeam(gameId, room);
        UserApi.userData(store, me);
        String giftCode = "";
        if (first) {
            members.add(Store.id(me));
            boolean manager = Json.ints(room, "managers").contains(Store.id(me));
            NimCloud.get().addTeamMember(tid(gameId), Json.str(me, "accid"), manager ? TeamMemberType.Manager : TeamMemberType.Normal,
                    Json.str(me, "nickname"), null);
            JsonObject gift = GiftApi.giftOrNull(store, Json.integer(room, "giftId"));
            if (gift != null) giftCode = GiftApi.claimCodeOnce(gift, me, "");
        }
        JsonObject item = dataList(store, gameId, room, me, giftCode);
        item.addProperty("firstEnterGameRoom", first);
        JsonObject notice = item.getAsJsonObject("notice");
        if (notice != null) notice.addProperty("isShow", first);
        JsonArray list = new JsonArray();
        list.add(item);
        base.addProperty("code", 0);
        base.addProperty("message", "成功");
        base.add("dataList", list);
        return base;
    }

    private JsonObject leave(Request req) {
        JsonObject room = room(req);
        members(room).remove(Json.of(req.myId()));
        return Json.ok("data", null);
    }

    private JsonObject onlineUsers(Request req) {
        JsonObject room = room(req);
        JsonArray list = new JsonArray();
        for (JsonElement id : members(room)) {
            JsonObject u = store.user(id.getAsInt());
            JsonObject play = Store.play(u, gameOf(room));
            boolean online = System.currentTimeMillis() - Json.number(u, "lastHeartbeat") < 10 * 60_000L;

            if (req.integer("type", 0) == 0 || online) {
                list.add(Json.obj("accid", Json.str(u, "accid"), "headImg", Json.str(u, "headImg"), "status", online ? 1 : 0,
                        "nickName", Json.str(u, "nickname"), "serverName", play == null ? "" : Json.str(play, "serverName")));
            }
        }
        return Json.data(Json.obj("dataList", list, "onlineTotal", online(room)));
    }

    /** Members with a heartbeat in the last 10 minutes. */
    private int online(JsonObject room) {
        int n = 0;
        for (JsonElement id : members(room)) {
            if (System.currentTimeMillis() - Json.number(store.user(id.getAsInt()), "lastHeartbeat") < 10 * 60_000L) n++;
        }
        return n;
    }

    private long muteLeft(JsonObject room, JsonObject user) {
        long until = Json.number(objectOf(room, "mutes"), String.valueOf(Store.id(user)));
        return Math.max(0, (until - System.currentTimeMillis()) / 1000);
    }

    private JsonObject userByAccid(String accid) {
        JsonObject u = store.userBy("accid", accid);
        if (u == null) throw ApiError.notFound("用户");
        return u;
    }

    /** A room manager mutes a member for time seconds (mute 1) or lifts the mute (mute 0), in the room and its team. */
    private JsonObject mute(Request req) {
        JsonObject room = room(req);
        if (!Json.ints(room, "managers").contains(req.myId())) throw new ApiError(2, "只有管理员可以禁言");
        JsonObject target = userByAccid(req.need("accid"));
        if (Json.ints(room, "managers").contains(Store.id(target))) throw new ApiError(3, "不能禁言管理员");
        JsonObject mutes = objectOf(room, "mutes");
        boolean mute = req.integer("mute", 0) == 1;
        if (mute) {
            mutes.addProperty(String.valueOf(Store.id(target)), System.currentTimeMillis() + req.number("time", 600) * 1000);
        } else {
            mutes.remove(String.valueOf(Store.id(target)));
        }
        if (members(room).contains(Json.of(Store.id(target)))) {
            NimCloud.get().muteMember(tid(gameOf(room)), Json.str(target, "accid"), mute);
        }
        return Json.ok();
    }

    private JsonObject reportUser(Request req) {
        room(req);
        if (req.need("accid").equals(Json.str(req.me(), "accid"))) throw new ApiError(2, "不能举报自己");
        userByAccid(req.str("accid"));
        return record(req, "report");
    }

    /** A member recalls its own message; a manager any message (managerId). The message leaves the team's history. */
    private JsonObject recall(Request req) {
        JsonObject room = room(req);
        boolean own = req.need("accid").equals(Json.str(req.me(), "accid"));
        if (!own && !Json.ints(room, "managers").contains(req.myId())) throw new ApiError(2, "只能撤回自己的消息");
        String uuid = NimCloud.get().uuidOf(req.number("deleteMsgid", 0));
        if (uuid != null) NimCloud.get().revoke(uuid);
        return record(req, "recall");
    }

    /** The answers each question has: the group messages marked as answers (question_message 2) to its id. */
    private JsonObject answerCount(Request req) {
        List<IMMessage> messages = NimCloud.get().storedMessages();
        JsonArray list = new JsonArray();
        JsonElement ids = req.element("messageIds");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                int count = 0;
                for (IMMessage m : messages) {
                    Map<String, Object> ext = m.getRemoteExtension();
                    if (ext != null && "2".equals(String.valueOf(ext.get("question_message")))
                            && id.getAsString().equals(ext.get("question_message_ID"))) count++;
                }
                list.add(Json.obj("messageId", id.getAsString(), "answerCount", count));
            }
        }
        return Json.ok("dataList", list);
    }

    private int atAllLeft(JsonObject room, JsonObject user) {
        JsonObject used = objectOf(room, "atAll");
        String key = Store.id(user) + "@" + Store.day(System.currentTimeMillis());
        return AT_ALL_PER_DAY - Json.integer(used, key);
    }

    private JsonObject atAll(Request req) {
        JsonObject room = room(req);
        JsonObject me = req.me();
        if (atAllLeft(room, me) <= 0) throw new ApiError(2, "今天的@全体成员次数已用完");
        JsonObject used = objectOf(room, "atAll");
        String key = Store.id(me) + "@" + Store.day(System.currentTimeMillis());
        used.addProperty(key, Json.integer(used, key) + 1);
        return Json.data(new JsonObject());
    }

    private JsonObject record(Request req, String kind) {
        records.add(Json.obj("kind", kind, "params", req.params.deepCopy(), "user", req.user == null ? null : Store.id(req.user)));
        return Json.ok("data", null);
    }

    /** The rooms the user is in (personal page). */
    static JsonArray groupsOf(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : rooms(store).entrySet()) {
            JsonObject room = e.getValue().getAsJsonObject();
            if (members(room).contains(Json.of(Store.id(user)))) {
                int gameId = Integer.parseInt(e.getKey());
                list.add(Json.obj("tid", tid(gameId), "roomName", Json.str(room, "roomName"), "gameId", gameId,
                        "gameIcon", store.icon(store.game(gameId))));
            }
        }
        return list;
    }
}
