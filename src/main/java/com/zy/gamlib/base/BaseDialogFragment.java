/*
 * Gives binding-based dialogs a common shell. onCreateView drops the title and takes the
 * subclass's view from createDialogView, onViewCreated hands it to initView, and onStart sizes,
 * places and animates the shown window from the overridable getters. Subclasses share a loading
 * dialog made on first use and a main-thread handler. onDestroyView clears both, so posted work
 * and the loading dialog do not outlive the dialog's view.
 */
package com.zy.gamlib.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import loading.LoadingDialog;

/**
 * Base of the binding dialogs: the subclass builds its view in createDialogView and wires it in
 * initView; the window takes getDialogWidth x getDialogHeight at getDialogGravity on a clear
 * background.
 */
public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    /**
     * Made on the first showLoading and reused after; null until then, which hideLoading checks
     * before dismissing.
     */
    private LoadingDialog loadingDialog;

    /** The binding the subclass inflates in createDialogView. */
    public T myBinding;

    /** Posts view work to the main thread from player and timer callbacks. */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature only takes effect if requested before the dialog gets its content
        // view, hence here rather than in onStart.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return createDialogView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart shows the dialog, so its window is ready from here on; the transparent
        // background lets the layout's own background show instead of the default dialog frame.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getDialogGravity());
            window.setWindowAnimations(getDialogAnimationStyle());
            // When isCancelableOnBackPressed returns false the dialog is not cancelable at all, so
            // an outside tap does not close it either, whatever isCancelableOutside says.
            getDialog().setCanceledOnTouchOutside(isCancelableOutside());
            setCancelable(isCancelableOnBackPressed());
        }
    }

    @Override
    public void onDestroyView() {
        // Drops every pending post first, so a delayed runnable never reaches views that are gone.
        mainHandler.removeCallbacksAndMessages(null);
        hideLoading();
        super.onDestroyView();
    }

    public abstract View createDialogView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    /** Window animation style; 0 shows and hides the dialog without animation. */
    public int getDialogAnimationStyle() {
        return android.R.style.Animation_Dialog;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    public boolean isCancelableOnBackPressed() {
        return true;
    }

    public void showLoading() {
        // Without an activity there is no window to show a loading dialog in, so the call does
        // nothing.
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
