// Stand-in for the request-signing SDK the app uses for its web pages (JsApi.jm): holds the signing key given to
// init. The SDK itself is not available; this stand-in signs in the plain way DataSign describes.
package cn.dalsalor.anjiukey;

public final class N {
    private static final N INSTANCE = new N();

    private String key;

    private N() {
    }

    public static N getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String signKey) {
        key = signKey;
    }

    synchronized String key() {
        if (key == null) {
            throw new IllegalStateException("N.getInstance().init was not called");
        }
        return key;
    }
}
