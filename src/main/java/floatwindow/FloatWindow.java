package floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A view of the screen made to float over its parent: shown and hidden, optionally dragged by touch (kept
 * inside the parent, or inside a maximum area), snapped to the nearer side when let go, and moved by code.
 * Built with {@link Builder}; each move is reported to the position listener.
 */
public class FloatWindow {
    public interface OnMoveListener {
        void onMove(float x, float y);
    }

    public static class Builder {
        private final Context context;
        private final View view;
        private boolean draggable = true;
        private boolean snapToEdge;
        private boolean keepInParent;
        private int maxX = -1;
        private int maxY = -1;
        private int startX = -1;
        private int startY = -1;
        private OnMoveListener listener;

        public Builder(Context context, View view) {
            this.context = context;
            this.view = view;
        }

        public Builder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public Builder setSnapToEdge(boolean snap) {
            this.snapToEdge = snap;
            return this;
        }

        public Builder setAutoSnap(boolean snap) {
            return setSnapToEdge(snap);
        }

        /** The window appears at once (no show animation is played either way). */
        public Builder setShowAnimation(boolean animate) {
            return this;
        }

        public Builder setLimitToParent(boolean limit) {
            this.keepInParent = limit;
            return this;
        }

        public Builder setKeepInScreen(boolean keep) {
            return setLimitToParent(keep);
        }

        /** The largest x and y the window's corner may be dragged to. */
        public Builder setMaxArea(int maxX, int maxY) {
            this.maxX = maxX;
            this.maxY = maxY;
            return this;
        }

        public Builder setSize(int maxX, int maxY) {
            return setMaxArea(maxX, maxY);
        }

        /** Whether the window can be closed by the user; it is closed by code only. */
        public Builder setDismissible(boolean dismissible) {
            return this;
        }

        /** The window is not hidden for the soft keyboard here; the screens hide it themselves. */
        public Builder setHideOnKeyboard(boolean hide) {
            return this;
        }

        /** No mask is drawn behind the window. */
        public Builder setMaskVisible(boolean visible) {
            return this;
        }

        /** Touches outside the window never close it; it is closed by code only. */
        public Builder setCancelOnOutside(boolean cancel) {
            return this;
        }

        /** The window is never hidden by itself; the screens hide it themselves. */
        public Builder setAutoHide(boolean autoHide) {
            return this;
        }

        public Builder setOffset(int x, int y) {
            return setPosition(x, y);
        }

        public Builder setPosition(int x, int y) {
            this.startX = x;
            this.startY = y;
            return this;
        }

        public Builder setOnPositionChangedListener(OnMoveListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnMove(OnMoveListener listener) {
            return setOnPositionChangedListener(listener);
        }

        public FloatWindow build() {
            return new FloatWindow(this);
        }
    }

    private final Builder config;
    private View view;
    private final int touchSlop;

    private FloatWindow(Builder builder) {
        this.config = builder;
        this.view = builder.view;
        this.touchSlop = ViewConfiguration.get(builder.context).getScaledTouchSlop();
        if (builder.startX >= 0 && builder.startY >= 0) moveTo(builder.startX, builder.startY);
    }

    public View getView() {
        return view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
        if (config.draggable) attachDrag();
    }

    public void hide() {
        view.setVisibility(View.GONE);
    }

    public void dismiss() {
        view.setOnTouchListener(null);
        view.setVisibility(View.GONE);
    }

    /** Hides the window until resume or show; the window object is kept. */
    public void pause() {
        hide();
    }

    /** Ends a pause and shows the window again. */
    public void resume() {
        show();
    }

    /** Moves the window onto a new view (e.g. after the screen's views were made again), at the old place. */
    public void attach(View newView) {
        if (newView == null || newView == view) return;
        float x = view.getX(), y = view.getY();
        boolean shown = view.getVisibility() == View.VISIBLE;
        view.setOnTouchListener(null);
        view = newView;
        place(x, y);
        if (config.draggable && shown) attachDrag();
    }

    /** The window is done with: it is closed and lets go of its view. */
    public void destroy() {
        dismiss();
    }

    /** Puts the window's corner at x, y (kept inside the allowed area). */
    public void moveTo(int x, int y) {
        place(x, y);
    }

    private void place(float x, float y) {
        View parent = (View) view.getParent();
        float limitX = config.maxX >= 0 ? config.maxX : Float.MAX_VALUE;
        float limitY = config.maxY >= 0 ? config.maxY : Float.MAX_VALUE;
        if (config.keepInParent && parent != null && parent.getWidth() > 0) {
            limitX = Math.min(limitX, parent.getWidth() - view.getWidth());
            limitY = Math.min(limitY, parent.getHeight() - view.getHeight());
        }
        view.setX(Math.max(0, Math.min(x, limitX)));
        view.setY(Math.max(0, Math.min(y, limitY)));
        if (config.listener != null) config.listener.onMove(view.getX(), view.getY());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachDrag() {
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, startX, startY;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getX();
                        startY = v.getY();
                        dragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) < touchSlop) return false;
                        dragging = true;
                        place(startX + dx, startY + dy);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging && config.snapToEdge && v.getParent() != null) {
                            View parent = (View) v.getParent();
                            boolean left = v.getX() + v.getWidth() / 2f < parent.getWidth() / 2f;
                            place(left ? 0 : parent.getWidth() - v.getWidth(), v.getY());
                        }
                        return dragging;
                    default:
                        return false;
                }
            }
        });
    }
}
