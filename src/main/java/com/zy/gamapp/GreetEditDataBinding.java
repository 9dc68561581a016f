/*
 * Declares the view fields of the activity_greet_edit layout, including the binding of an included
 * tool bar, plus static inflate and bind helpers. Each inflate overload ends in inflateInternal
 * with that layout. Missing arguments are filled with the default component, no parent and no
 * attaching. The bind overloads wrap a view already inflated from the layout. A subclass locates
 * the views and passes them to the constructor, which stores each one once.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class GreetEditDataBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioItemRl;

  @NonNull
  public final TextView audioLastNumberTv;

  @NonNull
  public final TextView audioNumberTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RelativeLayout pictureItemRl;

  @NonNull
  public final TextView pictureLastNumberTv;

  @NonNull
  public final TextView pictureNumberTv;

  /**
   * This is the binding object of the included tool bar layout, not a view, and the tool bar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final RelativeLayout wordItemRl;

  @NonNull
  public final TextView wordLastNumberTv;

  @NonNull
  public final TextView wordNumberTv;

  /**
   * Parameters must arrive in this order. GreetEditDataBindingImpl passes 1 as _localFieldCount,
   * for the tool bar binding.
   */
  public GreetEditDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioItemRl, TextView audioLastNumberTv, TextView audioNumberTv,
      ImageView imageView1, ImageView imageView2, ImageView imageView3,
      RelativeLayout pictureItemRl, TextView pictureLastNumberTv, TextView pictureNumberTv,
      ToolBarBinding toolBar, RelativeLayout wordItemRl, TextView wordLastNumberTv,
      TextView wordNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioItemRl = audioItemRl;
    this.audioLastNumberTv = audioLastNumberTv;
    this.audioNumberTv = audioNumberTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.pictureItemRl = pictureItemRl;
    this.pictureLastNumberTv = pictureLastNumberTv;
    this.pictureNumberTv = pictureNumberTv;
    this.toolBar = toolBar;
    this.wordItemRl = wordItemRl;
    this.wordLastNumberTv = wordLastNumberTv;
    this.wordNumberTv = wordNumberTv;
  }

  @NonNull
  public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_greet_edit and returns its binding, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<GreetEditDataBinding>inflateInternal(inflater, R.layout.activity_greet_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GreetEditDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above without a parent.
    return ViewDataBinding.<GreetEditDataBinding>inflateInternal(inflater, R.layout.activity_greet_edit, null, false, component);
  }

  public static GreetEditDataBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetEditDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class made for the view, and the cast relies on that class
    // being a GreetEditDataBinding.
    return (GreetEditDataBinding)bind(component, view, R.layout.activity_greet_edit);
  }
}
