/*
 * Holds direct references to the views of the fragment_dynamic layout: a ViewPager, a
 * CustomTabLayout, several ImageViews and plain Views. It also offers static factories that either
 * inflate that layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper called with R.layout.fragment_dynamic. The concrete subclass chosen by
 * the data binding mapper fills the fields through the constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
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
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.CustomTabLayout;

public abstract class DynamicDataBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager dynamicVp;

  @NonNull
  public final ImageView ivDynamicNotify;

  @NonNull
  public final ImageView ivFamilyRecruit;

  @NonNull
  public final View ivRedDos;

  @NonNull
  public final ImageView pushDynamic;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  /**
   * Passes the binding component, root and observed-field count up to ViewDataBinding and stores
   * each view as given; the subclass decides which mapped view goes into which parameter.
   */
  public DynamicDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager dynamicVp, ImageView ivDynamicNotify, ImageView ivFamilyRecruit, View ivRedDos,
      ImageView pushDynamic, CustomTabLayout tabLayout, View topView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicVp = dynamicVp;
    this.ivDynamicNotify = ivDynamicNotify;
    this.ivFamilyRecruit = ivFamilyRecruit;
    this.ivRedDos = ivRedDos;
    this.pushDynamic = pushDynamic;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.view = view;
  }

  @NonNull
  public static DynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dynamic with root as parent; when attachToRoot is false, root still
    // supplies layout parameters but the new view is not added to it.
    return ViewDataBinding.<DynamicDataBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without layout
    // parameters taken from any parent.
    return ViewDataBinding.<DynamicDataBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static DynamicDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_dynamic; the cast relies on the
    // mapper returning the binding type registered for that layout id.
    return (DynamicDataBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
