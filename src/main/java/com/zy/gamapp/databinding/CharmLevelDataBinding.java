/*
 * Abstract data binding for the fragment_charm_level layout, extended by
 * CharmLevelDataBindingImpl. The plain inflate and bind factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass fragment_charm_level to
 * ViewDataBinding's inflateInternal or bind, so this file is the only place that names the layout.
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
 * Data-binding class for R.layout.fragment_charm_level; CharmLevelDataBindingImpl supplies the views.
 */
public abstract class CharmLevelDataBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount, so no observable fields are tracked for this
   * layout.
   */
  protected CharmLevelDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; inflation itself happens in the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CharmLevelDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_charm_level and returns its binding typed as this class;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<CharmLevelDataBinding>inflateInternal(inflater, R.layout.fragment_charm_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CharmLevelDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CharmLevelDataBinding>inflateInternal(inflater, R.layout.fragment_charm_level, null, false, component);
  }

  @Deprecated
  public static CharmLevelDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_charm_level layout, because this layout id decides which
    // binding the cast receives.
    return (CharmLevelDataBinding)bind(component, view, R.layout.fragment_charm_level);
  }
}
