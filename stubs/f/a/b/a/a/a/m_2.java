// Stand-in for the Alipay SDK's RPC layer, under the obfuscated name data/report keeps: the client factory. The SDK
// sends the calls to Alipay's gateway; here the two report services data/report uses are answered in this process
// and nothing is sent: each call is taken as received (success).
package f.a.b.a.a.a;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public class m_2 implements b0 {
    public m_2(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, c config) {
        if (service == f.a.h.a.a.a.a.class) {
            f.a.h.a.a.a.a bugTrack = data -> "{\"success\":true}";
            return service.cast(bugTrack);
        }
        if (service == f.a.h.a.a.b.a.a.class) {
            f.a.h.a.a.b.a.a dataReport = request -> {
                DataReportResult result = new DataReportResult();
                result.success = true;
                return result;
            };
            return service.cast(dataReport);
        }
        throw new IllegalArgumentException("no such report service: " + service.getName());
    }
}
