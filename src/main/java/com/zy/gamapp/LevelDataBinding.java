/*
 * Holds typed references to the back button, ViewPager and SlidingTabLayout in the
 * R.layout.activity_level layout, plus static factories that inflate that layout or attach to an
 * existing tree of it. Every factory funnels into a ViewDataBinding helper with the same layout
 * id, which builds the binding and passes the three views to the constructor.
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
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Abstract, so instances come from a subclass such as LevelDataBindingImpl through the factories.
 */
public abstract class LevelDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager levelVp;

  @NonNull
  public final SlidingTabLayout tabLayout;

  public LevelDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ViewPager levelVp, SlidingTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.levelVp = levelVp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LevelDataBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<LevelDataBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  public static LevelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_level, since that layout id selects
    // which binding is built.
    return (LevelDataBinding)bind(component, view, R.layout.activity_level);
  }
}
