/*
 * Gives typed access to the activity_dynamic_video_details layout: back and more ImageViews, an
 * SVGAImageView and a ViewPager2. Static inflate methods create the layout and bind methods wrap
 * an existing view, all through ViewDataBinding with R.layout.activity_dynamic_video_details.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that accept it. A concrete subclass from the mapper provides the views through the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DynamicVideoDetailsDataBing extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SVGAImageView svgaNewUserGuide;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the four views as passed; the observed-field count is handed to ViewDataBinding, which
   * uses it to size its local field tracking.
   */
  public DynamicVideoDetailsDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, SVGAImageView svgaNewUserGuide, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.svgaNewUserGuide = svgaNewUserGuide;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static DynamicVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dynamic_video_details with root as parent; when attachToRoot is false, the
    // result is not added to root but still gets root's layout parameters.
    return ViewDataBinding.<DynamicVideoDetailsDataBing>inflateInternal(inflater, R.layout.activity_dynamic_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicVideoDetailsDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<DynamicVideoDetailsDataBing>inflateInternal(inflater, R.layout.activity_dynamic_video_details, null, false, component);
  }

  public static DynamicVideoDetailsDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicVideoDetailsDataBing bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_dynamic_video_details; the cast holds only if
    // the mapper produces this binding type for that layout id.
    return (DynamicVideoDetailsDataBing)bind(component, view, R.layout.activity_dynamic_video_details);
  }
}
