/*
 * Exposes twelve views of the sign-in success dialog, dialog_sign_in_success, as final public
 * fields, ranging from image and text views to a LinearLayout and a plain View. Static factories
 * either inflate the layout or attach to a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * pass R.layout.dialog_sign_in_success to ViewDataBinding so the library creates the concrete
 * subclass. That subclass finds each view and passes all twelve to the constructor in a fixed
 * order.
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
 * Data-binding class for R.layout.dialog_sign_in_success; SignInSuccessDialogBingImpl supplies the views.
 */
public abstract class SignInSuccessDialogBing extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.TextView congratulationsTv;

  @NonNull
  public final android.widget.TextView extTv;

  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Typed as LinearLayout; the id it is found by does not refer to a list widget.
   */
  @NonNull
  public final android.widget.LinearLayout listView;

  @NonNull
  public final android.widget.ImageView rewardIconIv;

  @NonNull
  public final android.widget.TextView rewardNameTv;

  @NonNull
  public final android.widget.TextView signDayTv;

  /**
   * Declared as plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final android.view.View singleView;

  @NonNull
  public final android.widget.TextView taskBtn;

  @NonNull
  public final android.widget.ImageView titleIv;

  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * All twelve views are positional; several share a type, such as closeIv, ivIcon, rewardIconIv
   * and titleIv as ImageView, so a reordered call compiles but binds fields to the wrong views.
   */
  protected SignInSuccessDialogBing(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIv,
      android.widget.TextView congratulationsTv,
      android.widget.TextView extTv,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout listView,
      android.widget.ImageView rewardIconIv,
      android.widget.TextView rewardNameTv,
      android.widget.TextView signDayTv,
      android.view.View singleView,
      android.widget.TextView taskBtn,
      android.widget.ImageView titleIv,
      android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.congratulationsTv = congratulationsTv;
    this.extTv = extTv;
    this.ivIcon = ivIcon;
    this.listView = listView;
    this.rewardIconIv = rewardIconIv;
    this.rewardNameTv = rewardNameTv;
    this.signDayTv = signDayTv;
    this.singleView = singleView;
    this.taskBtn = taskBtn;
    this.titleIv = titleIv;
    this.tvTag = tvTag;
  }

  @NonNull
  public static SignInSuccessDialogBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSuccessDialogBing inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSuccessDialogBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInSuccessDialogBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SignInSuccessDialogBing>inflateInternal(inflater, R.layout.dialog_sign_in_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignInSuccessDialogBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id.
    return ViewDataBinding.<SignInSuccessDialogBing>inflateInternal(inflater, R.layout.dialog_sign_in_success, null, false, component);
  }

  @Deprecated
  public static SignInSuccessDialogBing bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_sign_in_success inflation.
    return (SignInSuccessDialogBing)bind(component, view, R.layout.dialog_sign_in_success);
  }
}
