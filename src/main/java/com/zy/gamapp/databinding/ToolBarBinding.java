/*
 * Declares the data-binding base type for the layout tool_bar and holds final references to its
 * seven views that have ids. The constructor forwards the component, root and local-field count to
 * ViewDataBinding and stores the views in parameter order, so a concrete subclass supplies them
 * after finding them in the tree. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind, both with R.layout.tool_bar.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ToolBarBinding extends ViewDataBinding {

  public final RelativeLayout baseToolBar;

  public final TextView toolBarRightTitle;

  public final ImageView toolbarBackAll;

  public final ImageView toolbarIvMenu;

  public final LinearLayout toolbarMenu;

  public final TextView toolbarTitle;

  public final TextView toolbarTvMenu;

  /**
   * Each view parameter is assigned to the field of the same name, so callers must pass the views
   * in exactly this order.
   */
  public ToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseToolBar, TextView toolBarRightTitle, ImageView toolbarBackAll,
      ImageView toolbarIvMenu, LinearLayout toolbarMenu, TextView toolbarTitle,
      TextView toolbarTvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolBar = baseToolBar;
    this.toolBarRightTitle = toolBarRightTitle;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarIvMenu = toolbarIvMenu;
    this.toolbarMenu = toolbarMenu;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvMenu = toolbarTvMenu;
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; when root is null, attachToRoot has no effect and the
    // caller places the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the caller decides where the returned root goes.
    return ViewDataBinding.<ToolBarBinding>inflateInternal(inflater, R.layout.tool_bar, null, false, component);
  }

  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast; the view passed
    // in must be the root of a tool_bar layout.
    return (ToolBarBinding)bind(component, view, R.layout.tool_bar);
  }
}
