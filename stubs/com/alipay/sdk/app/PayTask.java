// Stand-in for the Alipay SDK's payment: the SDK opens the Alipay app or Alipay's web cashier to pay an order;
// this stand-in opens nothing and answers at once that the order was not paid, with Alipay's result code 6001
// ("user cancelled") in the result map the SDK returns (keys resultStatus, result, memo).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
