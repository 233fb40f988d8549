// Part of the app-server stand-in (see StandInServer): game details, follow and reserve, open-server lists,
// game groups, comments (reviews and replies, likes, delete), topics, image uploads and the user's game lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class GameApi {
    /** objType of a game review; 1 is a topic comment. */
    static final int GAME = 2;

    private final Store store;
    private final List<JsonObject> comments;

    private GameApi(Store store) {
        this.store = store;
        comments = store.comments;
        for (JsonObject c : comments) {
            if (!c.has("likes")) c.add("likes", new JsonArray());
        }
    }

    static void register(Routes r, Store store) {
        GameApi api = new GameApi(store);
        r.open("game/getGameDetail", req -> Json.data(detail(store, store.game(req.needInt("gameId")), req.user)));
        r.open("game/getGroupGames", api::groupGames);
        r.login("game/reserve", api::reserve);
        r.login("game/follow", api::follow);
        r.open("gamedetail/getnewopenserverlist", api::openServers);
        r.login("user/getbeetoken", req -> {
            store.game(req.needInt("gameId"));
            return Json.data(Json.obj("token", UUID.randomUUID().toString().replace("-", "")));
        });
        r.open("comment/getgamecomment", api::gameComments);
        r.open("comment/getcommentdetail", api::commentDetail);
        r.login("comment/addorupdatecomment", api::addOrUpdate);
        r.login("comment/deletecomment", api::delete);
        r.login("comment/praise", api::praiseComment);
        r.open("subjectfront/newgetappsubjectrelbyid", api::topicDetail);
        r.open("comment/getsubjectcomment", api::topicComments);
        r.open("subjectfront/queryrelasubject", api::relatedTopics);
        r.login("subjectfront/praise", api::praiseTopic);
        r.login("upload/imagesv2", req -> api.upload(req, true));
        r.login("upload/images", req -> api.upload(req, false));
        r.login("gamesort/mygamelist", api::myGames);
        r.login("gamesort/getfollowgamelist", api::followedGames);
        r.login("gamesort/myreserve", api::reservedGames);
    }

    // ------------------------------------------------------------------------------------------ games

    /** GameInfoResult.DataBean of the game, as the user (or a guest) sees it. */
    static JsonObject detail(Store store, JsonObject game, JsonObject user) {
        int id = Store.id(game);
        boolean reservable = Json.integer(game, "onlineStatus") != 0;
        List<JsonObject> gifts = GiftApi.giftsOf(store, id);
        List<JsonObject> vouchers = GiftApi.vouchersFor(store, id);
        int voucherSum = 0;
        for (JsonObject v : vouchers) voucherSum += Json.integer(v, "minusMoney");
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) images.add("${server}files/shot_" + id + "_" + i + ".png");
        JsonObject d = Json.obj("gameId", id, "gameName", Json.str(game, "name"), "title", Json.str(game, "shortdesc"),
                "gameIcon", store.icon(game), "shortdesc", Json.str(game, "shortdesc"), "desc", Json.str(game, "desc"),
                "size", Json.str(game, "size"), "version", Json.str(game, "version"), "versionDesc", "",
                "packageType", 1, "packageName", Json.str(game, "packageName"), "downloadUrl", store.downloadUrl(game),
                "md5code", store.md5(game), "playersNum", Json.integer(game, "players"), "gameScore", Json.real(game, "score"),
                "rebate", Json.str(game, "rebate"), "rebateCount", Json.str(game, "rebate").isEmpty() ? 0 : 1,
                "remark", "", "imToast", ImApi.hasRoom(store, id) ? "加入玩家群" : "", "openTime", Json.number(game, "openTime"),
                "openServerTimeStr", Json.str(game, "openServerTimeStr"), "giftRecommend", gifts.isEmpty() ? "" : Json.str(gifts.get(0), "name"),
                "showType", ImApi.hasRoom(store, id) ? 0 : 1, "video", Json.str(game, "video"),
                "videoPicture", Json.str(game, "video").isEmpty() ? "" : "${server}files/video_" + id + ".png",
                "status", reservable ? 2 : 1, "type", Json.str(game, "headerImg").isEmpty() ? 0 : 1, // type 1: with a header picture
                "h5Game", Json.integer(game, "h5Game"), "h5url", Json.str(game, "h5url"),
                "giftOpenType", 0, "giftTips", gifts.isEmpty() ? "" : "共 " + gifts.size() + " 个礼包",
                "priceProtectionStatus", game.has("priceProtectionStatus") ? Json.integer(game, "priceProtectionStatus") : 1, "priceProtectionUrl", "", "giftCount", gifts.size(), "couponCount", vouchers.size(),
                "voucherSum", voucherSum, "communityShow", Json.integer(game, "communityShow"), "communityName", Json.str(game, "communityName"),
                "communityJumpurl", Json.str(game, "communityJumpurl"),
                "currentMember", ImApi.memberCount(store, id), "welfareName", Json.str(game, "welfareName"),
                "welfareContent", Json.str(game, "welfareContent"), "vipList", Json.array(game, "vipList"),
                "rankShow", Json.array(game, "rankTags").size() > 0 ? 1 : 0, "rankName", rankName(store, game), "rankJumpurl", "",
                "follow", user != null && Store.contains(Json.array(user, "follows"), id) ? 1 : 0,
                "exchangeGameId", "", "haveExchangeGame", 0,
                // A game not online yet is reservable (status 2, reserveStatus 1); reserve 1 = reserved, 2 = not.
                "reserve", !reservable ? 0 : user != null && Store.contains(Json.array(user, "reserves"), id) ? 1 : 2,
                "reserveStatus", reservable ? 1 : 0,
                "shareUrl", "${server}files/share_1_" + id + ".html", "imglist", images, "imglistType", 0,
                "tids", ImApi.roomsOf(store, id, user), "switchList", Json.array(game, "switchList"),
                "gameRecommendTagList", Json.array(game, "recommendTags"),
                "gameDiscountRatio", Json.real(game, "discount"), "teamMessages", Json.array(game, "teamMessages"),
                "gameTagList", store.nameTypeTags(game), "headerImg", Json.str(game, "headerImg"),
                "headerColor", "#FF333333", "tagList", store.tagList(game), "exMaxWelfare", "",
                "adImg", Json.str(game, "adImg"), "adJumpurl", Json.str(game, "adJumpurl"), "adLinkType", Json.integer(game, "adLinkType"));
        return d;
    }

    private static String rankName(Store store, JsonObject game) {
        List<Integer> ranks = Json.ints(game, "rankTags");
        for (JsonObject t : store.list("rankTags")) {
            if (!ranks.isEmpty() && Store.id(t) == ranks.get(0)) return Json.str(t, "name");
        }
        return "";
    }

    private JsonObject groupGames(Request req) {
        int groupId = req.needInt("groupId");
        for (JsonObject g : store.list("groups")) {
            if (Store.id(g) != groupId) continue;
            List<JsonElement> items = new ArrayList<>();
            for (int gameId : Json.ints(g, "games")) {
                JsonObject game = store.game(gameId);
                double score = Json.real(game, "score");
                items.add(Json.obj("title", Json.str(g, "title"), "gameId", gameId, "gameName", Json.str(game, "name"),
                        "gameIcon", store.icon(game), "scoreStr", score == 0 ? "暂无评分" : score + "分",
                        "tagStr", String.join(" | ", store.tagList(game)), "gameTagList", store.gameTagList(game),
                        "firstServer", Json.integer(game, "firstServer") == 1));
            }
            return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
        }
        throw ApiError.notFound("合集");
    }

    /** Reserves a game that is not on sale yet, or cancels the reservation; status is the new state. */
    private JsonObject reserve(Request req) {
        JsonObject game = store.game(req.needInt("gameId"));
        if (Json.integer(game, "onlineStatus") == 0) throw new ApiError(2, "该游戏已上线，无需预约");
        boolean in = Store.toggle(Json.array(req.me(), "reserves"), Store.id(game));
        return Json.ok("message", in ? "预约成功" : "已取消预约", "status", in ? 1 : 0);
    }

    /** Follows the game, or stops following it; type is the new state. */
    private JsonObject follow(Request req) {
        JsonObject game = store.game(req.needInt("gameId"));
        boolean in = Store.toggle(Json.array(req.me(), "follows"), Store.id(game));
        return Json.ok("message", in ? "关注成功" : "已取消关注", "type", in ? 1 : 0);
    }

    private JsonObject openServers(Request req) {
        JsonObject game = store.game(req.needInt("gameId"));
        JsonArray servers = Json.array(game, "servers");
        return Json.ok("dataList", servers, "noOpenRemark", servers.size() == 0 ? "暂无开服信息，敬请关注" : "");
    }

    // ------------------------------------------------------------------------------------------ comments

    private JsonObject comment(int id) {
        for (JsonObject c : comments) {
            if (Store.id(c) == id) return c;
        }
        throw ApiError.notFound("评论");
    }

    private List<JsonObject> replies(int commentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (Json.integer(c, "relaCommentid") == commentId) list.add(c);
        }
        list.sort(Comparator.comparingLong(c -> Json.number(c, "time")));
        return list;
    }

    private List<JsonObject> topLevel(int objType, int objId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : comments) {
            if (Json.integer(c, "objType") == objType && Json.integer(c, "objId") == objId && Json.integer(c, "relaCommentid") == 0) {
                list.add(c);
            }
        }
        return list;
    }

    /** GameCommentBean.Data.DataPage.Result / MessageReplayBean.Data of a comment or reply. */
    private JsonObject commentView(JsonObject c, JsonObject me) {
        JsonObject author = store.user(Json.integer(c, "userId"));
        JsonObject play = Store.play(author, Json.integer(c, "objId"));
        long seconds = play == null || Json.integer(c, "objType") != GAME ? 0 : Json.number(play, "seconds");
        JsonArray likes = Json.array(c, "likes");
        return Json.obj("commentId", Store.id(c), "userid", Store.id(author), "openid", "u" + Store.id(author),
                "nickname", Json.str(author, "nickname"), "headImg", Json.str(author, "headImg"),
                "frameImg", Json.str(author, "frameImg"), "vIcon", "", "authType", 0, "authDesc", "", "goodIcon", "",
                "comment", Json.str(c, "comment"), "picList", Json.str(c, "picList"), "starNum", Json.integer(c, "starNum"),
                "likeNum", String.valueOf(likes.size()), "replyNum", String.valueOf(replies(Store.id(c)).size()),
                "creatTimeShow", Store.format(Json.number(c, "time")),
                "gameTimesShow", seconds == 0 ? "" : "游戏时长 " + Math.max(1, seconds / 3600) + " 小时",
                "praiseSelf", me != null && Store.contains(likes, Store.id(me)),
                "oneself", me != null && Store.id(me) == Store.id(author),
                "replyType", Json.integer(c, "relaReplyCommentid") == 0 ? 1 : 2, "replyNickname", Json.str(c, "replyNickname"));
    }

    /** A page of the reviews of a game (or comments of a topic): orderType 0 newest, 1 most liked, 2 longest played. */
    private JsonObject gameComments(Request req) {
        int objType = req.integer("objType", GAME);
        int objId = req.needInt("objId");
        int order = req.integer("orderType", 3);
        List<JsonObject> list = topLevel(objType, objId);
        Comparator<JsonObject> newest = Comparator.comparingLong(c -> -Json.number(c, "time"));
        Comparator<JsonObject> liked = Comparator.comparingInt(c -> -Json.array(c, "likes").size());
        if (order == 0) {
            list.sort(newest);
        } else if (order == 2) {
            list.sort(Comparator.comparingLong((JsonObject c) -> {
                JsonObject play = Store.play(store.user(Json.integer(c, "userId")), objId);
                return play == null ? 0 : -Json.number(play, "seconds");
            }).thenComparing(newest));
        } else {
            list.sort(liked.thenComparing(newest));
        }
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject c : list) {
            JsonObject view = commentView(c, req.user);
            JsonArray firstReplies = new JsonArray();
            List<JsonObject> replies = replies(Store.id(c));
            for (int i = 0; i < Math.min(2, replies.size()); i++) firstReplies.add(commentView(replies.get(i), req.user));
            view.add("replyList", firstReplies);
            view.addProperty("showLookMore", replies.size() > 2);
            results.add(view);
        }
        int[] stars = new int[5];
        int rated = 0;
        double sum = 0;
        for (JsonObject c : list) {
            int star = Json.integer(c, "starNum");
            if (star <= 0) continue;
            stars[Math.min(4, (star - 1) / 2)]++;
            rated++;
            sum += star / 2.0;
        }
        JsonArray starVos = new JsonArray();
        for (int i = 4; i >= 0; i--) starVos.add(Json.obj("ratio", rated == 0 ? 0 : stars[i] * 100 / rated));
        String[] names = {"最新", "最热", "游戏时长"};
        JsonArray orders = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            orders.add(Json.obj("orderType", i, "desc", names[i], "nowOrderType", i == order || (order == 3 && i == 1)));
        }
        String scoreShow = rated == 0 ? (objType == GAME ? String.valueOf(Json.real(store.game(objId), "score")) : "")
                : String.format("%.1f", sum / rated * 2);
        JsonObject dataPage = Json.page(results, req.pageNo(), req.pageSize(10));
        return Json.data(Json.obj("dataPage", dataPage, "gameScoreShow", scoreShow, "starVos", starVos,
                "orderTypeList", orders, "canComment", req.user != null && (objType != GAME || Store.play(req.user, objId) != null)));
    }

    /**
     * A comment with a page of its replies; or, with gameId instead of commentId, the user's own review of the game
     * (to edit it).
     */
    private JsonObject commentDetail(Request req) {
        JsonObject c;
        if (!req.has("commentId") && req.has("gameId")) {
            JsonObject me = req.me();
            int gameId = req.needInt("gameId");
            if (Store.play(me, gameId) == null) throw new ApiError(2, "只有玩过游戏的玩家才能评价");
            c = null;
            for (JsonObject own : topLevel(GAME, gameId)) {
                if (Json.integer(own, "userId") == Store.id(me)) c = own;
            }
            if (c == null) throw new ApiError(3, "还没有评价过该游戏");
        } else {
            c = comment(req.needInt("commentId"));
        }
        JsonObject data = commentView(c, req.user);
        List<JsonElement> replies = new ArrayList<>();
        for (JsonObject reply : replies(Store.id(c))) replies.add(commentView(reply, req.user));
        JsonObject page = Json.page(replies, req.pageNo(), req.pageSize(10));
        data.add("replyList", page.get("result"));
        data.addProperty("replyPageNum", page.get("totalPages").getAsInt());
        return Json.data(data);
    }

    /**
     * Adds a review (objType 2, one per user and game, only by players, rated 1-10, at least 15 characters), a topic
     * comment (objType 1) or a reply (relaCommentid); with commentId, the user's comment is changed.
     */
    private JsonObject addOrUpdate(Request req) {
        JsonObject me = req.me();
        String text = req.need("comment").trim();
        if (req.has("commentId")) {
            JsonObject c = comment(req.needInt("commentId"));
            if (Json.integer(c, "userId") != Store.id(me)) throw new ApiError(2, "只能修改自己的评论");
            c.addProperty("comment", text);
            if (req.has("picList")) c.addProperty("picList", req.str("picList"));
            if (req.has("starNum")) c.addProperty("starNum", req.integer("starNum", 0));
            c.addProperty("time", System.currentTimeMillis());
            return Json.ok("message", "修改成功");
        }
        int objType = req.integer("objType", GAME);
        int objId = req.needInt("objId");
        int parent = req.integer("relaCommentid", 0);
        JsonObject c = Json.obj("objType", objType, "objId", objId, "userId", Store.id(me), "comment", text,
                "time", System.currentTimeMillis(), "likes", new JsonArray());
        if (parent != 0) {
            JsonObject top = comment(parent);
            int replyTo = req.integer("relaReplyCommentid", 0);
            c.addProperty("relaCommentid", Json.integer(top, "relaCommentid") == 0 ? parent : Json.integer(top, "relaCommentid"));
            c.addProperty("relaReplyCommentid", replyTo);
            c.addProperty("replyNickname", replyTo == 0 ? "" : req.str("replyNickname"));
        } else if (objType == GAME) {
            store.game(objId);
            if (Store.play(me, objId) == null) throw new ApiError(2, "只有玩过游戏的玩家才能评价");
            int star = req.integer("starNum", 0);
            if (star < 1 || star > 10) throw new ApiError(3, "请先评分");
            if (text.codePointCount(0, text.length()) < 15) throw new ApiError(4, "评价内容不能少于15个字");
            for (JsonObject own : topLevel(GAME, objId)) {
                if (Json.integer(own, "userId") == Store.id(me)) {
                    own.addProperty("comment", text);
                    own.addProperty("starNum", star);
                    own.addProperty("picList", req.str("picList"));
                    own.addProperty("time", System.currentTimeMillis());
                    return Json.ok("message", "修改成功");
                }
            }
            c.addProperty("starNum", star);
            c.addProperty("picList", req.str("picList"));
        } else {
            topic(store, objId);
        }
        c.addProperty("id", store.nextId("comment", Store.maxId(comments)));
        comments.add(c);
        return Json.ok("message", "发布成功", "data", Store.id(c));
    }

    /** Deletes the user's own comment and its replies. */
    private JsonObject delete(Request req) {
        JsonObject c = comment(req.needInt("commentId"));
        if (Json.integer(c, "userId") != req.myId()) throw new ApiError(2, "只能删除自己的评论");
        int id = Store.id(c);
        comments.removeIf(x -> Store.id(x) == id || Json.integer(x, "relaCommentid") == id);
        return Json.ok("message", "删除成功");
    }

    private JsonObject praiseComment(Request req) {
        JsonObject c = comment(req.needInt("commentId"));
        JsonArray likes = Json.array(c, "likes");
        boolean in = Store.toggle(likes, req.myId());
        return Json.data(Json.obj("likeShow", String.valueOf(likes.size()), "type", in ? 1 : 0));
    }

    // ------------------------------------------------------------------------------------------ topics

    static JsonObject topic(Store store, int id) {
        for (JsonObject t : store.list("topics")) {
            if (Store.id(t) == id) return t;
        }
        throw ApiError.notFound("专题");
    }

    private int topicId(Request req) {
        if (req.has("subjectid")) return req.needInt("subjectid");
        if (req.has("subjectId")) return req.needInt("subjectId");
        return req.needInt("objId");
    }

    /** GameTopicBean.DataBeanX: the topic's text block and one game block per game. */
    private JsonObject topicDetail(Request req) {
        JsonObject t = topic(store, topicId(req));
        JsonArray likes = topicLikes(t);
        JsonArray content = new JsonArray();
        content.add(Json.obj("type", "text", "data", Json.str(t, "text"), "showBottom", true));
        for (int gameId : Json.ints(t, "games")) {
            JsonObject game = store.game(gameId);
            JsonObject block = store.gameItem(game);
            block.add("gameTagList", store.gameTagList(game));
            block.addProperty("openServerFirst", Json.integer(game, "firstServer"));
            block.addProperty("gameDownUrl", store.downloadUrl(game));
            block.addProperty("md5code", store.md5(game));
            block.addProperty("packageName", Json.str(game, "packageName"));
            block.addProperty("showBg", true);
            block.addProperty("showBottomSpace", true);
            block.addProperty("top", false);
            content.add(Json.obj("type", "game", "data", block, "showBottom", true));
        }
        JsonObject data = Json.pick(t, "id", "type", "title", "pic", "spreadType", "backgroundColor", "fontColor", "openComment", "showShare");
        data.addProperty("picExt", Json.str(t, "pic"));
        data.addProperty("shareUrl", "${server}files/share_3_" + Store.id(t) + ".html");
        data.addProperty("videoPath", "");
        data.addProperty("likeShow", String.valueOf(likes.size()));
        data.addProperty("praiseType", req.user != null && Store.contains(likes, Store.id(req.user)) ? 1 : 0);
        data.add("contentList", content);
        data.addProperty("loadFinish", false);
        data.addProperty("imgLoadingFinish", false);
        return Json.data(data);
    }

    private static JsonArray topicLikes(JsonObject topic) {
        if (!topic.has("likes")) topic.add("likes", new JsonArray());
        return Json.array(topic, "likes");
    }

    /** TopicCommentBean: a page of the topic's comments, each with its first replies. */
    private JsonObject topicComments(Request req) {
        int id = topicId(req);
        topic(store, id);
        List<JsonObject> list = topLevel(1, id);
        list.sort(Comparator.comparingLong(c -> -Json.number(c, "time")));
        List<JsonElement> results = new ArrayList<>();
        for (JsonObject c : list) {
            JsonObject view = topicCommentView(c, req.user);
            JsonArray replies = new JsonArray();
            for (JsonObject reply : replies(Store.id(c))) replies.add(topicCommentView(reply, req.user));
            view.add("replyList", replies);
            results.add(view);
        }
        return Json.ok("dataPage", Json.page(results, req.pageNo(), req.pageSize(10)));
    }

    private JsonObject topicCommentView(JsonObject c, JsonObject me) {
        return Json.pick(commentView(c, me), "commentId", "userid", "openid", "nickname", "comment", "praiseSelf", "replyNum",
                "replyType", "replyNickname");
    }

    private JsonObject relatedTopics(Request req) {
        int gameId = req.needInt("gameId");
        JsonArray list = new JsonArray();
        for (JsonObject t : store.list("topics")) {
            if (Json.ints(t, "relatedGames").contains(gameId)) {
                list.add(Json.obj("subjectId", Store.id(t), "subjectType", Json.integer(t, "type"), "title", Json.str(t, "title")));
            }
        }
        return Json.ok("dataList", list);
    }

    private JsonObject praiseTopic(Request req) {
        JsonArray likes = topicLikes(topic(store, topicId(req)));
        boolean in = Store.toggle(likes, req.myId());
        return Json.data(Json.obj("likeShow", String.valueOf(likes.size()), "type", in ? 1 : 0));
    }

    // ------------------------------------------------------------------------------------------ uploads

    /** Keeps the uploaded images; an empty file is refused, and if only some are kept the code is 102. */
    private JsonObject upload(Request req, boolean v2) {
        JsonArray urls = new JsonArray();
        int refused = 0;
        for (Request.Part part : req.files) {
            if (part.bytes.length == 0) {
                refused++;
            } else {
                urls.add(store.keepUpload(part));
            }
        }
        if (urls.size() == 0) throw new ApiError(2, "没有可上传的图片");
        if (refused > 0 && v2) return Json.obj("code", 102, "message", refused + " 张图片上传失败", "dataList", urls);
        return Json.ok("dataList", urls);
    }

    // ------------------------------------------------------------------------------------------ my games

    private JsonObject myGames(Request req) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject play : Json.objects(Json.array(req.me(), "plays"))) {
            JsonObject game = store.game(Json.integer(play, "gameId"));
            JsonArray roles = new JsonArray();
            roles.add(Json.obj("gameId", Store.id(game), "gameName", Json.str(game, "name"), "roleName", Json.str(play, "roleName"),
                    "serverName", Json.str(play, "serverName"), "level", Json.str(play, "level")));
            items.add(Json.obj("gameIcon", store.icon(game), "gameId", Store.id(game), "gameName", Json.str(game, "name"),
                    "h5Game", Json.integer(game, "h5Game"), "h5url", Json.str(game, "h5url"),
                    "wikiStatus", ImApi.hasWiki(store, Store.id(game)) ? 1 : 0, "gameTimes", Json.number(play, "seconds"),
                    "gameRoleData", roles));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    private JsonObject followedGames(Request req) {
        List<JsonElement> items = new ArrayList<>();
        for (int gameId : Json.ints(req.me(), "follows")) {
            JsonObject game = store.game(gameId);
            items.add(Json.obj("categoryName", String.join(" | ", store.tagList(game)), "gameIcon", store.icon(game),
                    "gameId", gameId, "gameName", Json.str(game, "name"), "gameTagList", store.gameTagList(game),
                    "score", Json.real(game, "score"), "wikiStatus", ImApi.hasWiki(store, gameId) ? 1 : 0));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    private JsonObject reservedGames(Request req) {
        List<JsonElement> items = new ArrayList<>();
        for (int gameId : Json.ints(req.me(), "reserves")) {
            JsonObject game = store.game(gameId);
            List<Integer> tags = Json.ints(game, "tags");
            items.add(Json.obj("categoryName", String.join(" | ", store.tagList(game)), "categoryid", tags.isEmpty() ? 0 : tags.get(0),
                    "discount", (int) Math.round(Json.real(game, "discount") * 10), "exchange", Json.str(game, "exchangeTag"),
                    "gameDownUrl", store.downloadUrl(game), "gameIcon", store.icon(game), "gameId", gameId,
                    "gameName", Json.str(game, "name"), "gameTagList", store.gameTagList(game), "isBtGame", 1,
                    "onlineStatus", Json.integer(game, "onlineStatus"), "openServerFirst", Json.integer(game, "firstServer"),
                    "openServerTimeStr", Json.str(game, "openServerTimeStr"), "score", Json.real(game, "score"),
                    "shortdesc", Json.str(game, "shortdesc"), "tagList", store.tagList(game), "vipTag", Json.str(game, "vipTag")));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }
}
