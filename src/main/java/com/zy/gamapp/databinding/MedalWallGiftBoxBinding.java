/*
 * Inflates the medal-wall gift-box dialog layout, or binds a view tree already inflated from it,
 * and returns the typed binding. The class declares no view fields. Each short overload supplies
 * DataBindingUtil's default component and calls a deprecated overload. That overload hands
 * R.layout.dialog_medal_wall_giftbox to ViewDataBinding's inflateInternal or bind.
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
 * Data-binding class for R.layout.dialog_medal_wall_giftbox; MedalWallGiftBoxBindingImpl supplies the views.
 */
public abstract class MedalWallGiftBoxBinding extends ViewDataBinding {
  protected MedalWallGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MedalWallGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the inflated view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalWallGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is always detached and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalWallGiftBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalWallGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MedalWallGiftBoxBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_giftbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalWallGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedalWallGiftBoxBinding>inflateInternal(inflater, R.layout.dialog_medal_wall_giftbox, null, false, component);
  }

  @Deprecated
  public static MedalWallGiftBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view from this layout.
    return (MedalWallGiftBoxBinding)bind(component, view, R.layout.dialog_medal_wall_giftbox);
  }
}
