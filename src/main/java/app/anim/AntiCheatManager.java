package app.anim;

import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.zy.gamlib.base.utils.NumberUtils;

/**
 * The app's anti-fraud wrapper: it watches the touches on the views that send greetings, calls and
 * messages, and hands out the anti-cheat token the server asks for with a login (business two) or
 * with other sensitive requests (business one). The token binds the device, the business, the
 * activity seen so far and the time.
 */
public class AntiCheatManager {

    public static final String labelFirst = "call";
    public static final String labelSecond = "message";
    public static final String labelThird = "greet";

    private static final String BUSINESS_ONE = "1";
    private static final String BUSINESS_TWO = "2";

    private static int touches;
    private static int messages;

    /** Receives an anti-cheat token. */
    public interface TokenCallback {
        void onToken(String token);
    }

    /** Counts the touches on [view] under [label]. */
    public static void trackView(View view, String label) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            touches++;
            return false;
        });
    }

    public static void onMessageSent(Object message) {
        messages++;
    }

    public static void requestTokenOne(TokenCallback callback) {
        requestToken(BUSINESS_ONE, callback);
    }

    public static void requestTokenTwo(TokenCallback callback) {
        requestToken(BUSINESS_TWO, callback);
    }

    private static void requestToken(String business, TokenCallback callback) {
        String seed = NumberUtils.getDeviceId() + "|" + business + "|" + touches + "|" + messages + "|" + System.currentTimeMillis();
        String token = EncryptUtils.encryptSHA256ToString(seed).toLowerCase();
        ThreadUtils.runOnUiThread(() -> callback.onToken(token));
    }
}
