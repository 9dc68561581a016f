/*
 * Inflates the fate-matching dialog layout, or wraps a view already inflated from it, and returns
 * a typed binding that has no view fields of its own. The short overloads add DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.dialogs_matcher_fate to ViewDataBinding.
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
 * Data-binding class for R.layout.dialogs_matcher_fate; MatchFateDataBingImpl supplies the views.
 */
public abstract class MatchFateDataBing extends ViewDataBinding {
  protected MatchFateDataBing(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MatchFateDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchFateDataBing inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchFateDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchFateDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MatchFateDataBing>inflateInternal(inflater, R.layout.dialogs_matcher_fate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MatchFateDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchFateDataBing>inflateInternal(inflater, R.layout.dialogs_matcher_fate, null, false, component);
  }

  @Deprecated
  public static MatchFateDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this dialog layout.
    return (MatchFateDataBing)bind(component, view, R.layout.dialogs_matcher_fate);
  }
}
