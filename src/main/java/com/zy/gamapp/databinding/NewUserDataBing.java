/*
 * Holds handles to seven views of the new_user_popup layout, five text views and two linear
 * layouts, and offers static inflate and bind entry points. Every entry point ends in the data
 * binding library with the new_user_popup layout id. The library creates the concrete binding,
 * which fills these final fields through the constructor. Overloads lacking a component use
 * DataBindingUtil's default.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class NewUserDataBing extends ViewDataBinding {
  @NonNull
  public final TextView addSymbolTv;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvFreeMoney;

  @NonNull
  public final TextView tvFreeMsg;

  @NonNull
  public final TextView tvFreeVideo;

  public NewUserDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addSymbolTv, TextView getBtn, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView tvFreeMoney, TextView tvFreeMsg,
      TextView tvFreeVideo) {
    // The subclass passes 0 observed fields, so no change listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.addSymbolTv = addSymbolTv;
    this.getBtn = getBtn;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.tvFreeMoney = tvFreeMoney;
    this.tvFreeMsg = tvFreeMsg;
    this.tvFreeVideo = tvFreeVideo;
  }

  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so inflateInternal decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewUserDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUserDataBing>inflateInternal(inflater, R.layout.new_user_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewUserDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the view detached; the caller adds it to a container
    // itself.
    return ViewDataBinding.<NewUserDataBing>inflateInternal(inflater, R.layout.new_user_popup, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NewUserDataBing bind(@NonNull View view, @Nullable Object component) {
    return (NewUserDataBing)bind(component, view, R.layout.new_user_popup);
  }
}
