/*
 * Declares the twelve views that a data binding of the activity_thrid_verified layout exposes,
 * including a nested toolbar binding, and offers static ways to create one. The short overloads
 * pass the library's default component to the deprecated ones. Those either inflate the layout or
 * bind an existing view to it, then cast the library's result to this type. A concrete subclass
 * supplies the views through the constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class VerifiedDataBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreementCb;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final ImageView faceIv;
    @NonNull
    public final LinearLayout faceLl;
    @NonNull
    public final TextView feedbackTv;
    @NonNull
    public final EditText idCardNumberEt;
    @NonNull
    public final TextView kefuTv;
    @NonNull
    public final ImageView profileIv;
    @NonNull
    public final LinearLayout profileLl;
    @NonNull
    public final EditText realNameEt;
    @NonNull
    public final TextView submitBtn;
    /**
     * A binding of the included toolbar layout rather than a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolBarBinding toolBar;

    public VerifiedDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox agreementCb, TextView agreementText, ImageView faceIv
            , LinearLayout faceLl, TextView feedbackTv, EditText idCardNumberEt
            , TextView kefuTv, ImageView profileIv, LinearLayout profileLl
            , EditText realNameEt, TextView submitBtn, ToolBarBinding toolBar) {
        // The local field count tells the base class how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCb = agreementCb;
        this.agreementText = agreementText;
        this.faceIv = faceIv;
        this.faceLl = faceLl;
        this.feedbackTv = feedbackTv;
        this.idCardNumberEt = idCardNumberEt;
        this.kefuTv = kefuTv;
        this.profileIv = profileIv;
        this.profileLl = profileLl;
        this.realNameEt = realNameEt;
        this.submitBtn = submitBtn;
        this.toolBar = toolBar;
    }

    @NonNull
    public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerifiedDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerifiedDataBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing view against activity_thrid_verified and casts the result to this
        // type.
        return (VerifiedDataBinding) bind(component, view, R.layout.activity_thrid_verified);
    }

    @NonNull
    @Deprecated
    public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (VerifiedDataBinding) inflateInternal(inflater, R.layout.activity_thrid_verified,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VerifiedDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root gets no
        // container layout params.
        return (VerifiedDataBinding) inflateInternal(inflater, R.layout.activity_thrid_verified, null, false, component);
    }
}
