// Stand-in for the Google-services (FCM) push registration the app wraps here: there are no Google
// services on this machine, so the channel is never available and a registration fails.
package pushregister;

import android.content.Context;

public class PushRegister {
    private static final PushRegister INSTANCE = new PushRegister();

    public static PushRegister getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable(Context context) {
        return false;
    }

    public void register(PushRegisterCallback<String> callback) {
        callback.onFailure(-1, "Google services are not available");
    }
}
