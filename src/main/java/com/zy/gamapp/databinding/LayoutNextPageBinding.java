/*
 * Declares the typed fields and static factory methods for the next-page layout, built on the data
 * binding runtime. The plain overloads fetch the default binding component from DataBindingUtil
 * and forward to the deprecated overloads that take a component. Those overloads inflate or bind
 * against this layout's resource ID, and the runtime returns the concrete subclass.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class LayoutNextPageBinding extends ViewDataBinding {
  /**
   * The ShadowLayout at the root of the layout, passed in by the concrete subclass.
   */
  public final ShadowLayout mShadowLayout;

  public final LinearLayout nextPage;

  /**
   * Public so that the concrete subclass can pass in the views it has already mapped;
   * _localFieldCount is the number of observed fields.
   */
  public LayoutNextPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout mShadowLayout, LinearLayout nextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mShadowLayout = mShadowLayout;
    this.nextPage = nextPage;
  }

  public static LayoutNextPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNextPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNextPageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNextPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding that the data binding
    // runtime creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_next_page, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutNextPageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_next_page, null, false, component);
  }

  @Deprecated
  public static LayoutNextPageBinding bind(View view, Object component) {
    // ViewDataBinding.bind picks the binding class registered for this layout ID; the cast holds
    // because this type is that class's supertype.
    return (LayoutNextPageBinding)bind(component, view, R.layout.layout_next_page);
  }
}
