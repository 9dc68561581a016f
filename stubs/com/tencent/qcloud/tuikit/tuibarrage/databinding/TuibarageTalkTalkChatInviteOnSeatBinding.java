// Stand-in for the generated view binding of the TUI barrage module layout of this name, which the tree lacks (with its layout); the views are built in code.
package com.tencent.qcloud.tuikit.tuibarrage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TuibarageTalkTalkChatInviteOnSeatBinding implements ViewBinding {
    private final ViewGroup root;
    public final TextView contentTv;
    private TuibarageTalkTalkChatInviteOnSeatBinding(ViewGroup root) {
        this.root = root;
        contentTv = new TextView(root.getContext());
        root.addView(contentTv);    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static TuibarageTalkTalkChatInviteOnSeatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        if (attachToParent && parent != null) parent.addView(root);
        return new TuibarageTalkTalkChatInviteOnSeatBinding(root);
    }

    /** Binds to an included (empty) container: the views are added to it. */
    public static TuibarageTalkTalkChatInviteOnSeatBinding bind(View rootView) {
        if (!(rootView instanceof ViewGroup)) throw new NullPointerException("Missing container view for TuibarageTalkTalkChatInviteOnSeatBinding");
        return new TuibarageTalkTalkChatInviteOnSeatBinding((ViewGroup) rootView);
    }
}
