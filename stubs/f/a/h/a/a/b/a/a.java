// Stand-in for the Alipay SDK, under the obfuscated name data/report keeps: the device-data report RPC service.
package f.a.h.a.a.b.a;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface a {
    DataReportResult a(DataReportRequest request);
}
