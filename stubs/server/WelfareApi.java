// Part of the app-server stand-in (see StandInServer): welfare activities (the app's absolute host
// api.welfare.example, served here under /api/activity/): activity info, roles, checks before applying, rebate
// applications and their states, award choices and applying again. An application of an activity that sends by
// itself is granted at once; the others are reviewed when read REVIEW_MINUTES after they were sent: granted when
// the small account has paid the activity's minimum and what the application claims, else refused.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class WelfareApi {
    static final int PENDING = 0;
    static final int GRANTED = 1;
    static final int REFUSED = 2;
    private static final long REVIEW_MINUTES = 5;
    private static final long DAY = 24 * 3600_000L;

    private final Store store;
    private final List<JsonObject> applications = new ArrayList<>();

    private WelfareApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        WelfareApi api = new WelfareApi(store);
        String base = "api/activity/";
        r.open(base + "checkWelfareMsg", req -> Json.data(api.info(api.activity(req))));
        r.login(base + "getRoleInfo", api::roles);
        r.login(base + "checkOpenserverTime", req -> {
            api.activity(req);
            long now = System.currentTimeMillis();
            return Json.ok("canChoiceBeginTime", now - 7 * DAY, "canChoiceEndTime", now);
        });
        r.login(base + "validateAmount", api::validateAmount);
        r.login(base + "judge", api::judge);
        r.login(base + "applyWelfare", api::apply);
        r.login(base + "userApplyPage", api::applyPage);
        r.login(base + "applyDetail", req -> Json.data(api.view(api.application(req))));
        r.login(base + "choiceAward", api::chooseAward);
        r.login(base + "choiceAwardV2", api::chooseAward);
        r.login(base + "applyAgain", api::applyAgain);
        r.open(base + "activityWelfareYiYuanList", req -> {
            int gameId = req.integer("gameId", 0);
            JsonArray list = new JsonArray();
            for (JsonObject a : store.list("welfare")) {
                if (gameId == 0 || Json.integer(a, "gameId") == gameId) list.add(api.info(a));
            }
            return Json.ok("dataList", list);
        });
    }

    // ------------------------------------------------------------------------------------------ activities

    /** The activity named by activityId (or id), else the first one of gameId. */
    private JsonObject activity(Request req) {
        int id = req.integer("activityId", req.integer("id", 0));
        int gameId = req.integer("gameId", 0);
        for (JsonObject a : store.list("welfare")) {
            if (id != 0 ? Store.id(a) == id : Json.integer(a, "gameId") == gameId) return a;
        }
        throw ApiError.notFound("福利活动");
    }

    private JsonObject info(JsonObject a) {
        JsonObject game = store.game(Json.integer(a, "gameId"));
        JsonObject d = Json.pick(a, "title", "activityType", "activityTimeType", "activityTime", "activityEndTime", "playerRemark",
                "autoSend", "rebateType", "screenshot", "openserverType", "openserverMsg");
        d.addProperty("id", Store.id(a));
        d.addProperty("pfgameId", Store.id(game));
        d.addProperty("gameName", Json.str(game, "name"));
        d.addProperty("gameIcon", store.icon(game));
        d.addProperty("minAmount", Json.integer(a, "minAmount"));
        return d;
    }

    private boolean running(JsonObject a) {
        String now = Store.now();
        return now.compareTo(Json.str(a, "activityTime")) >= 0 && now.compareTo(Json.str(a, "activityEndTime")) <= 0;
    }

    private JsonObject roles(Request req) {
        JsonObject a = activity(req);
        JsonElement roles = store.data.getAsJsonObject("roles").get(String.valueOf(Json.integer(a, "gameId")));
        JsonArray list = new JsonArray();
        if (roles != null) {
            for (JsonObject role : Json.objects(roles.getAsJsonArray())) {
                list.add(Json.obj("roleName", Json.str(role, "roleName"), "serverName", Json.str(role, "serverName"), "isSelect", false));
            }
        }
        return Json.ok("dataList", list);
    }

    private JsonObject account(Request req, JsonObject a) {
        String name = req.need("account");
        for (JsonObject acc : GiftApi.accountsOf(req.me(), Json.integer(a, "gameId"))) {
            if (Json.str(acc, "account").equals(name)) return acc;
        }
        throw new ApiError(2, "请选择该游戏的小号");
    }

    /** isReach: the small account paid at least the activity's minimum; isActivityDateApply: it applied already. */
    private JsonObject validateAmount(Request req) {
        JsonObject a = activity(req);
        JsonObject acc = account(req, a);
        boolean reach = Json.integer(acc, "payMoney") >= Json.integer(a, "minAmount");
        boolean applied = false;
        for (JsonObject app : applications) {
            applied |= Json.integer(app, "activityId") == Store.id(a) && Json.str(app, "fanAccount").equals(Json.str(acc, "account"));
        }
        return Json.data(Json.obj("isActivityDateApply", applied, "isReach", reach,
                "amountMsg", reach ? "" : "充值金额未达到" + Json.integer(a, "minAmount") + "元"));
    }

    /**
     * isHaveApplied: this small account (the app sends no role here) applied to the activity before;
     * isTodayApplied: the user applied today.
     */
    private JsonObject judge(Request req) {
        JsonObject a = activity(req);
        String account = req.need("account");
        String today = Store.day(System.currentTimeMillis());
        JsonObject same = null;
        boolean todayApplied = false;
        for (JsonObject app : applications) {
            if (Json.integer(app, "activityId") != Store.id(a) || Json.integer(app, "userId") != req.myId()) continue;
            if (Json.str(app, "fanAccount").equals(account)) same = app;
            todayApplied |= Json.str(app, "commitTime").startsWith(today);
        }
        return Json.data(Json.obj("isHaveApplied", same != null, "isTodayApplied", todayApplied,
                "applyResultId", same == null ? 0 : Store.id(same), "applyMsg", same == null ? "" : "该小号已申请过此活动"));
    }

    /** Applies: the activity must be running; remark and screenshot when the activity asks for them. */
    private JsonObject apply(Request req) {
        JsonObject me = req.me();
        JsonObject a = activity(req);
        if (!running(a)) throw new ApiError(3, "不在活动时间内");
        JsonObject acc = account(req, a);
        String role = req.need("role");
        String server = req.need("server");
        if (Json.integer(a, "playerRemark") == 1 && req.str("playerMsg").isEmpty()) throw new ApiError(4, "请填写备注");
        JsonArray shots = new JsonArray();
        for (String url : req.str("screenshotUrls").split(",")) {
            if (!url.trim().isEmpty()) shots.add(url.trim());
        }
        if (Json.integer(a, "screenshot") == 1 && shots.size() == 0) throw new ApiError(5, "请上传充值截图");
        for (JsonObject app : applications) {
            if (Json.integer(app, "activityId") == Store.id(a) && Json.str(app, "role").equals(role) && Json.str(app, "server").equals(server)
                    && Json.integer(app, "handleStatus") != REFUSED) {
                throw new ApiError(6, "该角色已申请过此活动");
            }
        }
        JsonObject game = store.game(Json.integer(a, "gameId"));
        int id = store.nextId("apply", 0);
        JsonObject app = Json.obj("id", id, "activityId", Store.id(a), "userId", Store.id(me), "fanAccount", Json.str(acc, "account"),
                "nickName", Json.str(acc, "nickName"), "role", role, "server", server,
                "chargeMoney", req.integer("chargeMoney", Json.integer(acc, "payMoney")), "chargeTime", req.str("chargeTime"),
                "commitTime", Store.now(), "sent", System.currentTimeMillis(), "playerMsg", req.str("playerMsg"),
                "screenshotUrls", shots, "openserverTime", req.str("openserverTime"), "gameId", Store.id(game),
                "handleStatus", Json.integer(a, "autoSend") == 1 ? GRANTED : PENDING, "orderStatusMsg", "",
                "resultStatus", 0, "choices", new JsonArray());
        applications.add(app);
        return Json.ok("message", "申请已提交", "data", id);
    }

    /** Reviews a pending application once its review time has come. */
    private void review(JsonObject app) {
        if (Json.integer(app, "handleStatus") != PENDING) return;
        if (System.currentTimeMillis() - Json.number(app, "sent") < REVIEW_MINUTES * 60_000L) return;
        JsonObject a = null;
        for (JsonObject w : store.list("welfare")) {
            if (Store.id(w) == Json.integer(app, "activityId")) a = w;
        }
        JsonObject owner = store.user(Json.integer(app, "userId"));
        int paid = 0;
        for (JsonObject acc : GiftApi.accountsOf(owner, Json.integer(app, "gameId"))) {
            if (Json.str(acc, "account").equals(Json.str(app, "fanAccount"))) paid = Json.integer(acc, "payMoney");
        }
        boolean ok = a != null && paid >= Json.integer(a, "minAmount") && paid >= Json.integer(app, "chargeMoney");
        app.addProperty("handleStatus", ok ? GRANTED : REFUSED);
        app.addProperty("orderStatusMsg", ok ? "审核通过" : "充值金额与实际不符");
    }

    private JsonObject application(Request req) {
        int id = req.integer("applyResultId", req.integer("id", 0));
        for (JsonObject app : applications) {
            if (Store.id(app) == id && Json.integer(app, "userId") == req.myId()) {
                review(app);
                return app;
            }
        }
        throw ApiError.notFound("申请");
    }

    /** BaseDataBean of an application, with the award groups to choose from. */
    private JsonObject view(JsonObject app) {
        JsonObject game = store.game(Json.integer(app, "gameId"));
        JsonObject a = null;
        for (JsonObject w : store.list("welfare")) {
            if (Store.id(w) == Json.integer(app, "activityId")) a = w;
        }
        JsonArray shots = Json.array(app, "screenshotUrls");
        JsonArray groups = new JsonArray();
        if (a != null) {
            for (JsonObject g : Json.objects(Json.array(a, "awards"))) {
                JsonObject group = Json.pick(g, "welfareContentId", "choiceNum", "choiceAward");
                group.addProperty("selectedPrize", 0);
                groups.add(group);
            }
        }
        int status = Json.integer(app, "handleStatus");
        return Json.obj("applyResultId", Store.id(app), "chargeMoney", Json.integer(app, "chargeMoney"),
                "chargeTime", Json.str(app, "chargeTime"), "commitTime", Json.str(app, "commitTime"),
                "fanAccount", Json.str(app, "fanAccount"), "gameIcon", store.icon(game), "gameName", Json.str(game, "name"),
                "handleStatus", status, "joinActivityTime", Json.str(app, "commitTime"), "orderId", "FL" + Store.id(app),
                "orderStatusMsg", Json.str(app, "orderStatusMsg"), "playerMsg", Json.str(app, "playerMsg"),
                "playerRemark", a == null ? 0 : Json.integer(a, "playerRemark"), "resultStatus", Json.integer(app, "resultStatus"),
                "pfgameId", Store.id(game), "platformId", 1, "classifygameId", Store.id(game), "role", Json.str(app, "role"),
                "server", Json.str(app, "server"), "screenshotUrl", shots.size() == 0 ? "" : shots.get(0).getAsString(),
                "screenshotUrls", shots, "openserverTime", Json.str(app, "openserverTime"), "showApplyAgain", status == REFUSED,
                "nickName", Json.str(app, "nickName"), "receiveType", a != null && Json.integer(a, "rebateType") == 0 ? 1 : 2,
                "contentDataList", groups, "choices", Json.array(app, "choices"));
    }

    /**
     * status, as the record tabs send it: 2 awards to choose (granted, not chosen yet), 3 in review (pending or
     * refused, to apply again), 4 sent (granted with nothing to choose), 5 to be sent (awards chosen); anything else
     * all. Page counts from 1.
     */
    private JsonObject applyPage(Request req) {
        int status = req.integer("status", -1);
        List<JsonElement> items = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject app = applications.get(i);
            if (Json.integer(app, "userId") != req.myId()) continue;
            review(app);
            if (status >= 2 && status <= 5 && tab(app) != status) continue;
            items.add(view(app));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    private int tab(JsonObject app) {
        if (Json.integer(app, "handleStatus") != GRANTED) return 3;
        if (Json.integer(app, "resultStatus") == 1) return 5;
        return Json.array(view(app), "contentDataList").size() == 0 ? 4 : 2;
    }

    /** Chooses the awards of a granted application: per group exactly choiceNum of its awards, once. */
    private JsonObject chooseAward(Request req) {
        JsonObject app = application(req);
        if (Json.integer(app, "handleStatus") != GRANTED) throw new ApiError(2, "申请尚未通过");
        if (Json.integer(app, "resultStatus") == 1) throw new ApiError(3, "已选择过奖励");
        JsonElement chosen = req.element("choiceAward");
        if (chosen == null || !chosen.isJsonArray()) throw ApiError.badParam("choiceAward");
        JsonObject a = null;
        for (JsonObject w : store.list("welfare")) {
            if (Store.id(w) == Json.integer(app, "activityId")) a = w;
        }
        for (JsonObject pick : Json.objects(chosen.getAsJsonArray())) {
            JsonObject group = null;
            for (JsonObject g : Json.objects(Json.array(a, "awards"))) {
                if (Json.integer(g, "welfareContentId") == Json.integer(pick, "welfareContentId")) group = g;
            }
            if (group == null) throw ApiError.badParam("welfareContentId");
            List<String> awards = Json.strings(pick, "receiveAward");
            if (awards.size() != Json.integer(group, "choiceNum") || !Json.strings(group, "choiceAward").containsAll(awards)) {
                throw new ApiError(4, "请选择" + Json.integer(group, "choiceNum") + "个奖励");
            }
        }
        app.add("choices", chosen.deepCopy());
        app.addProperty("resultStatus", 1);
        return Json.ok("message", "奖励将在1个工作日内发放");
    }

    private JsonObject applyAgain(Request req) {
        JsonObject app = application(req);
        if (Json.integer(app, "handleStatus") != REFUSED) throw new ApiError(2, "只有被驳回的申请可以重新申请");
        app.addProperty("handleStatus", PENDING);
        app.addProperty("orderStatusMsg", "");
        app.addProperty("commitTime", Store.now());
        app.addProperty("sent", System.currentTimeMillis());
        return Json.ok("message", "已重新提交");
    }
}
