// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), which Maven Central does not serve.
// There is no Alipay here to pay with: every order answers resultStatus 4000 (order not paid).
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays orderInfo (the order string the server signed); answers resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
