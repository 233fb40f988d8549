// Stand-in for the Alipay SDK's device-data reporter interface, which the app's data/report (a copy of that SDK code)
// implements in ReportClient: upload a report and wait for the answer, or send a text.
package data.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {
    DataReportResult upload(DataReportRequest request) throws InterruptedException;

    boolean sendText(String text) throws JSONException;
}
