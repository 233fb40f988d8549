/*
 * Runs on the thread that upload starts and stores its outcome through ReportClient.setResult,
 * which ends upload's polling loop. Any Throwable is turned into a result with success false and
 * an error message, so upload never waits out the full timeout because of a failure here.
 */
package data.report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 上报任务
 * 
 */
public final class UploadTask implements Runnable {
	public final ReportClient client;
	private final DataReportRequest request;

	public UploadTask(ReportClient client, DataReportRequest request) {
		this.client = client;
		this.request = request;
	}

	@Override
	public final void run() {
		try {
			// 获取上报数据结果
			ReportClient.setResult(ReportClient.getResultService(this.client).a(this.request));
		} catch (Throwable exception) {
			// 处理错误
			ReportClient.setResult(new DataReportResult());
			// Read back from the static field right after setting it, so a concurrent setResult
			// could change which object gets these values.
			ReportClient.getResult().success = false;
			ReportClient.getResult().resultCode = "static data rpc upload error, "
					+ f.a.g.a.a.a.b.b(exception);
			f.a.g.a.a.a.b.b(exception);
		}
	}
}
