/*
 * Declares the data-binding holder for the activity_expenditure_details layout: a list, its
 * refresh container and an included tool bar binding. The static inflate and bind methods do no
 * view lookup themselves. They hand the layout id to the data binding library, which creates the
 * concrete subclass, and they return the result cast to this type. Overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ExpenditureDetailsDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expenditureListRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included tool bar layout rather than a plain view, so the tool bar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  public ExpenditureDetailsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expenditureListRv, SmartRefreshLayout refreshLayout,
      ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expenditureListRv = expenditureListRv;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpenditureDetailsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the component is passed straight through to the library and
    // may be null.
    return (ExpenditureDetailsDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expenditure_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpenditureDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ExpenditureDetailsDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expenditure_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ExpenditureDetailsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static ViewDataBinding.bind to tie an existing view tree to this layout
    // id, so the view must come from activity_expenditure_details.
    return (ExpenditureDetailsDataBinding)bind(component, view, R.layout.activity_expenditure_details);
  }
}
