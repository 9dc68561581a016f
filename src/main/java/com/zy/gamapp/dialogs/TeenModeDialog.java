/*
 * A centered popup offering teen mode. It is a PopItem queued by PopManager and is tied to one
 * lifecycle. showDialog marks the pop as pending, records in per-user preferences that it was
 * shown, and builds the XPopup. onDismiss reports the close to PopManager at most once and
 * unbinds. If the bound owner is destroyed first, the pop is removed from the manager by name and
 * the observer is dropped.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.ui.mine.setting.TeenModeActivity;
import com.zy.gamlib.base.popmanager.PopItem;
import com.zy.gamlib.base.popmanager.PopManager;

public class TeenModeDialog extends CenterPopupView implements PopItem, LifecycleEventObserver {

    public int priority = 2;
    /**
     * pendingPop is set by showDialog. popRecorded is never cleared, so onPopClosed reports to
     * PopManager at most once per instance.
     */
    public boolean pendingPop;
    public boolean popRecorded;
    public LifecycleOwner lifecycleOwner;

    public TextView teenModeButton;
    public TextView knowButton;

    public TeenModeDialog(Context context) {
        super(context);
    }

    /**
     * Clearing the field after removing the observer makes a second call, from onDismiss and then
     * ON_DESTROY, do nothing.
     */
    public final void unbindLifecycle() {
        if (this.lifecycleOwner != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(this);
            this.lifecycleOwner = null;
        }
    }

    /**
     * Drops any earlier owner first, so at most one lifecycle is observed at a time.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        unbindLifecycle();
        this.lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void dismissSafely() {
        if (this.isShow()) {
            this.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        teenModeButton = findViewById(R.id.teen_mode_btn);
        knowButton = findViewById(R.id.i_know_btn);

        teenModeButton.setOnClickListener(view -> this.getContext().startActivity(TeenModeActivity.createIntent(getContext())));
        knowButton.setOnClickListener(view -> this.dismiss());

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        onPopClosed();
        unbindLifecycle();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            PopManager.Companion.getInstance().removePop(popName());
            unbindLifecycle();
        }
    }

    @Override
    public void showDialog() {
        pendingPop = true;
        // The flag is stored under a preferences file named by the current user id, so each user
        // has their own record.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_dialog", true);

        new XPopup.Builder(getContext()).moveUpToKeyboard(Boolean.FALSE).navigationBarColor(Color.BLACK).asCustom(this).show();
    }

    public void onPopClosed() {
        if (pendingPop && !popRecorded) {
            popRecorded = true;
            pendingPop = false;
            PopManager.Companion.getInstance().onPopDismissed(popName());
        }
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_teen_mode;
    }

    @Override
    public int getMaxWidth() {
        // At most 75 percent of the screen width, for example 810 px on a 1080 px screen.
        return (int)(ScreenUtils.getScreenWidth() * 0.75);
    }

    @Override
    public boolean isPopShowing() {
        return this.isShow();
    }

    @Override
    public Context hostContext() {
        return getContext();
    }

    @Override
    public String popName() {
        return "TeenModeDialog";
    }

    /**
     * The arguments are reversed, so higher priority sorts first: priority 3 against 2 gives
     * Integer.compare(2, 3) = -1.
     */
    @Override
    public int compareTo(PopItem o) {
        int myPriority = getPriority();
        int otherPriority = o.getPriority();
        return Integer.compare(otherPriority, myPriority);
    }
}
