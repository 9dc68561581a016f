/*
 * Typed view binding for the activity_about layout: it exposes the layout's views, including the
 * nested toolbar binding, as final fields and offers static factories that inflate the layout or
 * attach to an already inflated view. Instances come from the data binding runtime, which creates
 * the concrete subclass and hands the located views to the constructor; this class holds no bound
 * variables of its own.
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
import com.zy.gamapp.databinding.ToolBarBinding;
import com.zy.gamapp.widgets.MineItemView;

public abstract class AboutDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final MineItemView appRecordItem;

  @NonNull
  public final MineItemView childPolicyTv;

  @NonNull
  public final ImageView iconImg;

  /**
   * Not a view but the binding of the included toolbar layout, whose views are reached through its
   * own fields.
   */
  @NonNull
  public final ToolBarBinding includeToolbar;

  @NonNull
  public final MineItemView kefuPhoneTv;

  @NonNull
  public final MineItemView privacyPolicyTv;

  @NonNull
  public final MineItemView protocolPolicyTv;

  @NonNull
  public final TextView serverTimeTv;

  @NonNull
  public final MineItemView updateTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Arguments arrive already located and cast by the generated subclass, in the parameter order
   * shown; _localFieldCount tells the base class how many observable fields to track.
   */
  public AboutDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, MineItemView appRecordItem, MineItemView childPolicyTv, ImageView iconImg,
      ToolBarBinding includeToolbar, MineItemView kefuPhoneTv, MineItemView privacyPolicyTv,
      MineItemView protocolPolicyTv, TextView serverTimeTv, MineItemView updateTv,
      TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.appRecordItem = appRecordItem;
    this.childPolicyTv = childPolicyTv;
    this.iconImg = iconImg;
    this.includeToolbar = includeToolbar;
    this.kefuPhoneTv = kefuPhoneTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.protocolPolicyTv = protocolPolicyTv;
    this.serverTimeTv = serverTimeTv;
    this.updateTv = updateTv;
    this.versionTv = versionTv;
  }

  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and both pass
    // R.layout.activity_about so the runtime builds this layout's binding.
    return ViewDataBinding.<AboutDataBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AboutDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutDataBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static AboutDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the runtime by layout id, and the cast assumes the view was
    // inflated from activity_about.
    return (AboutDataBinding)bind(component, view, R.layout.activity_about);
  }
}
