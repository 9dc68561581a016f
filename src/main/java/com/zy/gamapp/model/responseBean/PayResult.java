/*
 * Picks the resultStatus, result and memo entries out of an Alipay result map into fields, and
 * joins all three in toString.
 */
package com.zy.gamapp.model.responseBean;

import android.text.TextUtils;
import java.util.Map;

/**
 * The result map Alipay returns, read into its three keys.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Keys are matched exactly with TextUtils.equals; any other key is ignored, and a missing
        // key leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // A field that is null prints as the word null, as in resultStatus={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
