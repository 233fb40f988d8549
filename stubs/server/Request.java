// Part of the app-server stand-in (see StandInServer): one request, its parameters (query, JSON, form or
// multipart fields, all in one object) and the user its token names.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Request {
    /** An uploaded file of a multipart request. */
    static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    final String method;
    /** The route: the path without the leading "/appapi/" (or without the leading "/" for the other roots). */
    final String route;
    final JsonObject params = new JsonObject();
    final List<Part> files = new ArrayList<>();
    String token;
    /** The logged-in user, or null. */
    JsonObject user;

    Request(String method, String route) {
        this.method = method;
        this.route = route;
    }

    boolean has(String name) {
        JsonElement e = params.get(name);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String str(String name) {
        return has(name) ? text(params.get(name)) : "";
    }

    /** The parameter, which must be there. */
    String need(String name) {
        if (!has(name)) throw ApiError.badParam(name);
        return str(name);
    }

    int integer(String name, int orElse) {
        if (!has(name)) return orElse;
        try {
            return (int) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            throw ApiError.badParam(name);
        }
    }

    int needInt(String name) {
        need(name);
        return integer(name, 0);
    }

    long number(String name, long orElse) {
        if (!has(name)) return orElse;
        try {
            return (long) Double.parseDouble(str(name));
        } catch (NumberFormatException e) {
            throw ApiError.badParam(name);
        }
    }

    JsonElement element(String name) {
        return params.get(name);
    }

    int pageNo() {
        return integer("pageNo", integer("page", 1));
    }

    int pageSize(int orElse) {
        return integer("pageSize", orElse);
    }

    /** The logged-in user; without one the reply is 401. */
    JsonObject me() {
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGIN, token == null || token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return user;
    }

    int myId() {
        return me().get("id").getAsInt();
    }

    /** A parameter's text as the sign sees it: strings, numbers and booleans as they are, others as JSON. */
    static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
