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

public final class TuibarrageUserNormalEnterBinding implements ViewBinding {
    private final ViewGroup root;
    public final TextView nameTv;
    public final TextView textView;
    private TuibarrageUserNormalEnterBinding(ViewGroup root) {
        this.root = root;
        nameTv = new TextView(root.getContext());
        root.addView(nameTv);
        textView = new TextView(root.getContext());
        root.addView(textView);    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static TuibarrageUserNormalEnterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        if (attachToParent && parent != null) parent.addView(root);
        return new TuibarrageUserNormalEnterBinding(root);
    }

    /** Binds to an included (empty) container: the views are added to it. */
    public static TuibarrageUserNormalEnterBinding bind(View rootView) {
        if (!(rootView instanceof ViewGroup)) throw new NullPointerException("Missing container view for TuibarrageUserNormalEnterBinding");
        return new TuibarrageUserNormalEnterBinding((ViewGroup) rootView);
    }
}
