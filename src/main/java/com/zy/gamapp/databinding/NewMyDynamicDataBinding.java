/*
 * Declares the view handles of the activity_new_my_dynamic layout: a refresh layout, a list, an
 * SVGA image view and the included tool bar binding. It also gives static ways to obtain one. Each
 * inflate and bind overload ends in the data binding library's inflateInternal or bind with that
 * layout id, which builds the concrete subclass that fills these fields through the constructor.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewMyDynamicDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SVGAImageView svgaPush;

  @NonNull
  public final ToolBarBinding toolBar;

  public NewMyDynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dynamicRv, SmartRefreshLayout smartRefreshLayout, SVGAImageView svgaPush,
      ToolBarBinding toolBar) {
    // The count tells the base class how many observed fields to track; the subclass passes 1, for
    // the tool bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.svgaPush = svgaPush;
    this.toolBar = toolBar;
  }

  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against one and the view stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMyDynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMyDynamicDataBinding>inflateInternal(inflater, R.layout.activity_new_my_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewMyDynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMyDynamicDataBinding>inflateInternal(inflater, R.layout.activity_new_my_dynamic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewMyDynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_new_my_dynamic layout so the library can match it
    // to this type.
    return (NewMyDynamicDataBinding)bind(component, view, R.layout.activity_new_my_dynamic);
  }
}
