/*
 * Declares the data-binding base type for the fragment_change_bind_phone layout. It holds three
 * public view references, one of which is the nested ToolBarBinding of an included toolbar, plus
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource ID. Both bind overloads go through ViewDataBinding.bind and use
 * DataBindingUtil's default component when none is given. FragmentChangeBindPhoneBindingImpl
 * extends this type and supplies the field values.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class FragmentChangeBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button changeBindBtn;

  @NonNull
  public final TextView photoTv;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. It is passed straight
   * to ViewDataBinding.
   */
  public FragmentChangeBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeBindBtn, TextView photoTv, ToolBarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBindBtn = changeBindBtn;
    this.photoTv = photoTv;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout parameters nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component. The non-deprecated ones reach them with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_change_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_change_bind_phone, null, false, component);
  }

  public static FragmentChangeBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID and view, and the result is
    // cast to this type.
    return (FragmentChangeBindPhoneBinding)bind(component, view, R.layout.fragment_change_bind_phone);
  }
}
