package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/**
 * Tests only: gives a user a money card as if its order had been paid, or a small account's in-game payments, by
 * writing the running server stand-in's data directly. Neither the app nor any endpoint of the stand-in can do this:
 * every order stays unpaid there, and its data holds no card, coins or payments.
 */
public final class PaidCards {
    private static final long DAY = 24 * 3600_000L;

    private PaidCards() {
    }

    /** The user with this phone number holds card cardId from today on, with nothing received yet. */
    public static void give(String mobile, int cardId) {
        Store store = runningStore();
        synchronized (store) {
            JsonObject user = store.userBy("mobile", mobile);
            if (user == null) throw new IllegalArgumentException("no user with " + mobile);
            for (JsonObject type : store.list("moneyCards")) {
                if (Json.integer(type, "cardId") != cardId) continue;
                long start = System.currentTimeMillis();
                user.add("card", Json.obj("cardId", cardId, "cardType", Json.integer(type, "cardType"), "start", start,
                        "until", start + Json.integer(type, "days") * DAY, "signed", new JsonArray(), "received", 0));
                return;
            }
            throw new IllegalArgumentException("no card " + cardId);
        }
    }

    /** The small account (its account name) of the user with this phone number has paid this many yuan in its game. */
    public static void payInGame(String mobile, String account, int yuan) {
        Store store = runningStore();
        synchronized (store) {
            for (JsonObject a : Json.objects(Json.array(store.userBy("mobile", mobile), "smallAccounts"))) {
                if (Json.str(a, "account").equals(account)) a.addProperty("payMoney", yuan);
            }
        }
    }

    private static Store runningStore() {
        try {
            Field running = StandInServer.class.getDeclaredField("running");
            running.setAccessible(true);
            Object server = running.get(null);
            if (server == null) throw new IllegalStateException("the server stand-in is not running");
            Field store = StandInServer.class.getDeclaredField("store");
            store.setAccessible(true);
            return (Store) store.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
