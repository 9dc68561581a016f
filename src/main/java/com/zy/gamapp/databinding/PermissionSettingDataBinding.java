/*
 * Declares the view holder for the activity_permission_setting layout: eight setting rows, each
 * with a container, a title TextView and an action TextView, plus an included toolbar and six
 * extra action TextViews. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind, both with the activity_permission_setting id and the
 * default component when none is given. Callers reach every view through these public fields to
 * set text, visibility and listeners.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class PermissionSettingDataBinding extends ViewDataBinding {
  /**
   * Each row shares a prefix: Rl is the container, Tv the title and Btn the action. The install,
   * location, notify, phone and storage rows also have a DesTv for description text; the battery,
   * float and white rows do not.
   */
  @NonNull
  public final TextView batterySettingBtn;

  @NonNull
  public final RelativeLayout batterySettingRl;

  @NonNull
  public final TextView batterySettingTv;

  @NonNull
  public final TextView floatSettingBtn;

  @NonNull
  public final RelativeLayout floatSettingRl;

  @NonNull
  public final TextView floatSettingTv;

  /**
   * The six fields ending in MobileBtn belong to no setting row; they carry no Rl, Tv or DesTv
   * partners.
   */
  @NonNull
  public final TextView huaweiMobileBtn;

  @NonNull
  public final TextView installSettingBtn;

  @NonNull
  public final TextView installSettingDesTv;

  @NonNull
  public final RelativeLayout installSettingRl;

  @NonNull
  public final TextView installSettingTv;

  @NonNull
  public final TextView locationSettingBtn;

  @NonNull
  public final TextView locationSettingDesTv;

  @NonNull
  public final RelativeLayout locationSettingRl;

  @NonNull
  public final TextView locationSettingTv;

  @NonNull
  public final TextView meizuMobileBtn;

  @NonNull
  public final TextView notifySettingBtn;

  @NonNull
  public final TextView notifySettingDesTv;

  @NonNull
  public final RelativeLayout notifySettingRl;

  @NonNull
  public final TextView notifySettingTv;

  @NonNull
  public final TextView oppoMobileBtn;

  @NonNull
  public final TextView otherMobileBtn;

  @NonNull
  public final TextView phoneSettingBtn;

  @NonNull
  public final TextView phoneSettingDesTv;

  @NonNull
  public final RelativeLayout phoneSettingRl;

  @NonNull
  public final TextView phoneSettingTv;

  @NonNull
  public final TextView storageSettingBtn;

  @NonNull
  public final TextView storageSettingDesTv;

  /**
   * The storage row alone uses a ConstraintLayout container, while the other seven rows use
   * RelativeLayout, so code that treats every Rl the same must use a common supertype such as
   * ViewGroup.
   */
  @NonNull
  public final ConstraintLayout storageSettingRl;

  @NonNull
  public final TextView storageSettingTv;

  /**
   * A nested binding for an included layout; the toolbar's own views are reached through toolBar,
   * not as fields of this class.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView vivoMobileBtn;

  @NonNull
  public final TextView whiteSettingBtn;

  @NonNull
  public final RelativeLayout whiteSettingRl;

  @NonNull
  public final TextView whiteSettingTv;

  @NonNull
  public final TextView xiaomiMobileBtn;

  /**
   * The 36 views arrive by position in alphabetical order; the subclass must supply them in
   * exactly this order, since many arguments share the TextView type and a swap would compile but
   * bind the wrong view.
   */
  public PermissionSettingDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batterySettingBtn, RelativeLayout batterySettingRl,
      TextView batterySettingTv, TextView floatSettingBtn, RelativeLayout floatSettingRl,
      TextView floatSettingTv, TextView huaweiMobileBtn, TextView installSettingBtn,
      TextView installSettingDesTv, RelativeLayout installSettingRl, TextView installSettingTv,
      TextView locationSettingBtn, TextView locationSettingDesTv, RelativeLayout locationSettingRl,
      TextView locationSettingTv, TextView meizuMobileBtn, TextView notifySettingBtn,
      TextView notifySettingDesTv, RelativeLayout notifySettingRl, TextView notifySettingTv,
      TextView oppoMobileBtn, TextView otherMobileBtn, TextView phoneSettingBtn,
      TextView phoneSettingDesTv, RelativeLayout phoneSettingRl, TextView phoneSettingTv,
      TextView storageSettingBtn, TextView storageSettingDesTv, ConstraintLayout storageSettingRl,
      TextView storageSettingTv, ToolBarBinding toolBar, TextView vivoMobileBtn,
      TextView whiteSettingBtn, RelativeLayout whiteSettingRl, TextView whiteSettingTv,
      TextView xiaomiMobileBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batterySettingBtn = batterySettingBtn;
    this.batterySettingRl = batterySettingRl;
    this.batterySettingTv = batterySettingTv;
    this.floatSettingBtn = floatSettingBtn;
    this.floatSettingRl = floatSettingRl;
    this.floatSettingTv = floatSettingTv;
    this.huaweiMobileBtn = huaweiMobileBtn;
    this.installSettingBtn = installSettingBtn;
    this.installSettingDesTv = installSettingDesTv;
    this.installSettingRl = installSettingRl;
    this.installSettingTv = installSettingTv;
    this.locationSettingBtn = locationSettingBtn;
    this.locationSettingDesTv = locationSettingDesTv;
    this.locationSettingRl = locationSettingRl;
    this.locationSettingTv = locationSettingTv;
    this.meizuMobileBtn = meizuMobileBtn;
    this.notifySettingBtn = notifySettingBtn;
    this.notifySettingDesTv = notifySettingDesTv;
    this.notifySettingRl = notifySettingRl;
    this.notifySettingTv = notifySettingTv;
    this.oppoMobileBtn = oppoMobileBtn;
    this.otherMobileBtn = otherMobileBtn;
    this.phoneSettingBtn = phoneSettingBtn;
    this.phoneSettingDesTv = phoneSettingDesTv;
    this.phoneSettingRl = phoneSettingRl;
    this.phoneSettingTv = phoneSettingTv;
    this.storageSettingBtn = storageSettingBtn;
    this.storageSettingDesTv = storageSettingDesTv;
    this.storageSettingRl = storageSettingRl;
    this.storageSettingTv = storageSettingTv;
    this.toolBar = toolBar;
    this.vivoMobileBtn = vivoMobileBtn;
    this.whiteSettingBtn = whiteSettingBtn;
    this.whiteSettingRl = whiteSettingRl;
    this.whiteSettingTv = whiteSettingTv;
    this.xiaomiMobileBtn = xiaomiMobileBtn;
  }

  @NonNull
  public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionSettingDataBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionSettingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionSettingDataBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
  }

  public static PermissionSettingDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionSettingDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if view was not inflated from activity_permission_setting.
    return (PermissionSettingDataBinding)bind(component, view, R.layout.activity_permission_setting);
  }
}
