package app.fate;

import com.zy.gamapp.widgets.FateView;

/**
 * Reads the state a FateView is bound with.
 */
public class FateViewUtils {
    public static final class State {
        public final boolean shown;

        State(boolean shown) {
            this.shown = shown;
        }
    }

    public static State buildState(FateView view) {
        return new State(view.isShown());
    }
}
