/*
 * One-method callback passed to the floating view through FloatingWindowManager.setMagnetListener.
 */
package app.floatwindow2;

import com.zy.gamapp.ui.live.floatwindow.FloatingMagnetView;

public interface MagnetViewListener {
    void onMagnetMoved(FloatingMagnetView floatingMagnetView);
}
