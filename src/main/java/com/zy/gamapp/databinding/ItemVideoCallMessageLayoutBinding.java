/*
 * Declares the typed holder for a data-binding layout that exposes one TextView, messageTv, along
 * with static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. bind delegates to ViewDataBinding.bind
 * and casts the result. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVideoCallMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTv;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding;
   * the subclass supplies messageTv, already found in the view tree.
   */
  public ItemVideoCallMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
  }

  @NonNull
  public static ItemVideoCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library inflate, so unlike the view-binding
    // classes, attaching here is left to the inflater.
    return ViewDataBinding.<ItemVideoCallMessageLayoutBinding>inflateInternal(inflater, R.layout.item_video_call_message_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoCallMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoCallMessageLayoutBinding>inflateInternal(inflater, R.layout.item_video_call_message_layout, null, false, component);
  }

  public static ItemVideoCallMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCallMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the cast narrows the
    // general result to this type.
    return (ItemVideoCallMessageLayoutBinding)bind(component, view, R.layout.item_video_call_message_layout);
  }
}
