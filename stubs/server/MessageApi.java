// Part of the app-server stand-in (see StandInServer): the message centre. System messages come from the data;
// interaction messages (replies to the user's comments, likes of them) are made from the comments as they are;
// new fans from the follows of the user (newFan).
// What a user read or removed is kept per user.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {
    /** The lists: system messages (of the data, msgType 1 or 2), and replies and likes (msgType 2). */
    static final int SYSTEM = 1;
    static final int INTERACTION = 2;
    /** The messageType (with msgType 2) of the new fans: the users who followed the user (newFan). */
    static final int NEW_FANS = 5;

    private final Store store;
    /** The number of each made-up message (by its key), as the app's beans number messages. */
    private final Map<String, Integer> numbers = new HashMap<>();

    private MessageApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        MessageApi api = new MessageApi(store);
        r.login("message/listv2", api::list);
        r.login("message/listv3", api::list);
        r.login("message/get", api::detail);
        r.login("message/remove", api::remove);
        r.login("message/redpoint", req -> {
            int unread = 0;
            for (JsonObject m : api.messages(req.me())) {
                if (!m.get("read").getAsBoolean()) unread++;
            }
            return Json.ok("data", unread);
        });
    }

    private static JsonArray set(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    /** Every message of the user, newest first: {key, msgType, title, content, time, from, read, action}. */
    private List<JsonObject> messages(JsonObject me) {
        JsonArray read = set(me, "readMessages");
        JsonArray removed = set(me, "removedMessages");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.list("messages")) {
            int to = Json.integer(m, "toUser");
            if (to != 0 && to != Store.id(me)) continue;
            int gameId = Json.integer(m, "gameid");
            JsonObject action = gameId == 0 ? Json.obj("type", 0, "args", null)
                    : Json.obj("type", 3, "args", Json.obj("gameid", gameId, "gameName", Json.str(store.game(gameId), "name"), "gametab", 0));
            list.add(Json.obj("key", "s" + Store.id(m), "msgType", Json.integer(m, "msgType") == INTERACTION ? INTERACTION : SYSTEM,
                    "title", Json.str(m, "title"), "content", Json.str(m, "content"), "time", Json.number(m, "time"), "from", 0,
                    "action", action));
        }
        for (JsonObject mine : store.comments) {
            if (Json.integer(mine, "userId") != Store.id(me)) continue;
            int objType = Json.integer(mine, "objType");
            JsonObject args = Json.obj("objType", objType, "objId", String.valueOf(Json.integer(mine, "objId")),
                    "commentId", Store.id(mine), "replyType", 1,
                    "gameName", objType == GameApi.GAME ? Json.str(store.game(Json.integer(mine, "objId")), "name") : "");
            int actionType = objType == GameApi.GAME ? 5 : 6;
            for (JsonObject reply : store.comments) {
                boolean toMine = Json.integer(reply, "relaCommentid") == Store.id(mine) || Json.integer(reply, "relaReplyCommentid") == Store.id(mine);
                if (!toMine || Json.integer(reply, "userId") == Store.id(me)) continue;
                list.add(Json.obj("key", "r" + Store.id(reply), "msgType", INTERACTION, "title", "回复了你",
                        "content", Json.str(reply, "comment"), "time", Json.number(reply, "time"), "from", Json.integer(reply, "userId"),
                        "action", Json.obj("type", actionType, "args", args)));
            }
            for (JsonElement liker : Json.array(mine, "likes")) {
                if (liker.getAsInt() == Store.id(me)) continue;
                list.add(Json.obj("key", "l" + Store.id(mine) + "-" + liker.getAsInt(), "msgType", INTERACTION, "title", "赞了你的评论",
                        "content", Json.str(mine, "comment"), "time", Json.number(mine, "time"), "from", liker.getAsInt(),
                        "action", Json.obj("type", actionType, "args", args)));
            }
        }
        for (JsonElement fan : Json.array(me, "newFans")) {
            JsonObject f = fan.getAsJsonObject();
            list.add(Json.obj("key", "f" + Json.integer(f, "from") + "-" + Json.number(f, "time"), "msgType", INTERACTION,
                    "title", "关注了你", "content", "", "time", Json.number(f, "time"), "from", Json.integer(f, "from"),
                    "action", Json.obj("type", 0, "args", null)));
        }
        list.removeIf(m -> removed.contains(Json.of(Json.str(m, "key"))));
        for (JsonObject m : list) m.addProperty("read", read.contains(Json.of(Json.str(m, "key"))));
        list.sort(Comparator.comparingLong(m -> -Json.number(m, "time")));
        return list;
    }

    /** A system message keeps its number from the data; the others are numbered from 100000 as they first appear. */
    private int number(JsonObject m) {
        String key = Json.str(m, "key");
        if (key.startsWith("s")) return Integer.parseInt(key.substring(1));
        return numbers.computeIfAbsent(key, k -> 100000 + numbers.size());
    }

    private JsonObject result(JsonObject m, JsonObject me) {
        int from = Json.integer(m, "from");
        JsonObject sender = from == 0 ? null : store.user(from);
        return Json.obj("id", number(m), "msgType", Json.integer(m, "msgType"), "title", Json.str(m, "title"),
                "content", Json.str(m, "content"), "createTime", Store.format(Json.number(m, "time")),
                "readStatus", m.get("read").getAsBoolean() ? 1 : 0,
                "icon", sender == null ? "${server}files/system.png" : Json.str(sender, "headImg"),
                "nickname", sender == null ? Json.str(m, "title") : Json.str(sender, "nickname"),
                "profile", sender == null || Json.integer(m, "msgType") == INTERACTION ? Json.str(m, "content") : Json.str(sender, "membersDesc"),
                "focusStatus", sender != null && Store.contains(Json.array(sender, "fans"), Store.id(me)) ? 1 : 0);
    }

    /**
     * MessageBean: a page of the messages of a type (type / msgType: 1 system, 2 replies and likes; with msgType 2,
     * messageType 4 keeps the replies and 3 the likes), with unread counts. A system message's row carries its title and
     * content where a reply or like carries the sender's nickname and its text as profile. The counts: systemMsgNum the unread system
     * messages, actMsgNum the unread replies (the reply tab's count), praiseMsgNum the unread likes.
     * messageType 5 (NEW_FANS) keeps the new fans, and fansMsgNum counts the unread ones.
     */
    private JsonObject list(Request req) {
        JsonObject me = req.me();
        int type = req.integer("type", req.integer("msgType", SYSTEM));
        int messageType = req.integer("messageType", 0);
        List<JsonObject> all = messages(me);
        int system = 0;
        int act = 0;
        int praise = 0;
        int fans = 0;
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject m : all) {
            boolean unread = !m.get("read").getAsBoolean();
            // The messages of the data are the system list, whatever their msgType (2 acts on the detail's action).
            int list = Json.str(m, "key").startsWith("s") ? SYSTEM : INTERACTION;
            if (list == SYSTEM) {
                if (unread) system++;
            } else if (Json.str(m, "key").startsWith("l")) {
                if (unread) praise++;
            } else if (fan(m)) {
                if (unread) fans++;
            } else if (unread) {
                act++;
            }
            boolean like = Json.str(m, "key").startsWith("l");
            if (list == type && (type == SYSTEM || messageType == 0
                    || (messageType == NEW_FANS ? fan(m) : !fan(m) && (messageType == 3) == like))) {
                items.add(result(m, me));
            }
            // A new fan listed is seen: it counts as read from the next list on. Its row names the fan's openId.
            if (list == type && messageType == NEW_FANS && fan(m)) {
                if (unread) set(me, "readMessages").add(Json.str(m, "key"));
                items.get(items.size() - 1).getAsJsonObject().addProperty("openId", "u" + Json.integer(m, "from"));
            }
        }
        return Json.data(Json.obj("page", Json.page(items, req.pageNo(), req.pageSize(10)), "systemMsgNum", system,
                "actMsgNum", act, "praiseMsgNum", praise, "fansMsgNum", fans));
    }

    private static boolean fan(JsonObject m) {
        return Json.str(m, "key").startsWith("f");
    }

    /** Keeps the follow as a new-fan message of the followed user. */
    static void newFan(JsonObject user, JsonObject fan) {
        set(user, "newFans").add(Json.obj("from", Store.id(fan), "time", System.currentTimeMillis()));
    }

    private JsonObject find(JsonObject me, int id) {
        for (JsonObject m : messages(me)) {
            if (number(m) == id) return m;
        }
        throw ApiError.notFound("消息");
    }

    /** MessageDetailBean: the message, now read, with the action it leads to. */
    private JsonObject detail(Request req) {
        JsonObject me = req.me();
        JsonObject m = find(me, req.needInt("id"));
        JsonArray read = set(me, "readMessages");
        if (!read.contains(Json.of(Json.str(m, "key")))) read.add(Json.str(m, "key"));
        return Json.data(Json.obj("id", number(m), "title", Json.str(m, "title"), "content", Json.str(m, "content"),
                "createTime", Store.format(Json.number(m, "time")), "action", m.get("action")));
    }

    private JsonObject remove(Request req) {
        JsonObject me = req.me();
        JsonObject m = find(me, req.needInt("id"));
        set(me, "removedMessages").add(Json.str(m, "key"));
        return list(req);
    }
}
