/*
 * Holds typed references to the six id-carrying views of the dialog_call_notify layout, including
 * a ShadowLayout, and offers static entry points to inflate the layout or to bind an existing
 * root. Each entry point passes R.layout.dialog_call_notify to ViewDataBinding's inflateInternal
 * or bind. The fields are final and assigned once, in the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.dialog_call_notify; CallNotifyDialogDataBingImpl supplies the views.
 */
public abstract class CallNotifyDialogDataBing extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  /**
   * This field is typed as gamlib's ShadowLayout rather than a platform view, so the view with
   * R.id.shadow_layout in the layout has to be of that class for the subclass's cast to succeed.
   */
  @NonNull
  public final com.zy.gamlib.widgets.ShadowLayout shadowLayout;

  @NonNull
  public final android.widget.TextView tvCall;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReject;

  /**
   * The parameters follow the field names' alphabetical order; CallNotifyDialogDataBingImpl reads
   * its slots out of order to match them.
   */
  protected CallNotifyDialogDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      com.zy.gamlib.widgets.ShadowLayout shadowLayout,
      android.widget.TextView tvCall,
      android.widget.TextView tvMessage,
      android.widget.TextView tvName,
      android.widget.TextView tvReject) {
    // ViewDataBinding is set up first, then the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.shadowLayout = shadowLayout;
    this.tvCall = tvCall;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  /**
   * Uses the default component; attachToRoot decides whether the root is added to root.
   */
  @NonNull
  public static CallNotifyDialogDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CallNotifyDialogDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a root already inflated from dialog_call_notify.
   */
  @NonNull
  public static CallNotifyDialogDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallNotifyDialogDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The overloads marked deprecated do the actual work for the public calls above.
    return ViewDataBinding.<CallNotifyDialogDataBing>inflateInternal(inflater, R.layout.dialog_call_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CallNotifyDialogDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CallNotifyDialogDataBing>inflateInternal(inflater, R.layout.dialog_call_notify, null, false, component);
  }

  @Deprecated
  public static CallNotifyDialogDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the bind call names this layout.
    return (CallNotifyDialogDataBing)bind(component, view, R.layout.dialog_call_notify);
  }
}
