/*
 * Declares the public view fields for the activity_beauty data-binding layout, while a generated
 * subclass handles the rebind bookkeeping. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding's bind, which chooses the concrete class from the layout id. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityBeautyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar seekBeauty;

  @NonNull
  public final SeekBar seekRuddy;

  @NonNull
  public final SeekBar seekWhiteness;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  public ActivityBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SeekBar seekBeauty, SeekBar seekRuddy, SeekBar seekWhiteness,
      TXCloudVideoView txCloudVideoView) {
    // The local field count tells the base class how many observable objects to watch; the
    // implementation class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.seekBeauty = seekBeauty;
    this.seekRuddy = seekRuddy;
    this.seekWhiteness = seekWhiteness;
    this.txCloudVideoView = txCloudVideoView;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is created detached and gets default
    // layout parameters.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, null, false, component);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToParent directly.
    return ViewDataBinding.<ActivityBeautyBinding>inflateInternal(inflater, R.layout.activity_beauty, parent, attachToParent, component);
  }

  public static ActivityBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to construct for the view, and
    // the cast relies on that class.
    return (ActivityBeautyBinding)bind(component, view, R.layout.activity_beauty);
  }
}
