// Part of the app-server stand-in (see StandInServer): money cards (the cards on sale, the user's card, its daily
// sign-in), platform-coin recharge and orders. Payment is a stand-in too: every order is created with a pay page
// (its param) that shows the order, and stays unpaid, so its status answers "未支付" and nothing is credited by an order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class PayApi {
    private static final long DAY = 24 * 3600_000L;
    /** Platform coins a yuan. */
    private static final int COINS_A_YUAN = 10;

    private final Store store;
    /** Orders: {orderId, userId, kind ("ttb" / "card"), amount (yuan), ptb, cardId, payType, time, paid}. */
    private final List<JsonObject> orders = new ArrayList<>();

    private PayApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        PayApi api = new PayApi(store);
        r.open("investcard/getinvestcard", req -> Json.ok("dataPage", Json.page(api.cards(), req.pageNo(), req.pageSize(10))));
        r.open("investcard/getInvestCardList", req -> Json.data(api.cards()));
        r.login("investcard/getuserinfo", api::userCard);
        r.login("investcard/getmemberinfonew", api::memberInfo);
        r.login("investcard/investCardBuy", api::buyCard);
        r.login("investcard/investCardOrderStatus", api::orderStatus);
        r.login("investcard/receiveaward", api::signIn);
        r.open("game/getTtbBlackdata", api::cardBlackList);
        r.login("recharge/appttb", api::recharge);
        r.login("recharge/ttblist", api::rechargeList);
        r.login("recharge/ttborderstatus", api::orderStatus);
    }

    // ------------------------------------------------------------------------------------------ cards

    private List<JsonElement> cards() {
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject c : store.list("moneyCards")) {
            list.add(Json.pick(c, "cardId", "cardType", "cardPrice", "discountPrice", "isDiscount", "discountStock", "cardValue",
                    "returnPtbNum", "everydayPtbNum"));
        }
        return list;
    }

    private JsonObject card(int cardId) {
        for (JsonObject c : store.list("moneyCards")) {
            if (Json.integer(c, "cardId") == cardId) return c;
        }
        throw ApiError.notFound("省钱卡");
    }

    /** The user's card {cardId, cardType, start, until, signed: [days]}, or null. */
    private static JsonObject cardOf(JsonObject user) {
        return user.has("card") ? user.getAsJsonObject("card") : null;
    }

    static boolean hasCard(JsonObject user) {
        JsonObject card = cardOf(user);
        return card != null && Json.number(card, "until") > System.currentTimeMillis();
    }

    /** UserData.InvestCardUserStatus: status 0 without a card, 1 while the card runs, 2 once it ran out. */
    static JsonObject cardUserStatus(Store store, JsonObject user) {
        JsonObject card = cardOf(user);
        if (card == null) return Json.obj("lastCardType", 0, "status", 0, "todayTips", "立即抢购", "receivedPtbTips", "开通省钱卡，每日领取平台币");
        boolean signed = Json.strings(card, "signed").contains(Store.day(System.currentTimeMillis()));
        return Json.obj("lastCardType", Json.integer(card, "cardType"), "status", hasCard(user) ? 1 : 2,
                "todayTips", !hasCard(user) ? "省钱卡已过期" : signed ? "今日已领取" : "今日平台币待领取",
                "receivedPtbTips", "已领取" + Json.integer(card, "received") + "平台币");
    }

    /** One record a day of the card: past and not received (0), to receive today (1), received (2), later (3). */
    private JsonArray records(JsonObject card, JsonObject cardType) {
        JsonArray list = new JsonArray();
        List<String> signed = Json.strings(card, "signed");
        String today = Store.day(System.currentTimeMillis());
        for (long t = Json.number(card, "start"); t < Json.number(card, "until"); t += DAY) {
            String day = Store.day(t);
            int cmp = day.compareTo(today);
            int status = signed.contains(day) ? 2 : cmp < 0 ? 0 : cmp == 0 ? 1 : 3;
            list.add(Json.obj("receivedDate", day, "ptbNum", Json.integer(cardType, "everydayPtbNum"), "status", status));
        }
        return list;
    }

    private JsonObject userCard(Request req) {
        JsonObject me = req.me();
        JsonObject card = cardOf(me);
        if (card == null) return Json.data(Json.obj("receivedPtbNum", 0, "vaildTime", 0, "recordVos", new JsonArray(),
                "showRenewButton", true, "activity", null));
        JsonObject type = card(Json.integer(card, "cardId"));
        return Json.data(Json.obj("receivedPtbNum", Json.integer(card, "received"), "vaildTime", Json.number(card, "until"),
                "recordVos", records(card, type), "showRenewButton", Json.number(card, "until") - System.currentTimeMillis() < 3 * DAY,
                "activity", Json.obj("tgTitle2", "${server}files/card_activity.png", "actUrl", "${server}files/card_activity.html")));
    }

    /** userStatus 0 active, 1 never bought, 2 expired; vaildTime in seconds. */
    private JsonObject memberInfo(Request req) {
        JsonObject me = req.me();
        JsonObject card = cardOf(me);
        int status = card == null ? 1 : hasCard(me) ? 0 : 2;
        int monthly = 0;
        for (JsonObject u : store.users) {
            JsonObject c = cardOf(u);
            if (c != null && Json.integer(c, "cardType") == 2) monthly++;
        }
        JsonArray vos = new JsonArray();
        for (JsonObject c : store.list("moneyCards")) {
            JsonObject vo = Json.pick(c, "cardId", "cardName");
            vo.addProperty("cardPrice", price(c));
            vos.add(vo);
        }
        return Json.data(Json.obj("userStatus", status, "vaildTime", card == null ? 0 : Json.number(card, "until") / 1000,
                "receivedPtbNum", card == null ? 0 : Json.integer(card, "received"), "monthlyTotal", monthly,
                "investCardVos", vos, "recordVos", card == null ? new JsonArray() : records(card, card(Json.integer(card, "cardId")))));
    }

    /** The daily coins of an active card, once a day. */
    private JsonObject signIn(Request req) {
        JsonObject me = req.me();
        if (!hasCard(me)) throw new ApiError(2, "请先开通省钱卡");
        JsonObject card = cardOf(me);
        String today = Store.day(System.currentTimeMillis());
        JsonArray signed = Json.array(card, "signed");
        if (Json.strings(card, "signed").contains(today)) throw new ApiError(3, "今日已领取");
        int ptb = Json.integer(card(Json.integer(card, "cardId")), "everydayPtbNum");
        signed.add(today);
        card.addProperty("received", Json.integer(card, "received") + ptb);
        me.addProperty("ttbAmount", Json.real(me, "ttbAmount") + ptb);
        return Json.ok("message", "领取成功，获得" + ptb + "平台币", "data", null);
    }

    private JsonObject cardBlackList(Request req) {
        List<Integer> ids = req.has("cardId") ? Json.ints(card(req.needInt("cardId")), "unavailableGames")
                : Json.ints(store.data, "moneyCardBlackGames");
        List<String> names = new ArrayList<>();
        for (int id : ids) names.add(Json.str(store.game(id), "name"));
        return Json.ok("gameName", names);
    }

    // ------------------------------------------------------------------------------------------ orders

    /** payType 1 Alipay, 2 WeChat. */
    private JsonObject order(JsonObject me, String kind, double yuan, int ptb, int cardId, int payType) {
        if (payType != 1 && payType != 2) throw ApiError.badParam("payType");
        String orderId = (kind.equals("card") ? "IC" : "TB") + System.currentTimeMillis() + store.nextId("order", 0);
        orders.add(Json.obj("orderId", orderId, "userId", Store.id(me), "kind", kind, "amount", yuan, "ptb", ptb, "cardId", cardId,
                "payType", payType, "time", System.currentTimeMillis(), "paid", false));
        // The order's pay page: it shows the order and has nothing that would pay it.
        String page = "pay_" + orderId + ".html";
        store.uploads.put(page, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body><h1>订单 " + orderId
                + "</h1><p>" + (payType == 1 ? "支付宝" : "微信") + "支付 " + yuan + " 元</p><p>未支付</p></body></html>").getBytes(StandardCharsets.UTF_8));
        JsonObject data = Json.obj("orderId", orderId, "payChannel", null, "param", store.root + "files/" + page, "appId", "", "mchId", "",
                "prepayId", "", "packageValue", "", "nonceStr", "", "timestamp", "", "sign", "");
        // The WeChat fields here are fixed values or made up: appId and mchId are constants, and
        // sign is only an MD5 of the order id and amount. WeChat Pay instead signs an APP
        // payment's sorted fields with the merchant's API key, so these values fill out the
        // reply's shape but are not a payment request WeChat would accept.
        if (payType == 2) {
            data.addProperty("appId", "wx_stand_in");
            data.addProperty("mchId", "1000000001");
            data.addProperty("prepayId", "wx" + orderId);
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", ServedFiles.md5((orderId + yuan).getBytes(StandardCharsets.UTF_8)));
        }
        return Json.data(data);
    }

    /** What the card costs now: the discount price while discounted cards are left. */
    private static String price(JsonObject card) {
        boolean discount = Json.integer(card, "isDiscount") == 1 && Json.integer(card, "discountStock") > 0;
        return Json.str(card, discount ? "discountPrice" : "cardPrice");
    }

    private JsonObject buyCard(Request req) {
        JsonObject card = card(req.needInt("cardId"));
        return order(req.me(), "card", Double.parseDouble(price(card)), 0, Json.integer(card, "cardId"), req.integer("payType", 1));
    }

    /** Coins: at least 10 (1 yuan); WeChat at most 60000 (6000 yuan); the account must be real-name verified. */
    private JsonObject recharge(Request req) {
        JsonObject me = req.me();
        int ptb = req.needInt("ptb");
        int payType = req.integer("payType", 1);
        if (Json.integer(me, "authentication") != 1) throw new ApiError(2, "账号未实名");
        if (ptb < 10) throw new ApiError(3, "最少充值10平台币");
        if (payType == 2 && ptb > 60000) throw new ApiError(4, "微信单笔最多充值60000平台币");
        return order(me, "ttb", ptb / (double) COINS_A_YUAN, ptb, 0, payType);
    }

    private JsonObject orderStatus(Request req) {
        String orderId = req.need("orderId");
        for (JsonObject o : orders) {
            if (Json.str(o, "orderId").equals(orderId) && Json.integer(o, "userId") == req.myId()) {
                if (!o.get("paid").getAsBoolean()) throw new ApiError(2, "订单未支付");
                return Json.ok("message", "支付成功");
            }
        }
        throw ApiError.notFound("订单");
    }

    /** The user's recharge orders, newest first. */
    private JsonObject rechargeList(Request req) {
        List<JsonElement> items = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (Json.integer(o, "userId") != req.myId() || !"ttb".equals(Json.str(o, "kind"))) continue;
            String way = Json.integer(o, "payType") == 1 ? "支付宝" : "微信";
            items.add(Json.obj("type", way + "充值" + Json.integer(o, "ptb") + "平台币" + (o.get("paid").getAsBoolean() ? "" : "（未支付）"),
                    "time", Store.format(Json.number(o, "time")), "givePtb", 0));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }
}
