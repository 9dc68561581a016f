/*
 * Exposes the three text views of the live-start tip dialog, dialog_start_live_tip, as final
 * public fields and offers static factories that inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass R.layout.dialog_start_live_tip to
 * ViewDataBinding so the library builds the concrete subclass.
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
 * Data-binding class for R.layout.dialog_start_live_tip; StartLiveTipDialogDataBindingImpl supplies the views.
 */
public abstract class StartLiveTipDialogDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentTv;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * All three views are TextView and positional, so a subclass that swaps contentTv, nextBtn or
   * titleTv still compiles but binds them wrongly.
   */
  protected StartLiveTipDialogDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentTv,
      android.widget.TextView nextBtn,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static StartLiveTipDialogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component last set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartLiveTipDialogDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StartLiveTipDialogDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartLiveTipDialogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<StartLiveTipDialogDataBinding>inflateInternal(inflater, R.layout.dialog_start_live_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StartLiveTipDialogDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<StartLiveTipDialogDataBinding>inflateInternal(inflater, R.layout.dialog_start_live_tip, null, false, component);
  }

  @Deprecated
  public static StartLiveTipDialogDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a dialog_start_live_tip inflation.
    return (StartLiveTipDialogDataBinding)bind(component, view, R.layout.dialog_start_live_tip);
  }
}
