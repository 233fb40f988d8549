// Part of the app-server stand-in (see StandInServer): start-up and configuration endpoints (init, guest ids,
// protocol and version, splash and pop-ups, settings, welfare icon, red points, black lists, sharing, adverts)
// and the reports the app sends (heartbeat, events, stat times, data lists, download errors).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StartApi {
    private final Store store;
    /** Guest ids by device. */
    private final Map<String, String> guestIds = new HashMap<>();
    /** Every report received, in order: {"route": ..., "params": ..., "user": ...}. */
    final List<JsonObject> reports = new ArrayList<>();

    private StartApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        StartApi api = new StartApi(store);
        r.open("user/init", api::init);
        r.open("appdevice/init", api::deviceInit);
        r.open("spread/contentTypeCheck", api::contentType);
        r.open("spread/getAndroidChannel", req -> Json.data(Json.str(store.data.getAsJsonObject("channels"), "android")));
        r.open("spread/getSpreadChannelInfo", req -> Json.data(Json.str(store.data.getAsJsonObject("channels"), "spread")));
        r.open("screen/getscreen", api::splash);
        r.open("version/ysversion", api::protocol);
        r.open("version/check", api::version);
        r.open("popup/getAppPopupV2", api::popup);
        r.open("setting/getByCode", api::setting);
        r.open("welfare/geticon", req -> Json.data(store.data.getAsJsonObject("welfareIcon")));
        r.login("redPoint/appRedPointShow", api::redPoints);
        r.login("redPoint/updateAppRedPoint", api::clearRedPoint);
        r.open("game/getAppTtbBlackdata", req -> Json.data(Json.obj("gameName", api.gameNames(Json.ints(store.data, "blackGames")))));
        r.open("appShare/getShareText", api::shareText);
        r.open("appadvert/getadvertbypos", api::advert);
        r.open("members/getusertype", req -> Json.data(Json.obj("userType", req.user == null ? 0 : Json.integer(req.user, "userType"))));
        for (String report : new String[]{"activity/reportevent", "community/appstat/time", "statistics/collectburiedpoint",
                "spread/reportsdkevent", "statistics/uploadDataList", "gamedownload/savegamedownrecord", "gamedownload/error/msg",
                "search/reportclickevent"}) {
            r.open(report, api::report);
        }
        r.login("user/appheartbeat", api::heartbeat);
    }

    private JsonObject init(Request req) {
        JsonObject init = store.data.getAsJsonObject("init").deepCopy();
        // A logged-in user has accepted the compliance terms at login.
        if (req.user != null) init.addProperty("lawSelected", 2);
        JsonObject reply = Json.ok();
        for (Map.Entry<String, JsonElement> e : init.entrySet()) reply.add(e.getKey(), e.getValue());
        return reply;
    }

    /** The same device (by its id, else its uuid or android id) keeps its guest id. */
    private JsonObject deviceInit(Request req) {
        String device = req.str("deviceId");
        if (device.isEmpty()) device = req.str("uuid");
        if (device.isEmpty()) device = req.str("androidId");
        if (device.isEmpty()) device = "anonymous-" + guestIds.size();
        String guestId = guestIds.get(device);
        if (guestId == null) {
            guestId = "g" + (10000 + store.nextId("guest", 0));
            guestIds.put(device, guestId);
        }
        return Json.data(Json.obj("guestid", guestId));
    }

    private JsonObject contentType(Request req) {
        JsonObject types = store.data.getAsJsonObject("contentTypes");
        String appId = req.str("appId");
        return Json.data(types.has(appId) ? types.get(appId).getAsInt() : 0);
    }

    /** The splash advert for the screen ratio asked for, else the first. */
    private JsonObject splash(Request req) {
        List<JsonObject> all = store.list("splash");
        JsonObject chosen = all.isEmpty() ? null : all.get(0);
        for (JsonObject s : all) {
            if (Json.str(s, "ratio").equals(req.str("ratio"))) chosen = s;
        }
        return Json.data(chosen == null ? null
                : Json.pick(chosen, "id", "title", "image", "linkType", "jumpurl", "subjectType"));
    }

    private JsonObject protocol(Request req) {
        JsonObject p = store.data.getAsJsonObject("protocol");
        return Json.ok("ysVersionCode", Json.integer(p, "ysVersionCode"), "ysUrl", Json.str(p, "ysUrl"),
                "userUrl", Json.str(p, "userUrl"));
    }

    /** A newer version than the one the app sends (versionCode), or none. */
    private JsonObject version(Request req) {
        JsonObject v = store.data.getAsJsonObject("version");
        if (req.integer("versionCode", 0) >= Json.integer(v, "versionCode")) {
            return Json.obj("code", 0, "message", "已是最新版本", "data", null);
        }
        return Json.data(Json.pick(v, "versionName", "desc", "url", "must"));
    }

    /** The pop-up of the page asked for (default home); one that needs a login is shown to users only. */
    private JsonObject popup(Request req) {
        String page = req.has("page") ? req.str("page") : "home";
        for (JsonObject p : store.list("popups")) {
            if (!Json.str(p, "page").equals(page)) continue;
            // a popOpportunity asked for (the next moment, after one done with) picks the pop-up of that moment
            if (req.has("popOpportunity") && Json.integer(p, "popOpportunity") != req.needInt("popOpportunity")) continue;
            if (Json.integer(p, "popType") == 1 && req.user == null) continue;
            JsonObject data = Json.pick(p, "title", "showPopupOrFloatBall", "popType", "popUrl", "haveFloatBall",
                    "floatBallType", "floatBallIcon", "floatBallUrl");
            data.addProperty("popPage", page);
            long hours = Json.number(p, "floatBallHours");
            data.addProperty("floatBallShowEndtimeM", hours > 0 ? System.currentTimeMillis() + hours * 3600_000L : 0);
            return Json.ok("popOpportunity", Json.integer(p, "popOpportunity"), "data", data);
        }
        return Json.ok("popOpportunity", 0, "data", null);
    }

    private JsonObject setting(Request req) {
        JsonObject settings = store.data.getAsJsonObject("settings");
        String code = req.need("code");
        if (!settings.has(code)) throw ApiError.notFound("设置 " + code);
        return Json.data(settings.get(code));
    }

    /** The red points of the types asked for (comma separated); a type the user cleared counts 0. */
    private JsonObject redPoints(Request req) {
        JsonObject me = req.me();
        List<String> types = List.of(req.str("pointTypes").split(","));
        JsonArray cleared = Json.array(me, "clearedPoints");
        JsonArray list = new JsonArray();
        for (JsonObject p : store.list("redPoints")) {
            int type = Json.integer(p, "pointType");
            if (!req.str("pointTypes").isEmpty() && !types.contains(String.valueOf(type))) continue;
            list.add(Json.obj("pointMsg", Json.str(p, "pointMsg"), "pointType", type,
                    "pointNum", Store.contains(cleared, type) ? 0 : Json.integer(p, "pointNum")));
        }
        return Json.ok("dataList", list);
    }

    private JsonObject clearRedPoint(Request req) {
        JsonObject me = req.me();
        int type = req.needInt("infoType");
        if (!me.has("clearedPoints")) me.add("clearedPoints", new JsonArray());
        if (!Store.contains(Json.array(me, "clearedPoints"), type)) Store.toggle(Json.array(me, "clearedPoints"), type);
        return Json.ok();
    }

    List<String> gameNames(List<Integer> ids) {
        List<String> names = new ArrayList<>();
        for (int id : ids) {
            JsonObject g = store.gameOrNull(id);
            if (g != null) names.add(Json.str(g, "name"));
        }
        return names;
    }

    /** type 1: a game (id), type 2: a topic (id). */
    private JsonObject shareText(Request req) {
        int id = req.needInt("id");
        String type = req.need("type");
        JsonObject texts = store.data.getAsJsonObject("shareTexts");
        if (!texts.has(type)) throw ApiError.badParam("type");
        String name;
        if ("1".equals(type)) {
            name = Json.str(store.game(id), "name");
        } else {
            name = Json.str(GameApi.topic(store, id), "title");
        }
        String url = "${server}files/share_" + type + "_" + id + ".html";
        return Json.data(String.format(Json.str(texts, type), name, url));
    }

    private JsonObject advert(Request req) {
        JsonObject adverts = store.data.getAsJsonObject("advert");
        String pos = req.has("pos") ? req.str("pos") : "money_card";
        return Json.data(Json.obj("advertList", adverts.has(pos) ? adverts.get(pos) : new JsonArray()));
    }

    private JsonObject report(Request req) {
        reports.add(Json.obj("route", req.route, "params", req.params.deepCopy(),
                "user", req.user == null ? null : Store.id(req.user)));
        if ("search/reportclickevent".equals(req.route) && req.has("gameId")) {
            JsonObject game = store.game(req.needInt("gameId"));
            game.addProperty("searchClicks", Json.integer(game, "searchClicks") + 1);
        }
        return Json.ok();
    }

    private JsonObject heartbeat(Request req) {
        req.me().addProperty("lastHeartbeat", System.currentTimeMillis());
        return Json.ok();
    }
}
