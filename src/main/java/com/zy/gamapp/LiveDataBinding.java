/*
 * Offers typed fields for seven views of the R.layout.fragment_live layout, including a ViewPager,
 * a CustomTabLayout and a ConstraintLayout exposed as rootContainer. Static inflate and bind
 * methods hand the layout id to a ViewDataBinding helper, which builds the binding and passes the
 * views to the constructor. Callers read the final fields only after a factory returns.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.CustomTabLayout;

/**
 * Abstract, so the factories return a subclass instance such as LiveDataBindingImpl.
 */
public abstract class LiveDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearchParty;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ImageView startLiveIv;

  @NonNull
  public final ImageView startPartyIv;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order and are stored unchanged. In the shown subclass,
   * rootContainer comes from slot 0, the root view itself.
   */
  public LiveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearchParty, ConstraintLayout rootContainer, ImageView startLiveIv,
      ImageView startPartyIv, CustomTabLayout tabLayout, View topView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchParty = ivSearchParty;
    this.rootContainer = rootContainer;
    this.startLiveIv = startLiveIv;
    this.startPartyIv = startPartyIv;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the fixed fragment_live id and the caller's component to the shared inflation
    // helper.
    return ViewDataBinding.<LiveDataBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout_ attributes get no
    // LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<LiveDataBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static LiveDataBinding bind(@NonNull View view) {
    // Binds to a fragment_live tree that was inflated by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of fragment_live, the id that selects the binding
    // type.
    return (LiveDataBinding)bind(component, view, R.layout.fragment_live);
  }
}
