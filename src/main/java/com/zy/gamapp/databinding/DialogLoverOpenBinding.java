/*
 * Declares the typed holder for the dialog_lover_open layout on top of the data binding runtime.
 * It has one AnimView and four ImageViews, and the instance is made by DialogLoverOpenBindingImpl.
 * The static inflate and bind methods pass either the default component or a caller-supplied one
 * into the runtime. The runtime inflates or maps the layout and returns the holder, which is cast
 * to this type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.tencent.qgame.animplayer.AnimView;

/**
 * Abstract because the view lookup and the rebind bookkeeping live in a subclass. This type only
 * stores the resolved views.
 */
public abstract class DialogLoverOpenBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivTop;

  /**
   * _localFieldCount is forwarded to the runtime. The subclass passes zero, so no observable
   * fields are tracked.
   */
  public DialogLoverOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, ImageView ivBg, ImageView ivBottom, ImageView ivBtn, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.ivBg = ivBg;
    this.ivBottom = ivBottom;
    this.ivBtn = ivBtn;
    this.ivTop = ivTop;
  }

  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which DataBindingUtil returns; it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_lover_open with the given root and attach flag and returns
    // the binding created for it.
    return ViewDataBinding.<DialogLoverOpenBinding>inflateInternal(inflater, R.layout.dialog_lover_open, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLoverOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoverOpenBinding>inflateInternal(inflater, R.layout.dialog_lover_open, null, false, component);
  }

  /**
   * Unlike the inflate methods, this one carries no NonNull annotation.
   */
  public static DialogLoverOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoverOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the runtime's bind for the dialog_lover_open layout, then narrows the result to
    // this type.
    return (DialogLoverOpenBinding)bind(component, view, R.layout.dialog_lover_open);
  }
}
