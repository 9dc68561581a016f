// Stand-in for com.cmic.gen.sdk.view.GenLoginAuthActivity, the China Mobile (CMCC) quick-login SDK's
// authorization page. One-key login is unavailable on this machine, so the page is never opened by the
// SDK stand-ins; if started, it closes.
package com.cmic.gen.sdk.view;

import android.app.Activity;
import android.os.Bundle;

public class GenLoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
