// Part of the app-server stand-in (see StandInServer): phone codes, login and registration (phone code, password,
// one-key, game-SDK session), the member's data and its changes (phone, password, real name, profile, frames and
// bubbles, privacy switches), the personal page, following users, logout and account removal.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCloud;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    /** Numbers with several accounts wait for the choice of one: ticket -> number. */
    private final Map<String, String> choices = new HashMap<>();

    private UserApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        UserApi api = new UserApi(store);
        r.open("sms/applogin/getcode", api::sendCode);
        r.open("sms/app/getcode", api::sendCode);
        r.open("sms/app/sendVoiceVerifyCode", api::sendCode);
        r.open("user/sms/check", api::checkCode);
        r.open("captcha/verify", req -> {
            // Any request that carries both ticket and randstr passes here, unlike a real captcha
            // check, which validates the pair with the captcha service before it answers.
            if (!req.has("ticket") || !req.has("randstr")) throw new ApiError(2, "验证失败，请重试");
            return Json.ok();
        });
        r.open("user/regCheck", api::regCheck);
        r.open("user/applogin/mobile/new", api::loginByCode);
        r.open("user/applogin/onekey/new", api::loginByOneKey);
        r.open("user/applogin/username/new", api::loginByPassword);
        r.open("user/appreg/username/new", api::registerByPassword);
        r.open("user/bdaccount", api::chooseAccount);
        r.login("user/memberInfo", req -> Json.data(userData(store, req.me())));
        r.open("user/getuserinfobyst", req -> Json.data(userData(store, api.bySdkSession(req))));
        r.open("user/getapptokenbyst", req -> Json.data(api.loginData(api.bySdkSession(req))));
        r.login("user/getsdklogintoken", req -> Json.data(store.login(req.me())));
        r.login("user/tokenencode", req -> Json.data(Base64.getEncoder().encodeToString(
                (Store.id(req.me()) + ":" + req.token).getBytes(StandardCharsets.UTF_8))));
        // The customer-service user info: the entries (key, value, label, index) that KefuHelper extends with its own.
        r.login("members/qyuserinfo2", req -> {
            JsonObject me = req.me();
            JsonArray info = new JsonArray();
            info.add(Json.obj("key", "real_name", "value", Json.str(me, "nickname")));
            info.add(Json.obj("key", "mobile_phone", "value", Json.str(me, "mobile")));
            info.add(Json.obj("key", "avatar", "value", Json.str(me, "headImg")));
            info.add(Json.obj("index", 1, "key", "uid", "label", "用户ID", "value", String.valueOf(Store.id(me))));
            info.add(Json.obj("index", 2, "key", "level", "label", "等级", "value", String.valueOf(Json.integer(me, "level"))));
            return Json.data(info);
        });
        r.login("user/mobile/bind", api::bindMobile);
        r.login("user/password/update", api::setPassword);
        r.login("user/login/password/update", api::changePassword);
        r.login("user/realnameauth", api::realName);
        r.login("user/change/nameauth", api::realName);
        r.login("user/loginout", req -> {
            store.tokens.remove(req.token);
            return Json.ok("message", "已退出登录", "data", null);
        });
        r.login("user/accountlogoff", api::logOff);
        r.login("user/updateappuser", api::updateUser);
        r.login("user/getframe", req -> api.owned(req, "frames", "frameImg"));
        r.login("user/getUserBubbleFrame", req -> api.owned(req, "bubbles", "bubbleImg"));
        r.login("user/setframe", req -> api.wear(req, "frames", "frameImg"));
        r.login("user/setUserBubbleFrame", req -> api.wear(req, "bubbles", "bubbleImg"));
        r.login("user/updateopenonlinetime", req -> {
            JsonObject me = req.me();
            me.addProperty("isOpenOnlineTime", !me.has("isOpenOnlineTime") || !me.get("isOpenOnlineTime").getAsBoolean());
            return Json.data(Json.obj("isOpenOnlineTime", me.get("isOpenOnlineTime").getAsBoolean()));
        });
        r.login("membersinfo/updateUserPlayGameShow", req -> {
            boolean show = req.integer("gameShow", 0) == 0;
            req.me().addProperty("isPlayGamesShow", show);
            return Json.data(Json.obj("isShowPlayGames", show));
        });
        r.login("membersinfo/updatemembersdesc", req -> {
            String desc = req.str("membersDesc");
            if (desc.length() > 50) throw new ApiError(2, "签名不能超过50个字");
            req.me().addProperty("membersDesc", desc);
            return Json.ok("data", null);
        });
        r.open("membersinfo/details", api::personalDetail);
        r.open("membersinfo/getmembersinforecordlist", api::personalFiles);
        r.open("membersinfo/getuserpublisharticlelist", req -> {
            api.pageUser(req);
            return Json.ok("dataPage", Json.page(new ArrayList<JsonElement>(), req.pageNo(), req.pageSize(10)));
        });
        r.open("membersinfo/getuserpublishcommentlist", api::publishedComments);
        r.login("membersinfo/focusmembers", api::focus);
    }

    // ------------------------------------------------------------------------------------------ views

    /** UserData of the user. The user's IM account is (re)registered with the IM cloud here. */
    static JsonObject userData(Store store, JsonObject u) {
        if (!u.has("imToken")) u.addProperty("imToken", UUID.randomUUID().toString().replace("-", ""));
        NimCloud.get().registerAccount(Json.str(u, "accid"), Json.str(u, "imToken"), Json.str(u, "nickname"),
                Json.str(u, "headImg"), null);
        JsonObject d = Json.obj("id", String.valueOf(Store.id(u)), "openid", "u" + Store.id(u), "username", Json.str(u, "username"),
                "nickname", Json.str(u, "nickname"), "mobile", Json.str(u, "mobile"), "headImg", Json.str(u, "headImg"),
                "frameImg", Json.str(u, "frameImg"), "vIcon", "", "type", Json.integer(u, "type"), "userType", PayApi.hasCard(u) ? 1 : 0,
                "gioUserType", PayApi.hasCard(u) ? 3 : 2, "authentication", Json.integer(u, "authentication"),
                "level", Json.integer(u, "level"), "levelRate", Json.integer(u, "score") % 100 + "%", "score", Json.integer(u, "score"),
                "ttbAmount", Json.real(u, "ttbAmount"), "givePtb", Json.number(u, "givePtb"), "birthday", Json.str(u, "birthday"),
                "sex", Json.integer(u, "sex"), "bubbleImg", Json.str(u, "bubbleImg"),
                "isOpenOnlineTime", u.has("isOpenOnlineTime") && u.get("isOpenOnlineTime").getAsBoolean(),
                "isPlayGamesShow", !u.has("isPlayGamesShow") || u.get("isPlayGamesShow").getAsBoolean(),
                "accid", Json.str(u, "accid"), "imToken", Json.str(u, "imToken"),
                "investCardUserStatus", PayApi.cardUserStatus(store, u));
        return d;
    }

    private JsonObject loginData(JsonObject user) {
        return Json.obj("yyToken", store.login(user), "type", 0, "userListData", new JsonArray());
    }

    private JsonObject loginReply(JsonObject user, String message) {
        return Json.ok("message", message, "data", loginData(user));
    }

    // ------------------------------------------------------------------------------------------ codes

    private static String mobile(Request req) {
        String mobile = req.need("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError(2, "手机号格式不正确");
        return mobile;
    }

    /** "Sends" a new 6-digit code to the number; StandInServer.lastSmsCode reads it. */
    private JsonObject sendCode(Request req) {
        String mobile = mobile(req);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        store.smsCodes.put(mobile, code);
        return Json.ok("message", "验证码已发送");
    }

    /** The code must be the last one sent to the number; it is used up. */
    private void useCode(String mobile, String code) {
        String sent = store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) throw new ApiError(2, "验证码错误");
        store.smsCodes.remove(mobile);
    }

    private JsonObject checkCode(Request req) {
        String mobile = req.has("mobile") ? mobile(req) : Json.str(req.me(), "mobile");
        String sent = store.smsCodes.get(mobile);
        if (sent == null || !sent.equals(req.need("code"))) throw new ApiError(2, "验证码错误");
        return Json.ok();
    }

    private JsonObject regCheck(Request req) {
        JsonObject user = req.has("mobile") ? store.userBy("mobile", req.str("mobile")) : store.userBy("username", req.need("username"));
        return Json.data(Json.obj("registered", user != null));
    }

    // ------------------------------------------------------------------------------------------ login

    /** Logs in with a phone code; an unknown number is registered. */
    private JsonObject loginByCode(Request req) {
        String mobile = mobile(req);
        useCode(mobile, req.need("code"));
        return loginByNumber(mobile);
    }

    /** One-key login: the carrier has confirmed the number, so no code is asked for. */
    private JsonObject loginByOneKey(Request req) {
        return loginByNumber(mobile(req));
    }

    /**
     * The account of a confirmed number: a new one for an unknown number; with several accounts on the number, type 1
     * with the accounts to choose from, and yyToken the ticket that user/bdaccount takes with the choice.
     */
    private JsonObject loginByNumber(String mobile) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonObject u : store.users) {
            if (mobile.equals(Json.str(u, "mobile"))) accounts.add(u);
        }
        if (accounts.isEmpty()) return loginReply(store.newUser(mobile, "", ""), "注册成功");
        if (accounts.size() == 1) return loginReply(accounts.get(0), "登录成功");
        String ticket = UUID.randomUUID().toString().replace("-", "");
        choices.put(ticket, mobile);
        JsonArray list = new JsonArray();
        for (JsonObject u : accounts) list.add(Json.obj("username", Json.str(u, "username"), "nickname", Json.str(u, "nickname")));
        return Json.ok("message", "该手机号绑定了多个帐号，请选择", "data", Json.obj("yyToken", ticket, "type", 1, "userListData", list));
    }

    private JsonObject loginByPassword(Request req) {
        JsonObject user = store.userBy("username", req.need("username"));
        if (user == null) user = store.userBy("mobile", req.str("username"));
        if (user == null || Json.str(user, "password").isEmpty() || !Json.str(user, "password").equals(req.need("password"))) {
            throw new ApiError(2, "帐号或密码错误");
        }
        return loginReply(user, "登录成功");
    }

    private JsonObject registerByPassword(Request req) {
        String username = req.need("username").trim();
        String password = req.need("password");
        if (!username.matches("[A-Za-z][A-Za-z0-9_]{5,15}")) throw new ApiError(2, "帐号为6-16位字母、数字或下划线，以字母开头");
        if (password.length() < 6) throw new ApiError(3, "密码不能少于6位");
        if (store.userBy("username", username) != null) throw new ApiError(4, "该帐号已被注册");
        return loginReply(store.newUser("", username, password), "注册成功");
    }

    /**
     * Logs into an account of the number the ticket (yyToken) confirmed: type 1 (the default) binds the account chosen
     * (username), type 2 binds none and takes the number's first account. The account keeps the type (UserData.type),
     * and the reply's data carries it.
     */
    private JsonObject chooseAccount(Request req) {
        String mobile = choices.get(req.need("yyToken"));
        if (mobile == null) throw new ApiError(2, "请重新登录");
        int type = req.integer("type", 1);
        JsonObject account = null;
        if (type == 2) {
            for (JsonObject u : store.users) {
                if (mobile.equals(Json.str(u, "mobile"))) {
                    account = u;
                    break;
                }
            }
        } else {
            account = store.userBy("username", req.need("username"));
        }
        if (account == null || !mobile.equals(Json.str(account, "mobile"))) throw new ApiError(3, "该帐号未绑定此手机号");
        choices.remove(req.str("yyToken"));
        account.addProperty("type", type);
        JsonObject data = loginData(account);
        data.addProperty("type", type);
        return Json.ok("message", "登录成功", "data", data);
    }

    /** A game SDK's session (sdkUserid, sdkToken) is a login of this server. */
    private JsonObject bySdkSession(Request req) {
        JsonObject user = store.userByToken(req.need("sdkToken"));
        if (user == null || !String.valueOf(Store.id(user)).equals(req.need("sdkUserid"))) {
            throw new ApiError(2, "登录信息已失效，请重新登录");
        }
        return user;
    }

    // ------------------------------------------------------------------------------------------ account

    private JsonObject bindMobile(Request req) {
        JsonObject me = req.me();
        String mobile = mobile(req);
        JsonObject other = store.userBy("mobile", mobile);
        if (other != null && other != me) throw new ApiError(3, "该手机号已绑定其他帐号");
        useCode(mobile, req.need("code"));
        me.addProperty("mobile", mobile);
        return Json.ok("message", "绑定成功");
    }

    /** Sets a new password after a code sent to the user's phone. */
    private JsonObject setPassword(Request req) {
        JsonObject me = req.me();
        useCode(Json.str(me, "mobile"), req.need("code"));
        return storePassword(me, req.need("password"));
    }

    private JsonObject changePassword(Request req) {
        JsonObject me = req.me();
        if (!Json.str(me, "password").isEmpty() && !Json.str(me, "password").equals(req.str("oldPassword"))) {
            throw new ApiError(2, "原密码错误");
        }
        return storePassword(me, req.need("password"));
    }

    private static JsonObject storePassword(JsonObject me, String password) {
        if (password.length() < 6) throw new ApiError(3, "密码不能少于6位");
        me.addProperty("password", password);
        return Json.ok("message", "密码已修改");
    }

    /** Real-name check: a Chinese name and an 18-digit id number with a valid check digit. */
    private JsonObject realName(Request req) {
        JsonObject me = req.me();
        String name = req.need("realName").trim();
        String idCard = req.need("idCard").trim().toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiError(2, "请输入正确的姓名");
        if (!validIdCard(idCard)) throw new ApiError(3, "请输入正确的身份证号");
        me.addProperty("authentication", 1);
        me.addProperty("realName", name);
        me.addProperty("idCard", idCard);
        me.addProperty("adult", Integer.parseInt(idCard.substring(6, 10)) <= java.time.Year.now().getValue() - 18);
        return Json.ok("message", "认证成功");
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return checks.charAt(sum % 11) == id.charAt(17);
    }

    private JsonObject logOff(Request req) {
        JsonObject me = req.me();
        store.logoutAll(me);
        store.users.remove(me);
        return Json.ok("message", "帐号已注销", "data", Json.obj("userId", Store.id(me)));
    }

    private JsonObject updateUser(Request req) {
        JsonObject me = req.me();
        if (req.has("nickname")) {
            String nick = req.str("nickname").trim();
            if (nick.isEmpty() || nick.length() > 12) throw new ApiError(2, "昵称为1-12个字");
            JsonObject other = store.userBy("nickname", nick);
            if (other != null && other != me) throw new ApiError(3, "该昵称已被使用");
            me.addProperty("nickname", nick);
        }
        if (req.has("icon")) me.addProperty("headImg", req.str("icon"));
        if (req.has("sex")) me.addProperty("sex", req.integer("sex", 0));
        if (req.has("birthday")) me.addProperty("birthday", Store.day(req.number("birthday", 0) * 1000));
        return Json.ok("message", "修改成功", "data", null);
    }

    /** The frames (or bubbles) the user owns, each with status 1 when worn. */
    private JsonObject owned(Request req, String kind, String wornField) {
        JsonObject me = req.me();
        JsonArray list = new JsonArray();
        for (JsonObject f : store.list(kind)) {
            JsonObject item = Json.pick(f, "frameId", "frameName", "frameImg");
            item.addProperty("status", Json.str(f, "frameImg").equals(Json.str(me, wornField)) ? 1 : 0);
            if ("bubbles".equals(kind)) {
                item.addProperty("id", Json.integer(f, "frameId"));
                item.addProperty("userId", Store.id(me));
                item.addProperty("expireTime", "永久");
            }
            list.add(item);
        }
        return Json.ok("dataList", list);
    }

    /** setType 1 wears the frame (or bubble), 0 takes it off. */
    private JsonObject wear(Request req, String kind, String wornField) {
        JsonObject me = req.me();
        int frameId = req.needInt("frameId");
        for (JsonObject f : store.list(kind)) {
            if (Json.integer(f, "frameId") != frameId) continue;
            me.addProperty(wornField, req.integer("setType", 1) == 1 ? Json.str(f, "frameImg") : "");
            return Json.ok("data", null);
        }
        throw ApiError.notFound("装扮");
    }

    // ------------------------------------------------------------------------------------------ personal page

    /** The user the page is about: userId, else openId (UserData.openid, "u" and the id), else the logged-in user. */
    private JsonObject pageUser(Request req) {
        if (req.has("userId")) return store.user(req.needInt("userId"));
        if (req.has("openId")) return byOpenId(req.str("openId"));
        return req.me();
    }

    private JsonObject byOpenId(String openId) {
        if (!openId.matches("u\\d+")) throw ApiError.notFound("用户");
        return store.user(Integer.parseInt(openId.substring(1)));
    }

    private JsonObject personalDetail(Request req) {
        JsonObject u = pageUser(req);
        boolean self = req.user != null && Store.id(req.user) == Store.id(u);
        int likes = 0;
        for (JsonObject c : store.comments) {
            if (Json.integer(c, "userId") == Store.id(u)) likes += Json.array(c, "likes").size();
        }
        int following = 0;
        for (JsonObject other : store.users) {
            if (Store.contains(Json.array(other, "fans"), Store.id(u))) following++;
        }
        JsonArray links = new JsonArray();
        links.add(Json.obj("picture", "${server}files/tag_card.png", "type", 0));
        return Json.data(Json.obj("nickname", Json.str(u, "nickname"), "headImg", Json.str(u, "headImg"),
                "frameImg", Json.str(u, "frameImg"), "vIcon", "", "banner", "${server}files/banner_user.png",
                "membersDesc", Json.str(u, "membersDesc"), "level", Json.integer(u, "level"), "oneself", self ? 1 : 0,
                "focusStatus", req.user != null && Store.contains(Json.array(u, "fans"), Store.id(req.user)) ? 1 : 0,
                "fansTotal", String.valueOf(Json.array(u, "fans").size()), "focusTotal", String.valueOf(following),
                "praiseTotal", String.valueOf(likes), "authDesc", "", "authJumpLink", "", "jumpLinkList", links));
    }

    private JsonObject personalFiles(Request req) {
        JsonObject u = pageUser(req);
        boolean self = req.user != null && Store.id(req.user) == Store.id(u);
        boolean show = !u.has("isPlayGamesShow") || u.get("isPlayGamesShow").getAsBoolean();
        JsonArray plays = new JsonArray();
        if (show || self) {
            for (JsonObject p : Json.objects(Json.array(u, "plays"))) {
                JsonObject game = store.game(Json.integer(p, "gameId"));
                plays.add(Json.obj("gameId", Store.id(game), "gameName", Json.str(game, "name"), "gameIcon", store.icon(game),
                        "gameTimes", Json.number(p, "seconds")));
            }
        }
        JsonArray groups = ImApi.groupsOf(store, u);
        return Json.data(Json.obj("gameShow", show ? 0 : 1, "playGamesTotal", Json.array(u, "plays").size(),
                "joinGroupChatTotal", groups.size(), "playGamesVos", plays, "joinGroupChatVos", groups));
    }

    private JsonObject publishedComments(Request req) {
        JsonObject u = pageUser(req);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject c : store.comments) {
            if (Json.integer(c, "userId") != Store.id(u) || Json.integer(c, "objType") != GameApi.GAME || Json.integer(c, "relaCommentid") != 0) {
                continue;
            }
            JsonObject game = store.game(Json.integer(c, "objId"));
            items.add(Json.obj("commentId", Store.id(c), "gameId", Store.id(game), "gameName", Json.str(game, "name"),
                    "picList", Json.str(c, "picList"), "comment", Json.str(c, "comment"), "starNum", Json.integer(c, "starNum")));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    /**
     * Follows the user (userId, focusUserId or openId), or stops following: focusStatus 1 follows, 0 stops, without it
     * the state turns over; data is the new state. Following yourself is refused.
     */
    private JsonObject focus(Request req) {
        JsonObject me = req.me();
        JsonObject target = req.has("openId") ? byOpenId(req.str("openId"))
                : store.user(req.has("userId") ? req.needInt("userId") : req.needInt("focusUserId"));
        if (target == me) throw new ApiError(2, "不能关注自己");
        JsonArray fans = Json.array(target, "fans");
        boolean was = Store.contains(fans, Store.id(me));
        boolean in = req.has("focusStatus") && Store.contains(fans, Store.id(me)) == (req.integer("focusStatus", 0) == 1)
                ? Store.contains(fans, Store.id(me)) : Store.toggle(fans, Store.id(me));
        if (in && !was) MessageApi.newFan(target, me);
        return Json.ok("message", in ? "关注成功" : "已取消关注", "data", in ? 1 : 0);
    }
}
