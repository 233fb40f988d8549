// Stand-in for the Alipay SDK's RPC layer, under the obfuscated name data/report keeps: makes the client of an RPC
// service interface for a gateway configuration.
package f.a.b.a.a.a;

public interface b0 {
    <T> T a(Class<T> service, c config);
}
