// Stand-in for the GrowingIO analytics SDK: what the app tracks. Nothing is sent anywhere: once
// GrowingIO.startWithConfiguration has run, each call is added to an in-memory record that getRecords() returns
// (before that, and while data collection is disabled, calls are dropped, as the SDK drops them).
package com.growingio.android.sdk.collection;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class AbstractGrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private Configuration configuration;
    private boolean collectDisabled;
    private final List<Record> records = new ArrayList<>();
    private final Set<Fragment> ignoredFragments = Collections.newSetFromMap(new IdentityHashMap<>());

    /** One call the app made: its kind, the event or page name where it has one, and the variables. */
    public static final class Record {
        public final String kind;
        public final String name;
        public final JSONObject variables;

        Record(String kind, String name, JSONObject variables) {
            this.kind = kind;
            this.name = name;
            this.variables = variables;
        }

        @Override
        public String toString() {
            return kind + " " + name + " " + variables;
        }
    }

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    synchronized void start(Configuration configuration) {
        this.configuration = configuration;
    }

    /** Everything recorded since the start, oldest first. */
    public synchronized List<Record> getRecords() {
        return Collections.unmodifiableList(new ArrayList<>(records));
    }

    private synchronized void record(String kind, String name, JSONObject variables) {
        if (configuration != null && !collectDisabled) {
            records.add(new Record(kind, name, variables));
        }
    }

    public void track(String eventName) {
        record("track", eventName, null);
    }

    public void track(String eventName, JSONObject variables) {
        record("track", eventName, variables);
    }

    public void setPageVariable(Activity activity, JSONObject variables) {
        record("page", activity.getClass().getName(), variables);
    }

    /** Fragments are pages only with Configuration.trackAllFragments, and not once ignored. */
    public void setPageVariable(Fragment fragment, JSONObject variables) {
        synchronized (this) {
            if (configuration == null || !configuration.trackAllFragments || ignoredFragments.contains(fragment)) {
                return;
            }
        }
        record("page", fragment.getClass().getName(), variables);
    }

    public void setVisitor(JSONObject variables) {
        record("visitor", null, variables);
    }

    public void setPeopleVariable(JSONObject variables) {
        record("people", null, variables);
    }

    /** The logged-in user's id, recorded as a "userId" call. */
    public void setUserId(String userId) {
        record("userId", userId, null);
    }

    /** While disabled, nothing is recorded. */
    public synchronized void disableDataCollect() {
        collectDisabled = true;
    }

    public synchronized void enableDataCollect() {
        collectDisabled = false;
    }

    /** The fragment is no longer a page of its own. */
    public synchronized void ignoreFragment(Activity activity, Fragment fragment) {
        ignoredFragments.add(fragment);
    }
}
