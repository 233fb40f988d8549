/*
 * Sends data reports through services obtained in the constructor. There is one shared instance,
 * created by the first getInstance call. upload runs an UploadTask on a new thread and polls the
 * static result field that the task fills in. sendText makes a direct call and reads a boolean
 * "success" field from the JSON reply.
 */
package data.report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import f.a.b.a.a.a.b0;
import f.a.b.a.a.a.c;
import f.a.b.a.a.a.m_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端数据上报
 */
public final class ReportClient implements DataReporter {
	/**
	 * Volatile, so the polling loop in upload sees the value written by the UploadTask thread.
	 */
	public static volatile DataReportResult result;
	public static ReportClient instance;
	public b0 provider = null;
	public f.a.h.a.a.a.a reportService = null;
	public f.a.h.a.a.b.a.a resultService = null;

	public ReportClient(Context context, String key) {
		c config = new c();
		config.b(key);
		provider = new m_2(context);
		// Both services are looked up with the same object holding the key, so they share it.
		reportService = provider.a(f.a.h.a.a.a.a.class, config);
		resultService = provider.a(f.a.h.a.a.b.a.a.class, config);
	}

	/**
	 * Only the first call's context and key are used; later keys are ignored once the instance
	 * exists.
	 */
	public static synchronized ReportClient getInstance(Context context,
			String key) {
		if (instance == null) {
			instance = new ReportClient(context, key);
		}
		return instance;
	}

	/**
	 * Static accessor that lets UploadTask reach the service from its own thread.
	 */
	public static f.a.h.a.a.b.a.a getResultService(ReportClient client) {
		return client.resultService;
	}

	public static DataReportResult getResult() {
		return result;
	}

	public static DataReportResult setResult(DataReportResult value) {
		result = value;
		return value;
	}

	/**
	 * 上报数据
	 */
	@Override
	public final synchronized DataReportResult upload(DataReportRequest request)
			throws InterruptedException {
		// When the service is null, nothing is cleared or started, and whatever result an earlier
		// upload left is returned.
		if (resultService != null) {
			// Cleared first so the loop waits for this upload rather than stopping on a previous
			// result.
			result = null;
			UploadTask task = new UploadTask(this, request);
			Thread thread = new Thread(task);
			thread.start();
			// 等待上报数据结果
			for (int timeout = 300000; result == null && timeout >= 0; timeout -= 50) {
				Thread.sleep(50);
			}
		}
		return result;
	}

	/**
	 * 发射数据
	 */

	@Override
	public final boolean sendText(String text) throws JSONException {
		// Text for which f.a.g.a.a.a.b.d returns true is rejected before any call.
		if (f.a.g.a.a.a.b.d(text)) {
			return false;
		}
		boolean success = false;
		if (this.reportService != null) {
			String response = null;
			try {

				response = this.reportService.a(f.a.g.a.a.a.b.k(text));


			} catch (Throwable e) {
			}
			if (!f.a.g.a.a.a.b.d(response)) {
				JSONObject json = new JSONObject(response);
				// Throws JSONException if "success" is missing and ClassCastException if it is not
				// a boolean; both reach the caller.
				success = (Boolean) json.get("success");
			}
		}
		return success;
	}

}
