// Stand-in for the generated view binding of the TUICore (app fork) layout of this name, which the tree lacks (with its layout); the views are built in code.
package com.tencent.qcloud.tuicore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class XuntaLayoutDanmuMessageBinding implements ViewBinding {
    private final ViewGroup root;
    public final FrameLayout animatorLayout;
    public final ImageView avatarIv;
    public final ImageView nobleIconIv;
    public final TextView nickName;
    public final TextView contentTv;
    private XuntaLayoutDanmuMessageBinding(ViewGroup root) {
        this.root = root;
        animatorLayout = new FrameLayout(root.getContext());
        root.addView(animatorLayout);
        avatarIv = new ImageView(root.getContext());
        root.addView(avatarIv);
        nobleIconIv = new ImageView(root.getContext());
        root.addView(nobleIconIv);
        nickName = new TextView(root.getContext());
        root.addView(nickName);
        contentTv = new TextView(root.getContext());
        root.addView(contentTv);    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static XuntaLayoutDanmuMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        if (attachToParent && parent != null) parent.addView(root);
        return new XuntaLayoutDanmuMessageBinding(root);
    }

    /** Binds to an included (empty) container: the views are added to it. */
    public static XuntaLayoutDanmuMessageBinding bind(View rootView) {
        // Generated view bindings look up the views by id under rootView and throw when one is
        // missing; this stub adds new views to the container instead.
        if (!(rootView instanceof ViewGroup)) throw new NullPointerException("Missing container view for XuntaLayoutDanmuMessageBinding");
        return new XuntaLayoutDanmuMessageBinding((ViewGroup) rootView);
    }
}
