// Stand-in for the app's server (the one behind app.api.AppApi), which can't be had: a small HTTP server on
// 127.0.0.1 that answers the AppApi endpoints the app calls, computing each reply from the request and from data
// it keeps in memory, loaded at start from stubs/server/data.json (games with tags and ranks, topics, comments,
// gifts and their codes, vouchers, welfare activities, money cards, messages, users, ...).
//
// StandInServer.start() starts it on a free port (once per process) and points the app at it by setting the
// system property app.api.base (read by ApiClient and YYInterceptor) to http://127.0.0.1:<port>/appapi/. Paths
// under /appapi/ are the AppApi paths; /api/activity/... (the welfare host) and /sdkapi/... are served from the
// same server; /files/... serves uploaded files and the files the data names.
//
// Like the real one, it checks every request that has parameters: the "sign" parameter must be the MD5 of the
// sorted parameters and the shared key (BasePresenter's scheme), else the reply is {"code":403}; endpoints of a
// logged-in user need the "token" header of a login, else {"code":401} (what the app's StatusInterceptor
// handles). Text messages (the phone codes) are not sent anywhere: lastSmsCode(mobile) reads the last one.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    /** The setting the app reads its server from (YYInterceptor.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "app.api.base";
    /** Where the data file is, when not at stubs/server/data.json under the working directory (or a parent). */
    public static final String DATA_PROPERTY = "app.server.data";

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Routes routes = new Routes();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final String root;

    private StandInServer(Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store.root = root;
        StartApi.register(routes, store);
        HomeApi.register(routes, store);
        GameApi.register(routes, store);
        UserApi.register(routes, store);
        GiftApi.register(routes, store);
        WelfareApi.register(routes, store);
        PayApi.register(routes, store);
        MessageApi.register(routes, store);
        ImApi.register(routes, store);
        http.start();
    }

    /**
     * Starts the server (once per process; later calls return the running one) and sets app.api.base to it.
     *
     * @return the base URL, http://127.0.0.1:port/appapi/
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new StandInServer(Store.load(dataFile()));
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
        }
        String base = running.root + "appapi/";
        System.setProperty(BASE_URL_PROPERTY, base);
        return base;
    }

    /** Stops the server and forgets its data; the next start() loads the data file again. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** The last phone code the server "sent" to the number, or null. */
    public static synchronized String lastSmsCode(String mobile) {
        if (running == null) return null;
        synchronized (running.store) {
            return running.store.smsCodes.get(mobile);
        }
    }

    /** Runs the server until the process ends: java ... server.StandInServer */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in server: " + start());
        Thread.currentThread().join();
    }

    private static File dataFile() {
        String set = System.getProperty(DATA_PROPERTY);
        if (set != null) return new File(set);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/data.json not found; set -D" + DATA_PROPERTY);
    }

    // ------------------------------------------------------------------------------------------ requests

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.file(path.substring("/files/".length()));
                }
                send(exchange, file == null ? 404 : 200, ServedFiles.contentType(path), file == null ? new byte[0] : file);
                return;
            }
            String route = path.startsWith("/appapi/") ? path.substring("/appapi/".length()) : path.substring(1);
            Request request = new Request(exchange.getRequestMethod(), route);
            readQuery(exchange.getRequestURI().getRawQuery(), request);
            readBody(exchange, request);
            request.token = exchange.getRequestHeaders().getFirst("token");
            JsonObject reply;
            int status = 200;
            Routes.Route found = routes.find(route);
            if (found == null) {
                status = 404;
                reply = error(ApiError.notFound("接口 " + route));
            } else {
                reply = answer(found, request);
            }
            String text = gson.toJson(reply).replace("${server}", root);
            send(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String text = gson.toJson(Json.obj("code", 500, "message", "服务器错误：" + e));
            send(exchange, 500, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(Routes.Route route, Request request) {
        synchronized (store) {
            try {
                checkSign(request);
                request.user = store.userByToken(request.token);
                if (route.needsLogin) request.me();
                return route.handler.handle(request);
            } catch (ApiError e) {
                return error(e);
            }
        }
    }

    private static JsonObject error(ApiError e) {
        return Json.obj("code", e.code, "message", e.getMessage());
    }

    /** A request with parameters must carry their sign (see BasePresenter.signOf). */
    private void checkSign(Request request) {
        if (request.params.size() == 0) return;
        String sign = request.str("sign");
        if (sign.isEmpty() || !sign.equalsIgnoreCase(signOf(request.params))) {
            throw new ApiError(ApiError.BAD_SIGN, "签名错误");
        }
    }

    String signOf(JsonObject params) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getValue().isJsonNull() && !"sign".equals(e.getKey())) sorted.put(e.getKey(), Request.text(e.getValue()));
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        text.append("key=").append(store.signKey);
        return ServedFiles.md5(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void readQuery(String rawQuery, Request request) {
        if (rawQuery == null || rawQuery.isEmpty()) return;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            request.params.add(name, new JsonPrimitive(value));
        }
    }

    private static void readBody(HttpExchange exchange, Request request) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) return;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) request.params.add(e.getKey(), e.getValue());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            readQuery(new String(body, StandardCharsets.UTF_8), request);
        } else if (type.startsWith("multipart/")) {
            ServedFiles.readMultipart(body, type, request);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
