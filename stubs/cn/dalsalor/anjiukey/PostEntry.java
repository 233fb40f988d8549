// Stand-in for the request-signing SDK (see DataSign): a signed request body, as JsApi hands it to the web page in
// JSON ({"data": ..., "sign": ...}).
package cn.dalsalor.anjiukey;

public class PostEntry {
    /** The body as given. */
    public final String data;
    /** Lower-case hex HMAC-SHA256 of data's UTF-8 bytes, keyed by the UTF-8 bytes of N's key. */
    public final String sign;

    PostEntry(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
