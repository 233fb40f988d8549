// Part of the app-server stand-in (see StandInServer): the home feed (top menu, banners, topics, key game,
// cards), the new-user gift, ranks, categories and search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Serves the home feed, new-user gift, rank, category and search routes by reading the store's
 * JSON and building each response field by field; only the two gift routes change state, writing
 * newGiftGot, ttbAmount and newGiftDown onto the user object, so a download event must come before
 * the draw for the 20 amount and the 10-day deadline instead of 10 and 7. Game lists are filtered
 * from store.games and sorted before Json.page cuts the page: ranks by players, newest id or
 * reserve count; categories by score, highest first; hot games by shared category, then search
 * clicks, then players.
 */
final class HomeApi {
    private static final long DAY = 24 * 3600_000L;

    private final Store store;

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(Routes r, Store store) {
        HomeApi api = new HomeApi(store);
        r.open("home/getTemplates", api::top);
        r.open("home/gethomepagedata", api::top);
        r.open("home/gethomecardpage", req -> Json.ok("dataPage", Json.page(api.cards(c -> true), req.pageNo(), req.pageSize(10))));
        r.open("chosenCard/getChosenCards", req -> Json.ok("dataPage",
                Json.page(api.cards(c -> Json.array(c, "games").size() > 1), req.pageNo(), req.pageSize(10))));
        r.open("game/getSingleSpreadGame", api::singleSpreadGame);
        r.open("activity/getnewpersongift", api::newUserGift);
        r.login("activity/drawnewpersongift", api::drawNewUserGift);
        r.login("activity/downgameevent", api::downGameEvent);
        r.open("rankinglist/tag/list", api::rankTags);
        r.open("rankinglist/tag/gamepage", api::rankGames);
        r.open("category/tag/list", api::categoryTags);
        r.open("category/tag/gamepage", req -> {
            int tagId = req.needInt("tagId");
            return api.categoryPage(req, g -> Json.ints(g, "tags").contains(tagId));
        });
        // kc (新游): games not on sale yet; starttest (开测): first releases opening on the date tab's day (timeType
        // 1 today, 2 tomorrow, 3 later); startservice (开服): games with a server opening on that day, at its time.
        r.open("category/kc/gamepage", req -> api.categoryPage(req, g -> Json.integer(g, "onlineStatus") != 0));
        r.open("category/starttest/gamepage", req -> {
            int day = req.needInt("timeType");
            return api.categoryPage(req, g -> Json.integer(g, "firstServer") == 1 && day(Json.str(g, "openServerTimeStr")) == day);
        });
        r.open("category/startservice/gamepage", req -> {
            int day = req.needInt("timeType");
            return api.categoryPage(req, g -> server(g, day) != null,
                    g -> Json.str(server(g, day), "time") + " " + Json.str(server(g, day), "server"));
        });
        r.open("search/hotgame", api::hotGames);
        r.open("search/searchgame", api::search);
    }

    // ------------------------------------------------------------------------------------------ home

    /** RecomTopResult: menu, banners, topic icons and the key game. */
    private JsonObject top(Request req) {
        JsonObject home = store.data.getAsJsonObject("home");
        JsonArray banners = new JsonArray();
        for (JsonObject b : Json.objects(Json.array(home, "banners"))) {
            JsonObject game = store.game(Store.id(b));
            banners.add(Json.obj("id", Store.id(game), "title", Json.str(b, "title"), "video", Json.str(b, "video"),
                    "gamename", Json.str(game, "name"), "score", Json.real(game, "score"), "tagList", store.tagList(game),
                    "firstTagList", store.nameTypeTags(game), "gameTagShow", 1, "versionLimitImage", "",
                    "pic", "${server}files/banner_" + Store.id(game) + ".png", "linkType", 2,
                    "jumpurl", String.valueOf(Store.id(game)), "subjectType", 0, "gameDiscountRatio", Json.real(game, "discount")));
        }
        return Json.ok("templateList", Json.array(home, "templates"), "bannerList", banners,
                "subjectList", Json.array(home, "subjects"), "keygameVo", keyGame(store.game(Json.integer(home, "keyGame"))));
    }

