// Stand-in for the Alipay SDK, under the obfuscated name data/report keeps: the bug-track RPC service; a(data) sends the data and answers a
// JSON object with a boolean "success".
package f.a.h.a.a.a;

public interface a {
    String a(String data);
}
