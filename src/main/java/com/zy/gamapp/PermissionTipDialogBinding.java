/*
 * Holds the seven views of the permission tip dialog: an ImageView, two TextViews and four
 * AppCompatTextView fields. It creates instances from R.layout.dialog_permission_tip. The simple
 * factories supply the default binding component from DataBindingUtil and pass on to deprecated
 * overloads that take the component. Those overloads inflate or bind via ViewDataBinding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class PermissionTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view comes from the subclass, which casts it out of the mapped array; the three leading
   * arguments go straight to ViewDataBinding.
   */
  public PermissionTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9, TextView tv1, TextView tv2, AppCompatTextView tvCancel,
      AppCompatTextView tvConfirm, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent; same as calling the component overload with null and false.
   */
  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from dialog_permission_tip.
   */
  @NonNull
  public static PermissionTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding.
    return ViewDataBinding.<PermissionTipDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The two-argument component overload inflates with no parent and does not attach.
    return ViewDataBinding.<PermissionTipDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_tip, null, false, component);
  }

  @Deprecated
  public static PermissionTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type that the inherited bind returns.
    return (PermissionTipDialogBinding)bind(component, view, R.layout.dialog_permission_tip);
  }
}