    private JsonObject keyGame(JsonObject game) {
        JsonObject k = Json.obj("gameId", Store.id(game), "gameName", Json.str(game, "name"), "icon", store.icon(game),
                "url", store.downloadUrl(game), "md5", store.md5(game), "packageName", Json.str(game, "packageName"),
                "packageType", 1, "platformId", 1, "isGame", 1,
                "title", Json.str(game, "shortdesc"), "gameicon", store.icon(game), "images", "${server}files/key_" + Store.id(game) + ".png",
                "score", Json.real(game, "score"), "tagList", store.tagList(game),
                "activityTagList", activityTags(game), "openServerFirst", Json.integer(game, "firstServer"),
                "openServerTimeStr", Json.str(game, "openServerTimeStr"), "gameDiscountRatio", Json.real(game, "discount"),
                "onlineStatus", Json.integer(game, "onlineStatus"), "linkType", 2, "jumpurl", String.valueOf(Store.id(game)),
                "subjectType", 0);
        String url = store.downloadUrl(game);
        k.add("gameDownObj", url.isEmpty() ? null : Json.obj("platformId", 1, "pfgameId", Store.id(game),
                "pfgamename", Json.str(game, "name"), "gameDownUrl", url, "gameType", 1));
        return k;
    }

    private JsonArray activityTags(JsonObject game) {
        JsonArray tags = new JsonArray();
        if (!Json.str(game, "welfareName").isEmpty()) tags.add(Json.obj("activityTagName", Json.str(game, "welfareName")));
        if (!Json.str(game, "rebate").isEmpty()) tags.add(Json.obj("activityTagName", Json.str(game, "rebate")));
        return tags;
    }

