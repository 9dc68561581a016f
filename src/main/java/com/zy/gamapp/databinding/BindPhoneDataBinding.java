/*
 * Holds typed references to the views of the fragment_bind_phone layout and offers static inflate
 * and bind entry points for it. The views are two input fields, code and submit buttons, two
 * divider views, texts, an image and an included toolbar binding. The three non-deprecated helpers
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding. Subclasses supply each view through the constructor, and the fields are final,
 * so they are set once.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class BindPhoneDataBinding extends ViewDataBinding {

    public final TextView faqTv;
    public final EditText inputCodeEt;
    public final EditText inputPhoneEt;
    public final View line1;
    public final View line2;
    public final Button obtainCodeBtn;
    public final ImageView safeIv;
    public final Button submitBtn;
    public final TextView text1;
    public final TextView text2;
    public final ToolBarBinding toolBar;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     * BindPhoneDataBindingImpl passes 1, for its toolbar.
     */
    public BindPhoneDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView faqTv, EditText inputCodeEt,
        EditText inputPhoneEt, View line1, View line2, Button obtainCodeBtn, ImageView safeIv,
        Button submitBtn, TextView text1, TextView text2, ToolBarBinding toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqTv = faqTv;
        this.inputCodeEt = inputCodeEt;
        this.inputPhoneEt = inputPhoneEt;
        this.line1 = line1;
        this.line2 = line2;
        this.obtainCodeBtn = obtainCodeBtn;
        this.safeIv = safeIv;
        this.submitBtn = submitBtn;
        this.text1 = text1;
        this.text2 = text2;
        this.toolBar = toolBar;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned view is
     * not added to it.
     */
    public static BindPhoneDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BindPhoneDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BindPhoneDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindPhoneDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<BindPhoneDataBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static BindPhoneDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attach, so the root view gets no layout parameters from a
        // parent.
        return ViewDataBinding.<BindPhoneDataBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, bindingComponent);
    }
    @Deprecated
    public static BindPhoneDataBinding bind(View view, Object bindingComponent) {
        // view must be the root of an inflated fragment_bind_phone layout. The generic result is
        // cast to this type.
        return (BindPhoneDataBinding)bind(bindingComponent, view, R.layout.fragment_bind_phone);
    }
}
