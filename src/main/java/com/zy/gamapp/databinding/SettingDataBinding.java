/*
 * Declares the typed view fields for the activity_setting layout under Android data binding:
 * fifteen RelativeLayout setting rows, a sign-out TextView and a nested toolbar binding. The class
 * is abstract. Its static inflate and bind methods pass R.layout.activity_setting to
 * ViewDataBinding, which lets the data binding library create the instance; each method then casts
 * the result to this type. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class SettingDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout applicationSettingBtn;

  @NonNull
  public final RelativeLayout authSettingBtn;

  @NonNull
  public final RelativeLayout beautySettingBtn;

  @NonNull
  public final RelativeLayout blacklistBtn;

  @NonNull
  public final RelativeLayout feesSettingBtn;

  @NonNull
  public final RelativeLayout generalSettingBtn;

  @NonNull
  public final RelativeLayout notificationBtn;

  @NonNull
  public final RelativeLayout permissionSettingBtn;

  @NonNull
  public final RelativeLayout privacySettingBtn;

  @NonNull
  public final RelativeLayout receiveSettingRl;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlInfoList;

  @NonNull
  public final RelativeLayout rlSdkList;

  @NonNull
  public final RelativeLayout rlTeenMode;

  @NonNull
  public final TextView signOutBtn;

  /**
   * Binding for an included layout, held as a nested binding object rather than as a single view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Receives views that are already resolved. The first three arguments go unchanged to the
   * ViewDataBinding constructor, and the rest are stored as final fields.
   */
  public SettingDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout applicationSettingBtn, RelativeLayout authSettingBtn,
      RelativeLayout beautySettingBtn, RelativeLayout blacklistBtn, RelativeLayout feesSettingBtn,
      RelativeLayout generalSettingBtn, RelativeLayout notificationBtn,
      RelativeLayout permissionSettingBtn, RelativeLayout privacySettingBtn,
      RelativeLayout receiveSettingRl, RelativeLayout rlAbout, RelativeLayout rlAccount,
      RelativeLayout rlInfoList, RelativeLayout rlSdkList, RelativeLayout rlTeenMode,
      TextView signOutBtn, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationSettingBtn = applicationSettingBtn;
    this.authSettingBtn = authSettingBtn;
    this.beautySettingBtn = beautySettingBtn;
    this.blacklistBtn = blacklistBtn;
    this.feesSettingBtn = feesSettingBtn;
    this.generalSettingBtn = generalSettingBtn;
    this.notificationBtn = notificationBtn;
    this.permissionSettingBtn = permissionSettingBtn;
    this.privacySettingBtn = privacySettingBtn;
    this.receiveSettingRl = receiveSettingRl;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlInfoList = rlInfoList;
    this.rlSdkList = rlSdkList;
    this.rlTeenMode = rlTeenMode;
    this.signOutBtn = signOutBtn;
    this.toolBar = toolBar;
  }

  /**
   * Inflates detached with the default binding component; this is the same as calling the
   * two-argument inflate with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so attach and parent behave
    // as the library's inflateInternal defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding library returning a SettingDataBinding for
    // R.layout.activity_setting.
    return (SettingDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attach.
    return (SettingDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingDataBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_setting, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library works out the binding from the layout id passed here, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (SettingDataBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
