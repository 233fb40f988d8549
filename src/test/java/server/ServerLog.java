package server;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tests only: records the requests the running server stand-in gets on some paths (parameters, user id and the time
 * they came), before the stand-in answers them as usual.
 */
public final class ServerLog {
    private ServerLog() {
    }

    /** From now on, every request to one of the paths is added to the returned list: {route, params, user, at}. */
    public static List<JsonObject> watch(String... paths) {
        List<JsonObject> log = Collections.synchronizedList(new ArrayList<>());
        Routes routes = runningRoutes();
        for (String path : paths) {
            Routes.Route route = routes.find(path);
            if (route == null) throw new IllegalArgumentException("the stand-in has no " + path);
            Routes.Handler handler = req -> {
                log.add(Json.obj("route", req.route, "params", req.params.deepCopy(),
                        "user", req.user == null ? null : Store.id(req.user), "at", System.currentTimeMillis()));
                return route.handler.handle(req);
            };
            if (route.needsLogin) {
                routes.login(path, handler);
            } else {
                routes.open(path, handler);
            }
        }
        return log;
    }

    private static Routes runningRoutes() {
        try {
            Field running = StandInServer.class.getDeclaredField("running");
            running.setAccessible(true);
            Object server = running.get(null);
            if (server == null) throw new IllegalStateException("the server stand-in is not running");
            Field routes = StandInServer.class.getDeclaredField("routes");
            routes.setAccessible(true);
            return (Routes) routes.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