    /** The home cards (RecommendResultBean) that pass the filter. */
    private List<JsonObject> cards(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Json.objects(Json.array(store.data.getAsJsonObject("home"), "cards"))) {
            if (!filter.test(c)) continue;
            JsonObject card = Json.pick(c, "keyId", "type", "title", "linkType", "jumpurl", "subjectType");
            card.addProperty("pic", "${server}files/card_" + Json.integer(c, "keyId") + ".png");
            JsonArray games = new JsonArray();
            JsonArray images = new JsonArray();
            for (int gameId : Json.ints(c, "games")) {
                JsonObject game = store.game(gameId);
                JsonObject item = Json.obj("gameId", gameId, "gameName", Json.str(game, "name"), "gameIcon", store.icon(game),
                        "score", Json.real(game, "score"), "tagList", store.tagList(game), "firstTagList", store.nameTypeTags(game),
                        "activityTagList", store.nameTypeTags(game), "openServerTimeStr", Json.str(game, "openServerTimeStr"),
                        "gameDiscountRatio", Json.real(game, "discount"), "video", Json.str(game, "video"),
                        "videoPicture", Json.str(game, "video").isEmpty() ? "" : "${server}files/video_" + gameId + ".png");
                games.add(item);
                images.add(Json.obj("cardType", Json.str(game, "video").isEmpty() ? 0 : 1, "title", Json.str(game, "shortdesc"),
                        "gameName", Json.str(game, "name"), "gameScore", String.valueOf(Json.real(game, "score")),
                        "gameTagShow", "1", "gameTagList", store.nameTypeTags(game), "firstTagList", store.nameTypeTags(game),
                        "tagList", store.tagList(game), "gameDiscountRatio", Json.real(game, "discount"),
                        "cardImg", "${server}files/cardimg_" + gameId + ".png", "cardVideoImg", "${server}files/video_" + gameId + ".png",
                        "cardVideo", Json.str(game, "video")));
            }
            if (games.size() == 1) {
                JsonObject only = games.get(0).getAsJsonObject();
                card.add("singleGameVo", Json.pick(only, "gameId", "gameName", "gameIcon", "score", "tagList", "activityTagList",
                        "gameDiscountRatio"));
                card.addProperty("videoPath", Json.str(only, "video"));
            }
            card.add("cardGameList", games);
            card.add("gameImageList", images);
            JsonArray subjects = new JsonArray();
            for (int topicId : Json.ints(c, "subjects")) {
                JsonObject topic = GameApi.topic(store, topicId);
                subjects.add(Json.obj("title", Json.str(topic, "title"), "jumpurl", String.valueOf(topicId), "pic", Json.str(topic, "pic")));
            }
            card.add("cardSubjectList", subjects);
            card.add("slideCardList", Json.array(c, "slides"));
            list.add(card);
        }
        return list;
    }

    /** SingleSpreadGameBean: the game's detail and its promotion. */
    private JsonObject singleSpreadGame(Request req) {
        JsonObject game = store.game(req.needInt("gameId"));
        JsonObject data = GameApi.detail(store, game, req.user);
        List<String> tags = store.tagList(game);
        data.addProperty("gameId", Store.id(game));
        data.addProperty("firstTips", tags.isEmpty() ? "" : tags.get(0));
        data.addProperty("secondips", tags.size() < 2 ? "" : tags.get(1));
        boolean activity = !Json.str(game, "welfareName").isEmpty();
        data.addProperty("hasActivity", activity ? 1 : 0);
        data.addProperty("activityUrl", activity ? "${server}files/welfare_" + Store.id(game) + ".html" : "");
        data.addProperty("giftIcon", "${server}files/gift_icon.png");
        return Json.data(data);
    }

    // ------------------------------------------------------------------------------------------ new-user gift

    /**
     * A user's new-user gift lasts 7 days from sign-up; drawn after a download it doubles (isBig).
     * downStatus is 1 while the download task is not done and 2 once it is. A guest sees the gift a sign-up now would get.
     */
    private JsonObject newUserGift(Request req) {
        JsonObject me = req.user;
        long created = me == null ? System.currentTimeMillis() : Json.number(me, "created");
        JsonArray notJoin = new JsonArray();
        for (int id : Json.ints(store.data, "blackGames")) {
            notJoin.add(Json.obj("gameId", id, "gameName", Json.str(store.game(id), "name")));
        }
        boolean downloaded = me != null && Json.integer(me, "newGiftDown") == 1;
        return Json.data(Json.obj("awardIcon", "${server}files/award.png", "taskDesc", "下载任意游戏，红包膨胀为 20 元",
                "notJoinGameList", notJoin, "downStatus", downloaded ? 2 : 1, "isGet", me != null && me.has("newGiftGot"),
                "isBig", downloaded ? 1 : 0, "normalGiftTotal", 10, "bigGiftTotal", 20,
                "endTime", created + 7 * DAY, "bigEndTime", created + 10 * DAY));
    }

    private JsonObject drawNewUserGift(Request req) {
        JsonObject me = req.me();
        if (me.has("newGiftGot")) throw new ApiError(2, "已领取过新人红包");
        boolean big = Json.integer(me, "newGiftDown") == 1;
        long end = Json.number(me, "created") + (big ? 10 : 7) * DAY;
        if (System.currentTimeMillis() > end) throw new ApiError(3, "新人红包已过期");
        int amount = big ? 20 : 10;
        me.addProperty("newGiftGot", amount);
        me.addProperty("ttbAmount", Json.real(me, "ttbAmount") + amount);
        return Json.data(Json.obj("amount", amount));
    }

    private JsonObject downGameEvent(Request req) {
        JsonObject me = req.me();
        int gameId = req.needInt("gameId");
        store.game(gameId);
        if (Json.ints(store.data, "blackGames").contains(gameId)) throw new ApiError(2, "该游戏不参与新人红包活动");
        me.addProperty("newGiftDown", 1);
        return Json.ok();
    }

    // ------------------------------------------------------------------------------------------ rank

    private JsonObject rankTags(Request req) {
        List<JsonObject> tags = store.list("rankTags");
        tags.sort(Comparator.comparingInt((JsonObject t) -> -Json.integer(t, "weight")));
        JsonArray list = new JsonArray();
        for (JsonObject t : tags) list.add(Json.pick(t, "id", "name", "weight"));
        return Json.ok("popupWindow", 0, "popupWindowType", 0, "dataList", list);
    }

    /** The games of the rank, ordered by the rank's sort: players, newest or reserves. */
    private JsonObject rankGames(Request req) {
        int tagId = req.needInt("tagId");
        JsonObject tag = null;
        for (JsonObject t : store.list("rankTags")) {
            if (Store.id(t) == tagId) tag = t;
        }
        if (tag == null) throw ApiError.notFound("榜单");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.games) {
            if (Json.ints(g, "rankTags").contains(tagId)) games.add(g);
        }
        String sort = Json.str(tag, "sort");
        games.sort(Comparator.comparingInt((JsonObject g) -> {
            if ("newest".equals(sort)) return -Store.id(g);
            if ("reserves".equals(sort)) return -store.countUsers("reserves", Store.id(g));
            return -Json.integer(g, "players");
        }));
        List<JsonElement> items = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            JsonObject g = games.get(i);
            List<String> tags = store.tagList(g);
            items.add(Json.obj("gameId", Store.id(g), "gameName", Json.str(g, "name"), "gameTag", String.join(" | ", tags),
                    "iconUrl", store.icon(g), "isFirst", Json.integer(g, "firstServer"), "keyPoint", Json.str(g, "rebate"),
                    "score", Json.real(g, "score"), "serviceTime", Json.str(g, "openServerTimeStr"),
                    "shortDesc", Json.str(g, "shortdesc"), "position", i + 1, "gameDiscountRatio", Json.real(g, "discount"),
                    "gameTagList", store.gameTagList(g)));
        }
        return Json.ok("popupWindow", 0, "popupWindowType", 0, "dataPage", Json.page(items, req.pageNo(), req.pageSize(20)));
    }

    // ------------------------------------------------------------------------------------------ category

    private JsonObject categoryTags(Request req) {
        List<JsonObject> tags = store.list("tags");
        tags.sort(Comparator.comparingInt((JsonObject t) -> -Json.integer(t, "weight")));
        JsonArray list = new JsonArray();
        for (JsonObject t : tags) {
            JsonObject tag = Json.pick(t, "tagId", "tagName", "weight");
            tag.addProperty("select", 0);
            list.add(tag);
        }
        return Json.ok("dataList", list);
    }

    /** The date tab of an open time or day: 1 今日, 2 明日, 3 later. */
    private static int day(String text) {
        return text.startsWith("今日") ? 1 : text.startsWith("明日") ? 2 : 3;
    }

    /** The game's first server opening on the date tab's day, or null. */
    private static JsonObject server(JsonObject game, int day) {
        for (JsonObject s : Json.objects(Json.array(game, "servers"))) {
            if (day(Json.str(s, "day")) == day) return s;
        }
        return null;
    }

    private JsonObject categoryPage(Request req, Predicate<JsonObject> filter) {
        return categoryPage(req, filter, g -> Json.str(g, "openServerTimeStr"));
    }

    /** A page of CategoryGameBean of the games that pass the filter, best scored first, opening at serviceTime. */
    private JsonObject categoryPage(Request req, Predicate<JsonObject> filter, Function<JsonObject, String> serviceTime) {
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.games) {
            if (filter.test(g)) games.add(g);
        }
        games.sort(Comparator.comparingDouble((JsonObject g) -> -Json.real(g, "score")));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject g : games) {
            double score = Json.real(g, "score");
            items.add(Json.obj("gameId", Store.id(g), "gameName", Json.str(g, "name"), "iconUrl", store.icon(g),
                    "score", score, "scoreDesc", score == 0 ? "暂无评分" : score + "分",
                    "serviceTime", serviceTime.apply(g), "gameTag", String.join(" | ", store.tagList(g)),
                    "shortDesc", Json.str(g, "shortdesc"), "isFirst", Json.integer(g, "firstServer"),
                    "gameDiscountRatio", Json.real(g, "discount"), "gameTagList", store.gameTagList(g),
                    "video", Json.str(g, "video"), "videoPicture", Json.str(g, "video").isEmpty() ? "" : "${server}files/video_" + Store.id(g) + ".png",
                    "onlineStatus", Json.integer(g, "onlineStatus"), "gameDownUrl", store.downloadUrl(g), "md5code", store.md5(g),
                    "packageName", Json.str(g, "packageName")));
        }
        return Json.data(Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    // ------------------------------------------------------------------------------------------ search

    private JsonObject searchBean(JsonObject g) {
        return Json.obj("gameId", Store.id(g), "gameName", Json.str(g, "name"), "gameIcon", store.icon(g),
                "score", Json.real(g, "score"), "gameDiscountRatio", Json.real(g, "discount"),
                "exchangeTag", Json.str(g, "exchangeTag"), "vipTag", Json.str(g, "vipTag"),
                "cashBackTag", Json.str(g, "cashBackTag"), "customTag", Json.array(g, "customTags"),
                "tagList", store.tagList(g), "activityList", new JsonArray(), "onlineStatus", Json.integer(g, "onlineStatus"),
                "openServer", Json.str(g, "openServerTimeStr"), "playerNum", Json.integer(g, "players"),
                "searchRatio", Json.integer(g, "searchClicks"), "isFirstServer", Json.integer(g, "firstServer"),
                "isDone", false);
    }

    /**
     * Hot games: most searched-and-clicked, then most played. With a gameId (the game page's "related games"), that
     * game is left out and games sharing a category with it come first.
     */
    private JsonObject hotGames(Request req) {
        int gameId = req.integer("gameId", 0);
        List<Integer> tags = gameId == 0 ? List.of() : Json.ints(store.game(gameId), "tags");
        List<JsonObject> games = new ArrayList<>();
        for (JsonObject g : store.games) {
            if (Store.id(g) != gameId && Json.integer(g, "onlineStatus") == 0) games.add(g);
        }
        games.sort(Comparator.comparingInt((JsonObject g) -> {
            boolean related = Json.ints(g, "tags").stream().anyMatch(tags::contains);
            return related ? 0 : 1;
        }).thenComparingInt(g -> -Json.integer(g, "searchClicks")).thenComparingInt(g -> -Json.integer(g, "players")));
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject g : games) items.add(searchBean(g));
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }

    /** Games whose name, description, category or label holds the keyword. */
    private JsonObject search(Request req) {
        String keyword = req.need("keyword").trim().toLowerCase();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject g : store.games) {
            String text = (Json.str(g, "name") + " " + Json.str(g, "shortdesc") + " " + String.join(" ", store.tagList(g))
                    + " " + String.join(" ", Json.strings(g, "customTags"))).toLowerCase();
            if (text.contains(keyword)) items.add(searchBean(g));
        }
        return Json.ok("dataPage", Json.page(items, req.pageNo(), req.pageSize(10)));
    }
}
