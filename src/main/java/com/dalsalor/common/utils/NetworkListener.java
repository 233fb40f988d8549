/*
 * A singleton receiver turns connectivity broadcasts into a NetWorkState and, only when it differs
 * from the last state seen, delivers it by reflection to a copy of the registered observers on the
 * main thread. The first register call registers the receiver with the application context and
 * records the starting state. The observer list and last state are guarded by the manager's
 * monitor, while delivery runs outside the lock.
 */
package com.dalsalor.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.AppContext;
import app.util.report.ErrorReporter;

/**
 * 网络状态监听
 *
 * NetWorkMonitorManager watches the connectivity of the device. Objects register themselves;
 * whenever the kind of connection changes (Wi-Fi, mobile data, none), each registered object's
 * public methods that take a single NetWorkState are called with the new state, on the main
 * thread. An object without such a method is simply not told. A connection that is neither Wi-Fi
 * nor mobile data (ethernet, ...) counts as WIFI.
 */
public class NetworkListener {

    public enum NetWorkState {
        WIFI,
        GPRS,
        NONE
    }

    public static class NetWorkMonitorManager {

        private static final NetWorkMonitorManager INSTANCE = new NetWorkMonitorManager();

        private final List<Object> observers = new ArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private NetWorkState state;
        /**
         * Set only by startWatching, which runs under register's lock, so the receiver is
         * registered at most once.
         */
        private boolean watching;

        private final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onConnectivityChanged(currentState(context));
            }
        };

        private NetWorkMonitorManager() {
        }

        public static NetWorkMonitorManager getInstance() {
            return INSTANCE;
        }

        /** Registering the same object twice has no further effect. */
        public synchronized void register(Object observer) {
            if (observer == null) {
                return;
            }
            // Watching begins with the first non-null registration; changes before that are never
            // seen.
            startWatching();
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public synchronized void unregister(Object observer) {
            observers.remove(observer);
        }

        private void startWatching() {
            if (watching) {
                return;
            }
            Context context = AppContext.getContext().getApplicationContext();
            // The state is read before registering, so a broadcast that reports the same state as
            // that first reading produces no callback.
            state = currentState(context);
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            watching = true;
        }

        private void onConnectivityChanged(NetWorkState newState) {
            final List<Object> targets;
            synchronized (this) {
                // Repeated broadcasts for the same kind of connection, such as moving between two
                // Wi-Fi networks, stop here.
                if (newState == state) {
                    return;
                }
                state = newState;
                // Delivery works on this copy, so observers may register or unregister from inside
                // a callback.
                targets = new ArrayList<>(observers);
            }
            mainHandler.post(() -> {
                for (Object target : targets) {
                    notify(target, newState);
                }
            });
        }

        private void notify(Object target, NetWorkState newState) {
            // getMethods includes inherited public methods, so every matching one is invoked, in
            // no defined order.
            for (Method method : target.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 1 && types[0] == NetWorkState.class) {
                    try {
                        method.invoke(target, newState);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A failing observer method is reported and the remaining methods still
                        // run.
                        ErrorReporter.INSTANCE.report(e);
                    }
                }
            }
        }

        private static NetWorkState currentState(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NetWorkState.NONE;
            }
            // Any other connected type, such as ethernet, falls through to WIFI.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NetWorkState.GPRS;
            }
            return NetWorkState.WIFI;
        }
    }
}
