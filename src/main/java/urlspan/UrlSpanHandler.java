package urlspan;

import android.text.style.URLSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tapped link of a room message: a web address is source "0" with the address; another link
 * "source:target" names its source (1, 2: a user) and the target (the user id).
 */
public final class UrlSpanHandler {
    private UrlSpanHandler() {
    }

    public static void handle(URLSpan span, Function2<String, String, Unit> callback) {
        String url = span.getURL();
        if (url == null) return;
        if (url.startsWith("http")) {
            callback.invoke("0", url);
            return;
        }
        int colon = url.indexOf(':');
        if (colon > 0) callback.invoke(url.substring(0, colon), url.substring(colon + 1));
    }
}
