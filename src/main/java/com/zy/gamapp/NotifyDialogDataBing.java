/*
 * Holds typed references to the six views of the notify dialog. Its factories either inflate
 * R.layout.dialog_notify or wrap a view already inflated from it. Each non-deprecated factory
 * fills in the default binding component from DataBindingUtil and forwards to the deprecated
 * overload that takes the component explicitly. That overload calls into ViewDataBinding to do the
 * inflating or binding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class NotifyDialogDataBing extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View view6;

  /**
   * A subclass supplies each view after picking it out of the mapped view array; _localFieldCount
   * is passed unchanged to ViewDataBinding.
   */
  public NotifyDialogDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ShadowLayout shadowLayout, TextView tvMessage, TextView tvName,
      TextView tvReply, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.shadowLayout = shadowLayout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.view6 = view6;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static NotifyDialogDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static NotifyDialogDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_notify; the layout id tells ViewDataBinding which
   * binding to build for it.
   */
  @NonNull
  public static NotifyDialogDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyDialogDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotifyDialogDataBing>inflateInternal(inflater, R.layout.dialog_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NotifyDialogDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotifyDialogDataBing>inflateInternal(inflater, R.layout.dialog_notify, null, false, component);
  }

  @Deprecated
  public static NotifyDialogDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (NotifyDialogDataBing)bind(component, view, R.layout.dialog_notify);
  }
}
