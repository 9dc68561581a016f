/*
 * Callback that stores the OAID string from a successful result Bundle in a volatile field that
 * other threads can read.
 */
package app.oaid;

import android.os.Bundle;

import oaidservice.OaidCallback;

public class OaidStringListener extends OaidCallback.OaidCallbackStub {
    public volatile String oaidValue = "";


    public OaidStringListener() {
        super();
    }


    @Override
    public void basicTypes(int i, long j, boolean z, float f, double d, String str) {

    }

    @Override
    public void onResult(int i, Bundle extras) {
        if (i == 0) {
            if (extras != null) {
                // Bundle.getString returns null when the key is absent, which replaces the empty
                // default with null.
                String oaid = extras.getString("oa_id_flag");
                oaidValue = oaid;
            }
        }
    }
}
