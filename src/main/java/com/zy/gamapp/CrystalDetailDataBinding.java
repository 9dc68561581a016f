/*
 * Typed access to R.layout.activity_crystal_detail: a filter ConstraintLayout, two RecyclerViews,
 * a SmartRefreshLayout, a mask View and the toolbar as a nested ToolBarBinding. The static
 * factories resolve the layout through ViewDataBinding, whose concrete subclass passes the views
 * it found to the protected constructor. The overloads without a component supply
 * DataBindingUtil's default.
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
 * Data-binding class for R.layout.activity_crystal_detail; CrystalDetailDataBindingImpl supplies the views.
 */
public abstract class CrystalDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilterDialog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView incomeRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterType;

  /**
   * Holds a ToolBarBinding wrapped around the toolbar view rather than the view itself, so the
   * toolbar's child views are reached through this object.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding toolBar;

  @NonNull
  public final android.view.View vMask;

  protected CrystalDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clFilterDialog,
      androidx.recyclerview.widget.RecyclerView incomeRv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvFilterType,
      com.zy.gamapp.databinding.ToolBarBinding toolBar,
      android.view.View vMask) {
    // Each argument lands in a final field once, so the references never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterDialog = clFilterDialog;
    this.incomeRv = incomeRv;
    this.refreshLayout = refreshLayout;
    this.rvFilterType = rvFilterType;
    this.toolBar = toolBar;
    this.vMask = vMask;
  }

  @NonNull
  public static CrystalDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrystalDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CrystalDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CrystalDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, keyed by
    // R.layout.activity_crystal_detail.
    return ViewDataBinding.<CrystalDetailDataBinding>inflateInternal(inflater, R.layout.activity_crystal_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CrystalDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CrystalDetailDataBinding>inflateInternal(inflater, R.layout.activity_crystal_detail, null, false, component);
  }

  @Deprecated
  public static CrystalDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CrystalDetailDataBinding)bind(component, view, R.layout.activity_crystal_detail);
  }
}
