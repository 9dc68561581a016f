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

public final class XuntaLayoutEffectLevelBinding implements ViewBinding {
    private final ViewGroup root;
    public final ImageView backgroundIv;
    public final TextView msgTv;
    private XuntaLayoutEffectLevelBinding(ViewGroup root) {
        this.root = root;
        backgroundIv = new ImageView(root.getContext());
        root.addView(backgroundIv);
        msgTv = new TextView(root.getContext());
        root.addView(msgTv);    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static XuntaLayoutEffectLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        if (attachToParent && parent != null) parent.addView(root);
        return new XuntaLayoutEffectLevelBinding(root);
    }

    /** Binds to an included (empty) container: the views are added to it. */
    public static XuntaLayoutEffectLevelBinding bind(View rootView) {
        if (!(rootView instanceof ViewGroup)) throw new NullPointerException("Missing container view for XuntaLayoutEffectLevelBinding");
        return new XuntaLayoutEffectLevelBinding((ViewGroup) rootView);
    }
}
