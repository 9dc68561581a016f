/*
 * Declares typed view fields for the dialog_vip_privilege layout: a guide Banner with its
 * CircleIndicator, name and description texts, and a close image. Because the class is abstract, a
 * subclass builds it. The static inflate and bind methods ask ViewDataBinding for the binding of
 * this layout id. The overloads without a component forward with DataBindingUtil's default
 * component.
 */
package com.zy.gamapp.databinding;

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
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

public abstract class VipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView nameTv;

  /**
   * The subclass passes views it has already found, in this order. _localFieldCount goes to the
   * base class unchanged.
   */
  public VipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView descriptionTv, Banner guideBanner, CircleIndicator guideIndicator,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.nameTv = nameTv;
  }

  @NonNull
  public static VipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_vip_privilege and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<VipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_vip_privilege, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout parameters.
    return ViewDataBinding.<VipPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_vip_privilege, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree. The layout id chooses the binding class and the cast narrows the
    // result.
    return (VipPrivilegeBinding)bind(component, view, R.layout.dialog_vip_privilege);
  }
}
