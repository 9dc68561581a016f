// Stand-in for com.chuanglan.shanyan_sdk.view.CmccLoginActivity, the ShanYan one-key login SDK's
// China Mobile authorization page. One-key login is unavailable on this machine,
// so the page is never opened by the SDK stand-ins; if started, it closes.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;

public class CmccLoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
