/*
 * Exposes the five text views of the dialog_link_action layout as a data-binding class rather than
 * a plain view binding. Instances come only from the static inflate and bind methods, which
 * delegate to the ViewDataBinding library helpers and cast the result. The overloads without a
 * binding component fill it in with DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class DialogLinkActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, which tracks observable
   * fields, then stores the five text views.
   */
  public DialogLinkActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvClose, TextView tvMute, TextView tvSetting, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvClose = tvClose;
    this.tvMute = tvMute;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and the overload with no parent, so the inflated root
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // The library inflates the layout and builds its binding; the cast relies on that binding
    // being of this type.
    return (DialogLinkActionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_link_action, null, false, _bindingComponent);
  }

  @NonNull
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attaching to root is handled by inflateInternal, not
    // by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    return (DialogLinkActionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_link_action, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static DialogLinkActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkActionBinding bind(@NonNull View view, Object _bindingComponent) {
    // Asks the library for the binding for this view and layout id and casts it to this type.
    return (DialogLinkActionBinding) ViewDataBinding.bind(_bindingComponent, view,
        R.layout.dialog_link_action);
  }
}
