/*
 * Base push receiver whose handleIntent does nothing by default; subclasses must implement every
 * PushCallback method.
 */
package push;

import android.content.Context;
import android.content.Intent;

public abstract class BasePushReceiver implements PushCallback {

    public void handleIntent(Context context, Intent intent){;}

}
