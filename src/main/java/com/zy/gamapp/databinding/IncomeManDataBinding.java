/*
 * Declares the abstract data-binding class for the activity_man_income layout. Its views,
 * including a nested ToolBarBinding, are exposed as final fields set through the constructor. The
 * static inflate and bind helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, which return an
 * instance of a concrete subclass, since this class is abstract.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class IncomeManDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView crystalRedemptionBtn;

  @NonNull
  public final ImageView faqIv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final TextView recordBtn;

  @NonNull
  public final TextView redeemDiamondsBtn;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView textView1;

  /**
   * This is the binding of an included toolbar layout, held as a nested binding rather than a
   * plain view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final TextView tvFreezeDetail;

  @NonNull
  public final TextView tvFreezeReward;

  /**
   * The binding component, root and local field count are forwarded to ViewDataBinding, and each
   * view argument is stored as given.
   */
  public IncomeManDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView crystalRedemptionBtn, ImageView faqIv, TextView incomeTv, ImageView ivActivity,
      ImageView ivInvite, TextView rateTv, TextView recordBtn, TextView redeemDiamondsBtn,
      View statusBarView, TextView textView1, ToolBarBinding toolBar, TextView tvFreezeDetail,
      TextView tvFreezeReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crystalRedemptionBtn = crystalRedemptionBtn;
    this.faqIv = faqIv;
    this.incomeTv = incomeTv;
    this.ivActivity = ivActivity;
    this.ivInvite = ivInvite;
    this.rateTv = rateTv;
    this.recordBtn = recordBtn;
    this.redeemDiamondsBtn = redeemDiamondsBtn;
    this.statusBarView = statusBarView;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.tvFreezeDetail = tvFreezeDetail;
    this.tvFreezeReward = tvFreezeReward;
  }

  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses whatever default component DataBindingUtil currently holds, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeManDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_man_income and returns the binding created for it. Its
    // generic result is assigned to IncomeManDataBinding without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_man_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeManDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and no attaching, so the root gets no
    // container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_man_income, null, false, component);
  }

  @Deprecated
  public static IncomeManDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to this
    // type.
    return (IncomeManDataBinding)bind(component, view, R.layout.activity_man_income);
  }
}
