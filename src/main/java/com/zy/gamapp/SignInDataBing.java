/*
 * Exposes four views of the sign-in dialog layout, dialogs_sign_in, as final public fields and
 * provides static factories that inflate that layout or attach to a view already inflated from it.
 * The overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated overloads, which hand R.layout.dialogs_sign_in to ViewDataBinding. The concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order.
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
 * Data-binding class for R.layout.dialogs_sign_in; SignInDataBingImpl supplies the views.
 */
public abstract class SignInDataBing extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvSingIn;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvGet;

  /**
   * Arguments are positional; tvDay and tvGet are both TextView, so swapping them would compile
   * yet bind each field to the other view.
   */
  protected SignInDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rcvSingIn,
      android.widget.TextView tvDay,
      android.widget.TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcvSingIn = rcvSingIn;
    this.tvDay = tvDay;
    this.tvGet = tvGet;
  }

  @NonNull
  public static SignInDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInDataBing inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInDataBing inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SignInDataBing>inflateInternal(inflater, R.layout.dialogs_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignInDataBing inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for this layout id.
    return ViewDataBinding.<SignInDataBing>inflateInternal(inflater, R.layout.dialogs_sign_in, null, false, component);
  }

  @Deprecated
  public static SignInDataBing bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of a dialogs_sign_in inflation.
    return (SignInDataBing)bind(component, view, R.layout.dialogs_sign_in);
  }
}
