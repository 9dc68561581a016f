/*
 * Inflates the medal-wall reward-box dialog layout, or binds a view tree already inflated from it,
 * and returns a typed binding that has no view fields. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads. These hand R.layout.dialog_medal_wall_reward_box
 * to ViewDataBinding to do the inflation or lookup.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.dialog_medal_wall_reward_box; MedalWallRewardBoxBindingImpl supplies the views.
 */
public abstract class MedalWallRewardBoxBinding extends ViewDataBinding {
  protected MedalWallRewardBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must insert the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalWallRewardBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MedalWallRewardBoxBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_reward_box, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalWallRewardBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedalWallRewardBoxBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_reward_box, null, false, component);
  }

  @Deprecated
  public static MedalWallRewardBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from this reward-box layout.
    return (MedalWallRewardBoxBinding)bind(component, view, R.layout.dialog_medal_wall_reward_box);
  }
}
