// Stand-in for the GrowingIO analytics SDK: starting it. GrowingIO sends what the app tracks to its servers; this
// stand-in sends nothing and keeps the record in memory (see AbstractGrowingIO).
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    GrowingIO() {
    }

    /** From now on AbstractGrowingIO.getInstance() records what the app tracks. */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        GrowingIO instance = (GrowingIO) getInstance();
        instance.start(configuration);
        return instance;
    }
}
