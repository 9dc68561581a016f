/*
 * Declares the abstract data-binding type for the activity_delete_account layout: nine public view
 * fields, including the included toolbar as a nested ToolBarBinding, plus static factories. Every
 * inflate overload ends in inflateInternal with that layout, and both bind overloads resolve a
 * binding for an existing view. The overloads that take no component fall back to
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor and does the binding work.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class DeleteAccountViewDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final TextView contentDes;

  @NonNull
  public final TextView contentDes2;

  @NonNull
  public final TextView contentDes3;

  @NonNull
  public final TextView contentDes4;

  @NonNull
  public final TextView contentDes5;

  @NonNull
  public final Button deleteAccountBtn;

  @NonNull
  public final TextView titleDes;

  /**
   * A binding for the included toolbar layout, not a view. It keeps its own pending state, which
   * the concrete subclass forwards to.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  public DeleteAccountViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCb, TextView contentDes, TextView contentDes2, TextView contentDes3,
      TextView contentDes4, TextView contentDes5, Button deleteAccountBtn, TextView titleDes,
      ToolBarBinding toolBar) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks
    // by index.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCb = agreeCb;
    this.contentDes = contentDes;
    this.contentDes2 = contentDes2;
    this.contentDes3 = contentDes3;
    this.contentDes4 = contentDes4;
    this.contentDes5 = contentDes5;
    this.deleteAccountBtn = deleteAccountBtn;
    this.titleDes = titleDes;
    this.toolBar = toolBar;
  }

  @NonNull
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through so the base class inflates and attaches in one step. With a
    // null root the layout is inflated standalone.
    return ViewDataBinding.<DeleteAccountViewDataBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeleteAccountViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountViewDataBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  public static DeleteAccountViewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountViewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout ID and view. The cast holds only when
    // view is the root of an activity_delete_account hierarchy.
    return (DeleteAccountViewDataBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
