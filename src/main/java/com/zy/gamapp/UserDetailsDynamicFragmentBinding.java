/*
 * Wraps the fragment_user_details_dynamic layout in a binding whose seven final fields hold its
 * bottom bar, follow and say-hi controls, RecyclerView and an inner LinearLayout, and offers
 * static inflate and bind entry points. Overloads without a component pass DataBindingUtil's
 * default component to deprecated overloads, which call inflateInternal or bind with
 * R.layout.fragment_user_details_dynamic. A subclass constructor fills every field once.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.fragment_user_details_dynamic; UserDetailsDynamicFragmentBindingImpl supplies the views.
 */
public abstract class UserDetailsDynamicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.LinearLayout llSayHi;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDynamic;

  /**
   * Comes from the slot mapped to R.id.rootView, not from slot 0, the root that getRoot() returns.
   */
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvSayHi;

  /**
   * Copies each view into the field of the same name. The subclass passes 0 for _localFieldCount,
   * since no observable fields exist.
   */
  protected UserDetailsDynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLl,
      android.widget.ImageView ivHeart,
      android.widget.LinearLayout llSayHi,
      androidx.recyclerview.widget.RecyclerView rcvDynamic,
      android.widget.LinearLayout rootView,
      android.widget.TextView tvFollow,
      android.widget.TextView tvSayHi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.ivHeart = ivHeart;
    this.llSayHi = llSayHi;
    this.rcvDynamic = rcvDynamic;
    this.rootView = rootView;
    this.tvFollow = tvFollow;
    this.tvSayHi = tvSayHi;
  }

  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailsDynamicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared by the non-deprecated inflate overloads; the type argument gives the result its
    // binding type.
    return ViewDataBinding.<UserDetailsDynamicFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_details_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDetailsDynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserDetailsDynamicFragmentBinding>inflateInternal(inflater, R.layout.fragment_user_details_dynamic, null, false, component);
  }

  @Deprecated
  public static UserDetailsDynamicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or new binding for the view; the cast assumes the view is the root of
    // fragment_user_details_dynamic.
    return (UserDetailsDynamicFragmentBinding)bind(component, view, R.layout.fragment_user_details_dynamic);
  }
}
