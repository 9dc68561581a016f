// Stand-in for XPopup ConfirmPopupView: a centre popup built from the caller's layout, which holds
// the views named tv_title, tv_content, tv_cancel and tv_confirm; the buttons call the listeners and
// close the popup when autoDismiss is on.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;


import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        // Returns the given id even when it is 0, where XPopup falls back to its own confirm
        // layout.
        return bindLayoutId;
    }

    /**
     * The hint is dropped here, while XPopup keeps it for the input field of
     * InputConfirmPopupView.
     */
    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence text) {
        cancelText = text;
    }

    public void setConfirmText(CharSequence text) {
        confirmText = text;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView titleView = findText("tv_title");
        TextView contentView = findText("tv_content");
        TextView cancelView = findText("tv_cancel");
        TextView confirmView = findText("tv_confirm");
        bind(titleView, title);
        bind(contentView, content);
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancelText)) cancelView.setText(cancelText);
            cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancelView.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
        if (confirmView != null) {
            if (!TextUtils.isEmpty(confirmText)) confirmView.setText(confirmText);
            confirmView.setVisibility(View.VISIBLE);
            confirmView.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    private static void bind(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private TextView findText(String name) {
        View view = findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
        return view instanceof TextView ? (TextView) view : null;
    }
}
