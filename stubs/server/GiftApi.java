// Part of the app-server stand-in (see StandInServer): gifts and their codes (one code per user and gift),
// vouchers (claimed per small account), the user's small accounts of a game (default account), and recycling
// and redeeming small accounts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class GiftApi {
    private static final long REDEEM_HOURS = 72;

    private final Store store;
    /** Claimed vouchers: {id, voucherId, userId, gameUserId, time}. */
    private final List<JsonObject> claimed = new ArrayList<>();
    /** Recycled small accounts: {orderId, userId, account (the small account), gameId, recyclePtb, time, status}. */
    private final List<JsonObject> recycled = new ArrayList<>();

    private GiftApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        GiftApi api = new GiftApi(store);
        r.open("gift/list", api::giftList);
        r.login("gift/getGift/new", api::claimGift);
        r.open("gift/getgiftdetail", api::giftDetail);
        r.login("gift/getgiftlist", api::myGifts);
        r.login("gift/getGiftUserAccounts", api::giftAccounts);
        r.login("voucher/getvoucher/new", api::claimVoucher);
        r.login("voucher/getmyvoucher", req -> Json.ok("dataList", api.myVouchers(req.me(), 0)));
        r.open("voucher/qvoucherlist", api::voucherList);
        r.open("voucher/getvoucherdetail", api::voucherDetail);
        r.login("voucher/getmyvoucherdetail", api::myVoucherDetail);
        r.login("user/getGameUsers/default", api::defaultAccounts);
        r.login("user/setGameUsers/default", api::setDefaultAccount);
        r.login("user/getGameUsers", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : accountsOf(req.me(), req.needInt("gameId"))) {
                list.add(Json.obj("account", Json.str(a, "account"),
                        "nickName", Json.str(a, "nickName") + "(" + Json.str(a, "account") + ")"));
            }
            return Json.ok("dataList", list);
        });
        r.login("gameuser/recyclelist", api::recycleList);
        r.login("gameuser/recycle", api::recycle);
        r.login("gameuser/recordlist", api::recordList);
        r.login("gameuser/redeem", api::redeem);
    }

    // ------------------------------------------------------------------------------------------ gifts

    static List<JsonObject> giftsOf(Store store, int gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.list("gifts")) {
            if (Json.integer(g, "gameId") == gameId) list.add(g);
        }
        return list;
    }

    private JsonObject gift(int id) {
        JsonObject g = giftOrNull(store, id);
        if (g == null) throw ApiError.notFound("礼包");
        return g;
    }

    private static JsonObject claims(JsonObject gift) {
        if (!gift.has("claimedBy")) gift.add("claimedBy", new JsonObject());
        return gift.getAsJsonObject("claimedBy");
    }

    /** GiftEntity: canGet while codes are left (a recharge gift always) and the user has none of it yet. */
    private JsonObject giftEntity(JsonObject g, JsonObject user) {
        boolean mine = user != null && claims(g).has(String.valueOf(Store.id(user)));
        boolean left = Json.integer(g, "type") != 0 || Json.array(g, "codes").size() > 0;
        return Json.obj("id", Store.id(g), "type", Json.integer(g, "type"), "giftType", Json.integer(g, "giftType"),
                "name", Json.str(g, "name"), "content", Json.str(g, "content"), "canGet", left && !mine,
                "endTime", Json.str(g, "endTime"), "remain", Json.array(g, "codes").size());
    }

    /** Hands the user the next code of a code gift, once; "" when the user has one already or none is left. */
    static String claimCodeOnce(JsonObject gift, JsonObject user, String gameUserId) {
        String key = String.valueOf(Store.id(user));
        JsonArray codes = Json.array(gift, "codes");
        if (claims(gift).has(key) || Json.integer(gift, "type") != 0 || codes.size() == 0) return "";
        String code = codes.remove(0).getAsString();
        claims(gift).add(key, Json.obj("code", code, "time", System.currentTimeMillis(), "gameUserId", gameUserId));
        return code;
    }

    static JsonObject giftOrNull(Store store, int id) {
        for (JsonObject g : store.list("gifts")) {
            if (Store.id(g) == id) return g;
        }
        return null;
    }

    private JsonObject giftList(Request req) {
        int gameId = req.needInt("gameId");
        store.game(gameId);
        List<JsonObject> gifts = giftsOf(store, gameId);
        gifts.sort(Comparator.comparingInt(g -> Json.integer(g, "giftType")));
        JsonArray list = new JsonArray();
        for (JsonObject g : gifts) list.add(giftEntity(g, req.user));
        return Json.ok("dataList", list);
    }

    private int giftId(Request req) {
        return req.has("giftId") ? req.needInt("giftId") : req.needInt("id");
    }

    /**
     * Claims a gift once: a code gift hands out the next code; a recharge gift (type 1) needs 30 yuan paid in the
     * game by one of the user's small accounts.
     */
    private JsonObject claimGift(Request req) {
        JsonObject me = req.me();
        JsonObject g = gift(giftId(req));
        String key = String.valueOf(Store.id(me));
        if (claims(g).has(key)) throw new ApiError(2, "您已领取过该礼包");
        String code = "";
        if (Json.integer(g, "type") == 0) {
            code = claimCodeOnce(g, me, req.str("gameUserId"));
            if (code.isEmpty()) throw new ApiError(3, "礼包已领完");
        } else {
            int paid = 0;
            for (JsonObject a : accountsOf(me, Json.integer(g, "gameId"))) paid += Json.integer(a, "payMoney");
            if (paid < 30) throw new ApiError(4, "在该游戏充值满30元后可领取");
            claims(g).add(key, Json.obj("code", "", "time", System.currentTimeMillis(), "gameUserId", req.str("gameUserId")));
        }
        return Json.ok("message", "领取成功", "getGiftVo", Json.obj("id", Store.id(g), "type", Json.integer(g, "type"), "code", code));
    }

    private JsonObject giftDetail(Request req) {
        JsonObject g = gift(giftId(req));
        JsonObject game = store.game(Json.integer(g, "gameId"));
        JsonObject data = giftEntity(g, req.user);
        data.addProperty("gameId", Store.id(game));
        data.addProperty("gameName", Json.str(game, "name"));
        data.addProperty("gameIcon", store.icon(game));
        JsonObject mine = req.user == null ? null : claims(g).getAsJsonObject(String.valueOf(Store.id(req.user)));
        data.addProperty("code", mine == null ? "" : Json.str(mine, "code"));
        return Json.ok("data", data);
    }

    /** MyGiftBean: the gifts the user claimed, newest first. */
    private JsonObject myGifts(Request req) {
        JsonObject me = req.me();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : store.list("gifts")) {
            JsonObject claim = claims(g).getAsJsonObject(String.valueOf(Store.id(me)));
            if (claim == null) continue;
            JsonObject game = store.game(Json.integer(g, "gameId"));
            JsonObject account = accountById(me, Json.str(claim, "gameUserId"));
            mine.add(Json.obj("gameicon", store.icon(game), "gamename", Json.str(game, "name"), "giftname", Json.str(g, "name"),
                    "code", Json.str(claim, "code"), "endTime", Json.str(g, "endTime"),
                    "gameUserNick", account == null ? "" : Json.str(account, "nickName"), "giftType", Json.integer(g, "giftType"),
                    "time", Json.number(claim, "time")));
        }
        mine.sort(Comparator.comparingLong(o -> -Json.number(o, "time")));
        return Json.ok("dataPage", Json.page(new ArrayList<JsonElement>(mine), req.pageNo(), req.pageSize(30)));
    }

    /** The user's small accounts and roles of the game, to pick the one that gets the gift. */
    private JsonObject giftAccounts(Request req) {
        JsonObject me = req.me();
        int gameId = req.needInt("gameId");
        JsonArray list = new JsonArray();
        JsonElement roles = store.data.getAsJsonObject("roles").get(String.valueOf(gameId));
        List<JsonObject> accounts = accountsOf(me, gameId);
        for (JsonObject a : accounts) {
            String server = "";
            if (roles != null && roles.getAsJsonArray().size() > 0) {
                server = "-" + Json.str(roles.getAsJsonArray().get(0).getAsJsonObject(), "serverName");
            }
            list.add(Json.obj("showRoleServerName", Json.str(a, "nickName") + server, "isSelect", Json.integer(a, "defaultFlag") == 1,
                    "gameUserId", Json.str(a, "gameUserId")));
        }
        return Json.ok("dataList", list);
    }

    // ------------------------------------------------------------------------------------------ small accounts

    static List<JsonObject> accountsOf(JsonObject user, int gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.array(user, "smallAccounts"))) {
            if (Json.integer(a, "gameId") == gameId) list.add(a);
        }
        return list;
    }

    static JsonObject accountById(JsonObject user, String gameUserId) {
        for (JsonObject a : Json.objects(Json.array(user, "smallAccounts"))) {
            if (Json.str(a, "gameUserId").equals(gameUserId)) return a;
        }
        return null;
    }

    private JsonObject defaultAccounts(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accountsOf(req.me(), req.needInt("gameId"))) {
            list.add(Json.obj("account", Json.str(a, "account"), "nickName", Json.str(a, "nickName"),
                    "gameUserId", Json.str(a, "gameUserId"), "defaultFlag", Json.integer(a, "defaultFlag"), "select", false));
        }
        return Json.ok("dataList", list);
    }

    private JsonObject setDefaultAccount(Request req) {
        List<JsonObject> accounts = accountsOf(req.me(), req.needInt("gameId"));
        String account = req.need("gameUserName");
        boolean found = false;
        for (JsonObject a : accounts) found |= Json.str(a, "account").equals(account);
        if (!found) throw ApiError.notFound("小号");
        for (JsonObject a : accounts) a.addProperty("defaultFlag", Json.str(a, "account").equals(account) ? 1 : 0);
        return Json.ok("message", "设置成功", "data", null);
    }

    /** XHBean: the user's small accounts by game, with what recycling each would give. */
    private JsonObject recycleList(Request req) {
        JsonObject me = req.me();
        List<Integer> gameIds = new ArrayList<>();
        for (JsonObject a : Json.objects(Json.array(me, "smallAccounts"))) {
            if (!gameIds.contains(Json.integer(a, "gameId"))) gameIds.add(Json.integer(a, "gameId"));
        }
        JsonArray games = new JsonArray();
        for (int gameId : gameIds) {
            JsonObject game = store.game(gameId);
            JsonArray accounts = new JsonArray();
            for (JsonObject a : accountsOf(me, gameId)) {
                accounts.add(Json.obj("nickname", Json.str(a, "nickName"), "payMoney", String.valueOf(Json.integer(a, "payMoney")),
                        "recyclePtb", String.valueOf(recyclePtb(a)), "gameUserId", Json.str(a, "gameUserId")));
            }
            games.add(Json.obj("gameId", gameId, "gameName", Json.str(game, "name"), "gameIcon", store.icon(game), "dataList", accounts));
        }
        return Json.ok("dataList", games);
    }

    /** 5% of what was paid, in platform coins (10 coins a yuan). */
    private static int recyclePtb(JsonObject account) {
        return Json.integer(account, "payMoney") * 10 * 5 / 100;
    }

    /** Recycles a small account that was paid for: it leaves the user, who gets its coins; code 3 when unpaid. */
    private JsonObject recycle(Request req) {
        JsonObject me = req.me();
        JsonObject account = accountById(me, req.need("gameUserId"));
        if (account == null) throw ApiError.notFound("小号");
        int ptb = recyclePtb(account);
        if (ptb <= 0) throw new ApiError(3, "该小号未充值，无法回收");
        Json.array(me, "smallAccounts").remove(account);
        me.addProperty("ttbAmount", Json.real(me, "ttbAmount") + ptb);
        recycled.add(Json.obj("orderId", "HS" + System.currentTimeMillis() + store.nextId("recycle", 0), "userId", Store.id(me),
                "account", account, "recyclePtb", ptb, "time", System.currentTimeMillis(), "status", 0));
        return Json.ok("message", "回收成功，获得" + ptb + "平台币");
    }

    private int status(JsonObject record) {
        int status = Json.integer(record, "status");
        if (status == 0 && System.currentTimeMillis() - Json.number(record, "time") > REDEEM_HOURS * 3600_000L) return 2;
        return status;
    }

    /** XHHSBean: the user's recycle records, newest first; status 0 redeemable, 1 redeemed, 2 expired. */
    private JsonObject recordList(Request req) {
        JsonObject me = req.me();
        List<JsonElement> items = new ArrayList<>();
        for (int i = recycled.size() - 1; i >= 0; i--) {
            JsonObject r = recycled.get(i);
            if (Json.integer(r, "userId") != Store.id(me)) continue;
            JsonObject a = r.getAsJsonObject("account");
            JsonObject game = store.game(Json.integer(a, "gameId"));
            items.add(Json.obj("orderId", Json.str(r, "orderId"), "gameId", Store.id(game), "gameName", Json.str(game, "name"),
                    "gameIcon", store.icon(game), "nickname", Json.str(a, "nickName"), "gameUserId", Json.str(a, "gameUserId"),
                    "payMoney", String.valueOf(Json.integer(a, "payMoney")), "recyclePtb", String.valueOf(Json.integer(r, "recyclePtb")),
                    "createTime", Json.number(r, "time"), "status", status(r)));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(20)));
    }

    /** Buys a recycled account back for the coins it gave: code 3 when no longer redeemable, 4 when coins are short. */
    private JsonObject redeem(Request req) {
        JsonObject me = req.me();
        String gameUserId = req.need("gameUserId");
        for (JsonObject r : recycled) {
            JsonObject a = r.getAsJsonObject("account");
            if (Json.integer(r, "userId") != Store.id(me) || !Json.str(a, "gameUserId").equals(gameUserId)) continue;
            if (status(r) != 0) throw new ApiError(3, "该小号已不能赎回");
            int ptb = Json.integer(r, "recyclePtb");
            if (Json.real(me, "ttbAmount") < ptb) throw new ApiError(4, "平台币不足");
            me.addProperty("ttbAmount", Json.real(me, "ttbAmount") - ptb);
            Json.array(me, "smallAccounts").add(a);
            r.addProperty("status", 1);
            return Json.ok("message", "赎回成功");
        }
        throw ApiError.notFound("回收记录");
    }

    // ------------------------------------------------------------------------------------------ vouchers

    /** The vouchers usable in the game: its own ones and the platform ones that do not exclude it. */
    static List<JsonObject> vouchersFor(Store store, int gameId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.list("vouchers")) {
            boolean own = Json.integer(v, "classify") == 1 && Json.integer(v, "gameId") == gameId;
            boolean platform = Json.integer(v, "classify") != 1 && !Json.ints(v, "excludeGames").contains(gameId);
            if (own || platform) list.add(v);
        }
        return list;
    }

    private JsonObject voucher(int id) {
        for (JsonObject v : store.list("vouchers")) {
            if (Store.id(v) == id) return v;
        }
        throw ApiError.notFound("代金券");
    }

    private boolean expired(JsonObject v) {
        return Store.day(System.currentTimeMillis()).compareTo(Json.str(v, "endTime")) > 0;
    }

    private String gameName(JsonObject v) {
        return Json.integer(v, "classify") == 1 ? Json.str(store.game(Json.integer(v, "gameId")), "name") : "";
    }

    private JsonObject voucherBase(JsonObject v, String nickName) {
        return Json.obj("id", Store.id(v), "voucherId", Store.id(v), "name", Json.str(v, "name"),
                "minusMoney", Json.integer(v, "minusMoney"), "arriveMoney", Json.integer(v, "arriveMoney"),
                "classify", Json.integer(v, "classify"), "gameName", gameName(v), "endTime", Json.str(v, "endTime"),
                "nickName", nickName);
    }

    private JsonObject claimOf(int voucherId, String gameUserId) {
        for (JsonObject c : claimed) {
            if (Json.integer(c, "voucherId") == voucherId && Json.str(c, "gameUserId").equals(gameUserId)) return c;
        }
        return null;
    }

    /** Claims a voucher for one of the user's small accounts (one per account), while stock lasts. */
    private JsonObject claimVoucher(Request req) {
        JsonObject me = req.me();
        JsonObject v = voucher(req.needInt("voucherId"));
        JsonObject account = accountById(me, req.need("gameUserId"));
        if (account == null) throw new ApiError(2, "请先选择小号");
        if (Json.integer(v, "classify") == 1 && Json.integer(v, "gameId") != Json.integer(account, "gameId")) {
            throw new ApiError(3, "该小号不能使用此代金券");
        }
        if (expired(v)) throw new ApiError(4, "代金券已过期");
        if (claimOf(Store.id(v), Json.str(account, "gameUserId")) != null) throw new ApiError(5, "该小号已领取过此代金券");
        if (Json.integer(v, "stock") <= 0) throw new ApiError(6, "代金券已领完");
        v.addProperty("stock", Json.integer(v, "stock") - 1);
        claimed.add(Json.obj("id", store.nextId("voucherClaim", 0), "voucherId", Store.id(v), "userId", Store.id(me),
                "gameUserId", Json.str(account, "gameUserId"), "time", System.currentTimeMillis()));
        return Json.ok("message", "领取成功", "data", null);
    }

    /** The user's claimed vouchers: status 0 all, 1 usable, 3 expired (none is ever used: orders stay unpaid). */
    private JsonArray myVouchers(JsonObject me, int status) {
        JsonArray list = new JsonArray();
        for (JsonObject c : claimed) {
            if (Json.integer(c, "userId") != Store.id(me)) continue;
            JsonObject v = voucher(Json.integer(c, "voucherId"));
            boolean gone = expired(v);
            if ((status == 1 && gone) || (status == 2) || (status == 3 && !gone)) continue;
            JsonObject account = accountById(me, Json.str(c, "gameUserId"));
            JsonObject item = voucherBase(v, account == null ? "" : Json.str(account, "nickName"));
            item.addProperty("id", Store.id(c));
            list.add(item);
        }
        return list;
    }

    /** With gameId: the vouchers of the game, marked with the small account (guId) that claimed them. With status: mine. */
    private JsonObject voucherList(Request req) {
        if (!req.has("gameId")) return Json.data(myVouchers(req.me(), req.integer("status", 0)));
        int gameId = req.needInt("gameId");
        store.game(gameId);
        String guId = req.str("guId");
        JsonArray list = new JsonArray();
        for (JsonObject v : vouchersFor(store, gameId)) {
            if (expired(v)) continue;
            JsonObject claim = guId.isEmpty() ? null : claimOf(Store.id(v), guId);
            JsonObject account = claim == null || req.user == null ? null : accountById(req.user, guId);
            list.add(voucherBase(v, account == null ? "" : Json.str(account, "nickName")));
        }
        return Json.data(list);
    }

    /** currentStatus: 0 can be claimed, 1 claimed by the account (guId), 3 none left, 5 expired. */
    private JsonObject voucherDetail(Request req) {
        JsonObject v = voucher(req.needInt("voucherId"));
        int status = expired(v) ? 5 : claimOf(Store.id(v), req.str("guId")) != null ? 1 : Json.integer(v, "stock") <= 0 ? 3 : 0;
        return Json.data(voucherView(v, status));
    }

    private JsonObject myVoucherDetail(Request req) {
        JsonObject me = req.me();
        int claimId = req.needInt("id");
        for (JsonObject c : claimed) {
            if (Store.id(c) == claimId && Json.integer(c, "userId") == Store.id(me)) {
                JsonObject v = voucher(Json.integer(c, "voucherId"));
                return Json.data(voucherView(v, expired(v) ? 5 : 1));
            }
        }
        throw ApiError.notFound("代金券");
    }

    private JsonObject voucherView(JsonObject v, int status) {
        List<String> excluded = new ArrayList<>();
        for (int id : Json.ints(v, "excludeGames")) excluded.add(Json.str(store.game(id), "name"));
        JsonObject view = voucherBase(v, "");
        view.addProperty("currentStatus", status);
        view.addProperty("excludeGameNames_two", String.join("、", excluded));
        return view;
    }
}
