/*
 * Static hooks for adding and removing player view listeners; both bodies are empty, so calls have
 * no effect.
 */
package app.player;

import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public final class PlayerListeners {
	
	// No-op.
	public static void addListener(TUIPlayerViewListener listener, final String TAG) {
	}
	
	// No-op.
	public static void removeListener(TUIPlayerViewListener listener) {
	}
	
}
