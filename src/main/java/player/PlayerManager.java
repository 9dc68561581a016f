package player;

import android.view.View;

import app.floatwindow2.FloatingWindowManager;

/** The player of the live room's floating window (the room moved out of its screen), when there is one. */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public View getFloatPlayerView() {
        return FloatingWindowManager.getInstance().getFloatingView();
    }
}
