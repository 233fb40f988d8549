/*
 * Stand-in for AndroidEventBus (org.simple:androideventbus, not served here): a process-wide event bus.
 * register() collects the subscriber's methods annotated with @Subscriber (declared ones, private included, up the
 * class chain); post(event, tag) calls each registered method whose tag equals the tag and whose (boxed) parameter
 * type accepts the event, on the thread its ThreadMode names.
 */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps every registered method as one Subscription in a single list, guarded by locking on that
 * list. register replaces the subscriber's earlier entries, and it stops walking superclasses at
 * the first java., javax., android. or androidx. class. post copies the matching entries under the
 * lock and calls them after releasing it, so a subscriber may register or unregister while an
 * event is being delivered. MAIN runs inline when posted from the main thread and is queued
 * otherwise, ASYNC uses a cached thread pool, and any other mode runs on the posting thread.
 */
public final class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    /** One registered method of one subscriber. */
    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }
    }

    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /** Registering the same object twice keeps one set of its methods. */
    public void register(Object subscriber) {
        if (subscriber == null) return;
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null) continue;
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1) {
                    Log.w(TAG, "@Subscriber method needs exactly one parameter: " + method);
                    continue;
                }
                method.setAccessible(true);
                found.add(new Subscription(subscriber, method, box(params[0]), annotation.tag(), annotation.mode()));
            }
        }
        synchronized (subscriptions) {
            removeAll(subscriber);
            subscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) return;
        synchronized (subscriptions) {
            removeAll(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        List<Subscription> targets = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.tag.equals(tag) && s.eventType.isInstance(event)) targets.add(s);
            }
        }
        for (Subscription s : targets) {
            deliver(s, event);
        }
    }

    private void removeAll(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            if (subscriptions.get(i).subscriber == subscriber) subscriptions.remove(i);
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case MAIN:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    invoke(s, event);
                } else {
                    mainHandler.post(() -> invoke(s, event));
                }
                break;
            case ASYNC:
                asyncExecutor.execute(() -> invoke(s, event));
                break;
            default:
                invoke(s, event);
                break;
        }
    }

    /** A failing subscriber is logged and does not stop the others. */
    private void invoke(Subscription s, Object event) {
        try {
            s.method.invoke(s.subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + s.method, e);
        } catch (InvocationTargetException e) {
            Log.e(TAG, s.method + " failed", e.getCause());
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return type;
    }
}
