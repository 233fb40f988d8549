// Part of the app-server stand-in (see StandInServer): the data in memory, loaded from data.json, and what the
// endpoints of several areas share (games and their views, users and their tokens, uploads, ids). Every request
// is answered while holding this object's lock.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Store {
    final JsonObject data;
    final String signKey;
    /** http://127.0.0.1:port/ */
    String root;

    final List<JsonObject> games;
    final List<JsonObject> users;
    /** Reviews, topic comments and replies (GameApi). */
    final List<JsonObject> comments;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    private Store(JsonObject data) {
        this.data = data;
        signKey = Json.str(data, "signKey");
        games = Json.objects(Json.array(data, "games"));
        users = Json.objects(Json.array(data, "users"));
        comments = Json.objects(Json.array(data, "comments"));
        JsonObject small = data.has("smallAccounts") ? data.getAsJsonObject("smallAccounts") : new JsonObject();
        for (JsonObject user : users) {
            user.addProperty("created", System.currentTimeMillis());
            for (String set : new String[]{"plays", "follows", "reserves", "fans"}) {
                if (!user.has(set)) user.add(set, new JsonArray());
            }
            String id = String.valueOf(id(user));
            user.add("smallAccounts", small.has(id) ? small.get(id).deepCopy() : new JsonArray());
        }
    }

    static Store load(File file) throws IOException {
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** The next id of the kind, above every id the data holds for it. */
    int nextId(String kind, int above) {
        int next = Math.max(lastIds.getOrDefault(kind, 0), above) + 1;
        lastIds.put(kind, next);
        return next;
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    // ------------------------------------------------------------------------------------------ games

    JsonObject game(int id) {
        for (JsonObject g : games) {
            if (Json.integer(g, "id") == id) return g;
        }
        throw ApiError.notFound("游戏");
    }

    JsonObject gameOrNull(int id) {
        for (JsonObject g : games) {
            if (Json.integer(g, "id") == id) return g;
        }
        return null;
    }

    static int id(JsonObject record) {
        return Json.integer(record, "id");
    }

    String tagName(int tagId) {
        for (JsonObject tag : Json.objects(Json.array(data, "tags"))) {
            if (Json.integer(tag, "tagId") == tagId) return Json.str(tag, "tagName");
        }
        return "";
    }

    /** The category names of the game. */
    List<String> tagList(JsonObject game) {
        List<String> names = new ArrayList<>();
        for (int tagId : Json.ints(game, "tags")) names.add(tagName(tagId));
        return names;
    }

    /** The labels of the game as TabBean: 1 exchange, 2 VIP, 3 rebate, 4 custom. */
    JsonArray gameTagList(JsonObject game) {
        JsonArray tags = new JsonArray();
        String[] keys = {"exchangeTag", "vipTag", "cashBackTag"};
        for (int i = 0; i < keys.length; i++) {
            if (!Json.str(game, keys[i]).isEmpty()) tags.add(Json.obj("type", i + 1, "tag", Json.str(game, keys[i])));
        }
        for (String custom : Json.strings(game, "customTags")) tags.add(Json.obj("type", 4, "tag", custom));
        return tags;
    }

    /** The labels as GameTagListBean (name, type). */
    JsonArray nameTypeTags(JsonObject game) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : gameTagList(game)) {
            JsonObject t = e.getAsJsonObject();
            tags.add(Json.obj("name", Json.str(t, "tag"), "type", Json.integer(t, "type")));
        }
        return tags;
    }

    String icon(JsonObject game) {
        return "${server}files/game_" + id(game) + ".png";
    }

    String downloadUrl(JsonObject game) {
        if (Json.integer(game, "onlineStatus") != 0 || Json.integer(game, "h5Game") == 1) return "";
        return "${server}files/game_" + id(game) + ".apk";
    }

    String md5(JsonObject game) {
        return ServedFiles.md5(ServedFiles.madeUp("game_" + id(game) + ".apk"));
    }

    /** How many users reserved / follow the game. */
    int countUsers(String set, int gameId) {
        int n = 0;
        for (JsonObject u : users) {
            if (contains(Json.array(u, set), gameId)) n++;
        }
        return n;
    }

    /** The fields most game lists of the app share. */
    JsonObject gameItem(JsonObject game) {
        return Json.obj("gameId", id(game), "gameName", Json.str(game, "name"), "gameIcon", icon(game),
                "score", Json.real(game, "score"), "tagList", tagList(game), "gameTagList", gameTagList(game),
                "gameDiscountRatio", Json.real(game, "discount"), "openServerTimeStr", Json.str(game, "openServerTimeStr"),
                "shortdesc", Json.str(game, "shortdesc"));
    }

    // ------------------------------------------------------------------------------------------ users

    JsonObject user(int id) {
        for (JsonObject u : users) {
            if (id(u) == id) return u;
        }
        throw ApiError.notFound("用户");
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : user(id);
    }

    JsonObject userBy(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject u : users) {
            if (value.equals(Json.str(u, field))) return u;
        }
        return null;
    }

    JsonObject newUser(String mobile, String username, String password) {
        int id = nextId("user", maxId(users));
        JsonObject u = Json.obj("id", id, "username", username.isEmpty() ? "yy" + (100000 + id) : username,
                "password", password, "mobile", mobile, "nickname", "玩家" + (100000 + id), "headImg", "${server}files/head.png",
                "sex", 0, "birthday", "", "ttbAmount", 0, "level", 1, "score", 0, "authentication", 0, "membersDesc", "",
                "plays", new JsonArray(), "follows", new JsonArray(), "reserves", new JsonArray(), "fans", new JsonArray(),
                "accid", "im_user" + id, "created", System.currentTimeMillis(), "smallAccounts", new JsonArray());
        users.add(u);
        return u;
    }

    /** A new login token of the user (earlier tokens stay valid until logout). */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(user));
        return token;
    }

    /** Ends every session of the user. */
    void logoutAll(JsonObject user) {
        tokens.values().removeIf(id -> id == id(user));
    }

    String nickname(int userId) {
        for (JsonObject u : users) {
            if (id(u) == userId) return Json.str(u, "nickname");
        }
        return "";
    }

    /** The user's record of playing the game, or null. */
    static JsonObject play(JsonObject user, int gameId) {
        for (JsonObject p : Json.objects(Json.array(user, "plays"))) {
            if (Json.integer(p, "gameId") == gameId) return p;
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------ helpers

    static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) {
            if (e.getAsInt() == value) return true;
        }
        return false;
    }

    /** Adds the value when absent, removes it when present; true when it is now in. */
    static boolean toggle(JsonArray array, int value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsInt() == value) {
                array.remove(i);
                return false;
            }
        }
        array.add(new JsonPrimitive(value));
        return true;
    }

    static int maxId(List<JsonObject> records) {
        int max = 0;
        for (JsonObject r : records) max = Math.max(max, id(r));
        return max;
    }

    List<JsonObject> list(String key) {
        return Json.objects(Json.array(data, key));
    }

    /** An upload, or a made-up file the data names. */
    byte[] file(String name) {
        byte[] uploaded = uploads.get(name);
        return uploaded != null ? uploaded : ServedFiles.madeUp(name);
    }

    /** Keeps an uploaded file and returns its address. */
    String keepUpload(Request.Part part) {
        String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')) : ".jpg";
        String name = "upload_" + nextId("upload", 0) + ext;
        uploads.put(name, part.bytes);
        return root + "files/" + name;
    }
}
