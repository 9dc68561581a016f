/*
 * Declares the binding type for the income question layout, exposes its back button, and offers
 * static factories that inflate or bind that layout through ViewDataBinding. Each overload without
 * a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload with the
 * same shape. Those overloads pass R.layout.activity_income_question to inflateInternal or to the
 * base bind.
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
 * Data-binding class for R.layout.activity_income_question; IncomeQuestionDataBindingImpl supplies the views.
 */
public abstract class IncomeQuestionDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView backBtn;

  /**
   * Subclasses pass in the view found for the back button. _localFieldCount is forwarded unchanged
   * to the base class.
   */
  protected IncomeQuestionDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncomeQuestionDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IncomeQuestionDataBinding>inflateInternal(inflater, R.layout.activity_income_question, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeQuestionDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached from any parent.
    return ViewDataBinding.<IncomeQuestionDataBinding>inflateInternal(inflater, R.layout.activity_income_question, null, false, component);
  }

  @Deprecated
  public static IncomeQuestionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_income_question, so the base bind
    // yields this type.
    return (IncomeQuestionDataBinding)bind(component, view, R.layout.activity_income_question);
  }
}
