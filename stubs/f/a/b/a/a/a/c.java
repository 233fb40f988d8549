// Stand-in for the Alipay SDK's RPC layer, under the obfuscated name data/report keeps: the RPC configuration, of
// which data/report sets the gateway URL (b).
package f.a.b.a.a.a;

public class c {
    private String gateway;

    public void b(String gatewayUrl) {
        gateway = gatewayUrl;
    }
}
