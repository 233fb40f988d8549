// Stand-in for the GrowingIO SDK: the settings GrowingIO.startWithConfiguration takes, as a chained builder.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    /** Nothing is ever uploaded here; kept as given. */
    boolean uploadExceptionEnable = true;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setUploadExceptionEnable(boolean enable) {
        uploadExceptionEnable = enable;
        return this;
    }
}
