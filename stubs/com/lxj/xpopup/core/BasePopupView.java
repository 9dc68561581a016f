// Stand-in for XPopup (com.github.li-xiaojun:XPopup 2.x) BasePopupView: a full-screen layer shown in a
// Dialog over the activity (or, in view mode, added to the activity's decor view). On first show it
// inflates getInnerLayoutId() or a container holding getImplLayoutId() and calls onCreate(); it plays
// the popup animator, dims the background, closes on back and outside touches as configured, and
// reports beforeDismiss/onDismiss to the popup, its callback and the dismissWith runnable.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ViewPropertyPopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private View popupContentView;
    private View popupImplView;
    private PopupAnimator popupContentAnimator;
    private ComponentDialog dialog;
    private ViewGroup viewModeParent;
    private boolean created;
    private Runnable dismissWithRunnable;
    private LifecycleOwner hostOwner;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressedInPopup();
        }
    };
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) destroy();
    };
    private final Runnable afterShowTask = this::doAfterShow;
    private final Runnable afterDismissTask = this::doAfterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout that makes up the whole popup content; 0 means a container holding getImplLayoutId(). */
    public int getInnerLayoutId() {
        return 0;
    }

    /** Layout of the popup body placed inside the container. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Builds the container the body goes in and adds it to this view. */
    protected ViewGroup createPopupContainer() {
        MaxSizeLayout container = new MaxSizeLayout(getContext());
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return container;
    }

    public void initPopupContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getInnerLayoutId() != 0) {
            popupContentView = inflater.inflate(getInnerLayoutId(), this, false);
            addView(popupContentView);
            popupImplView = popupContentView;
        } else {
            ViewGroup container = createPopupContainer();
            popupContentView = container;
            if (getImplLayoutId() != 0) popupImplView = inflater.inflate(getImplLayoutId(), container, false);
            if (popupImplView != null) container.addView(popupImplView);
        }
    }

    /** Called once, after the content is inflated and before the popup first shows. */
    public void onCreate() {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    /** Called when the popup is destroyed (by destroy(), or when its activity ends). */
    public void onDestroy() {
    }

    /** Back pressed while the popup shows; true keeps the press from closing it. */
    public boolean onBackPressed() {
        return false;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected int getShadowBgColor() {
        return popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : XPopup.getShadowBgColor();
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return 0;
    }

    public int getPopupHeight() {
        return 0;
    }

    public int getAnimationDuration() {
        if (popupInfo != null && popupInfo.popupAnimation == PopupAnimation.NoAnimation) return 1;
        // An unset duration falls back to a fixed 300 ms in this stub, while XPopup falls back to
        // its app-wide duration set through XPopup.setAnimationDuration.
        return popupInfo != null && popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : 300;
    }

    /** The animation used when the builder names none; null shows the content without one. */
    public PopupAnimator getPopupAnimator() {
        if (popupInfo == null || popupInfo.popupAnimation == null) return null;
        return new ViewPropertyPopupAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
    }

    public BasePopupView show() {
        if (popupStatus != PopupStatus.Dismiss) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        if (!created) {
            created = true;
            initPopupContent();
            applySizeLimits();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        attach(activity);
        // The shadow is set at once here and stays until the popup is detached, whereas XPopup
        // fades it in on show and out on dismiss.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? getShadowBgColor() : Color.TRANSPARENT);
        popupContentAnimator = popupInfo.customAnimator != null ? popupInfo.customAnimator : getPopupAnimator();
        if (popupContentAnimator != null) {
            if (popupContentAnimator.targetView == null) popupContentAnimator.targetView = getPopupContentView();
            popupContentAnimator.initAnimator();
            popupContentAnimator.animateShow();
        }
        handler.removeCallbacks(afterShowTask);
        handler.postDelayed(afterShowTask, getAnimationDuration());
        return this;
    }

    private void applySizeLimits() {
        if (!(popupContentView instanceof MaxSizeLayout)) return;
        MaxSizeLayout container = (MaxSizeLayout) popupContentView;
        container.maxWidth = getMaxWidth();
        container.maxHeight = getMaxHeight();
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        if (getPopupHeight() > 0) params.height = getPopupHeight();
        container.setLayoutParams(params);
    }

    private void attach(Activity activity) {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isViewMode) {
            viewModeParent = (ViewGroup) activity.getWindow().getDecorView();
            viewModeParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (popupInfo.isRequestFocus) {
                setFocusableInTouchMode(true);
                requestFocus();
            }
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
            }
        } else {
            dialog = new ComponentDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.getOnBackPressedDispatcher().addCallback(backCallback);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(Boolean.TRUE.equals(popupInfo.moveUpToKeyboard)
                        ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                if (popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
                if (popupInfo.isLightStatusBar) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
            dialog.show();
        }
        backCallback.setEnabled(true);
        if (activity instanceof LifecycleOwner) {
            hostOwner = (LifecycleOwner) activity;
            hostOwner.getLifecycle().addObserver(hostObserver);
        }
    }

    private void detach() {
        backCallback.remove();
        if (hostOwner != null) {
            hostOwner.getLifecycle().removeObserver(hostObserver);
            hostOwner = null;
        }
        if (dialog != null) {
            ComponentDialog d = dialog;
            dialog = null;
            if (d.isShowing()) d.dismiss();
        }
        if (viewModeParent != null) {
            viewModeParent.removeView(this);
            viewModeParent = null;
        }
    }

    private void doAfterShow() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText editText = findEditText(this);
            if (editText != null) {
                if (popupInfo.autoFocusEditText) editText.requestFocus();
                KeyboardUtils.showSoftInput(editText);
            }
        }
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        handler.removeCallbacks(afterShowTask);
        popupStatus = PopupStatus.Dismissing;
        KeyboardUtils.hideSoftInput(this);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        if (popupContentAnimator != null) popupContentAnimator.animateDismiss();
        handler.postDelayed(afterDismissTask, getAnimationDuration());
    }

    protected void doAfterDismiss() {
        detach();
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Sets what runs once the popup has closed, then closes it (if it shows). */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, Math.max(0, delay));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    /** Removes the popup at once, without animation, and drops its content. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        detach();
        popupStatus = PopupStatus.Dismiss;
        removeAllViews();
        popupContentView = null;
        popupImplView = null;
        created = false;
        onDestroy();
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    /** Created with the content, resumed once shown, destroyed by destroy(); a later show starts anew. */
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    private void onBackPressedInPopup() {
        if (onBackPressed()) return;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (Boolean.TRUE.equals(popupInfo.dismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        if (content != null) content.getHitRect(rect);
        boolean outside = content == null || !rect.contains((int) event.getX(), (int) event.getY());
        // An outside touch dismisses on the press itself in this stub, while XPopup waits for the
        // finger to lift near the point where it went down.
        if (!outside || popupInfo == null || event.getAction() != MotionEvent.ACTION_DOWN) return true;
        if (Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        // A click-through popup lets the touch reach the screen below (in view mode).
        return !(popupInfo.isClickThrough || popupInfo.isTouchThrough);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The container of the popup body: a FrameLayout that never grows past the popup's max sizes. */
    protected static class MaxSizeLayout extends FrameLayout {
        int maxWidth;
        int maxHeight;

        public MaxSizeLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
