// Part of the app-server stand-in (see StandInServer): the table of endpoints. Each API class of this package
// registers its endpoints here by path (the AppApi path, without the base URL's "appapi/").
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Routes {
    interface Handler {
        JsonObject handle(Request request);
    }

    static final class Route {
        final Handler handler;
        final boolean needsLogin;

        Route(Handler handler, boolean needsLogin) {
            this.handler = handler;
            this.needsLogin = needsLogin;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** An endpoint open to guests (it may still use the user when there is one). */
    void open(String path, Handler handler) {
        routes.put(path, new Route(handler, false));
    }

    /** An endpoint that answers 401 without a valid token. */
    void login(String path, Handler handler) {
        routes.put(path, new Route(handler, true));
    }

    Route find(String path) {
        return routes.get(path);
    }
}
