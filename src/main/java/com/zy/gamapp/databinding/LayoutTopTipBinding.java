/*
 * Declares the data binding type for the top tip layout, with fields for its LinearLayout root and
 * tip text. The plain factory overloads pass the default component from DataBindingUtil to the
 * deprecated overloads. Those hand the layout ID to the data binding runtime, which builds the
 * concrete subclass.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class LayoutTopTipBinding extends ViewDataBinding {
  /**
   * The root LinearLayout, filled from slot 0 of the mapped views.
   */
  public final LinearLayout llTip;

  /**
   * The tip text view, filled from the slot that the subclass reserves for tv_tip.
   */
  public final TextView tvTip;

  public LayoutTopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTip = llTip;
    this.tvTip = tvTip;
  }

  public static LayoutTopTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTopTipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopTipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_tip, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutTopTipBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, matching the one-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_tip, null, false, component);
  }

  @Deprecated
  public static LayoutTopTipBinding bind(View view, Object component) {
    // The runtime resolves the concrete binding from the layout ID; the cast relies on that
    // binding extending this class.
    return (LayoutTopTipBinding)bind(component, view, R.layout.layout_top_tip);
  }
}
