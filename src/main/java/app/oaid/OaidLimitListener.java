/*
 * Callback that copies the OAID limit flag from a result Bundle into a volatile field, so other
 * threads see the value once onResult has run.
 */
package app.oaid;

import android.os.Bundle;

import java.util.Objects;

import oaidservice.OaidCallback;

public class OaidLimitListener extends OaidCallback.OaidCallbackStub {
    public volatile boolean limitState = false;

    public OaidLimitListener() {
        super();
    }


    @Override
    public void basicTypes(int i, long j, boolean z, float f, double d, String str) {

    }

    @Override
    public void onResult(int i, Bundle extras) {
        Objects.toString(extras);
        // Only code 0 with non-null extras updates the flag; any other result keeps false.
        if (i == 0) {
            if (extras != null) {
                boolean limit = extras.getBoolean("oa_id_limit_state");
                limitState = limit;
            }
        }
    }
}
