// Stand-in for the ByteDance (Volcengine) RangersAppLog SDK under the obfuscated name the app's code keeps
// (AppInitializer): its init configuration, made of app id and channel. W and U are two settings of the SDK whose
// real names are not known; they are kept as given. Nothing is sent anywhere (see f.c.a.a).
package f.c.a;

public class k_2 {
    final String appId;
    final String channel;
    int w;
    boolean u;

    public k_2(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void W(int value) {
        w = value;
    }

    public void U(boolean value) {
        u = value;
    }
}
