// Stand-in for the request-signing SDK the app uses for its web pages (JsApi.jm). The real SDK's scheme is not
// known; this one is plain and checkable: the body is kept as it is and signed with HMAC-SHA256 keyed by the string
// given to N.getInstance().init (see PostEntry).
package cn.dalsalor.anjiukey;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DataSign {
    public PostEntry encodePost(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(N.getInstance().key().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return new PostEntry(body, hex.toString());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
