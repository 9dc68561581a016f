/*
 * Declares the view fields of the dialog_man_quick_greet layout and the static inflate and bind
 * helpers for it. The inflate overloads end in inflateInternal with that layout. Where arguments
 * are not given, they use the default binding component, no parent and no attaching. The bind
 * overloads wrap a view that was already inflated. A subclass finds the twelve views, and the
 * constructor stores each one in its final field.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class GreetManDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView lastSayhiNumTv;

  @NonNull
  public final ImageView randomWomenIv;

  @NonNull
  public final LinearLayout randomWomenLl;

  @NonNull
  public final TextView randomWomenTv;

  @NonNull
  public final RecyclerView rcvBoys;

  @NonNull
  public final RecyclerView rcvWordChoose;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final TextView textView1;

  /**
   * This is a RelativeLayout here, while GreetDataBinding's wordLl is a LinearLayout; the
   * implementation casts slot 7 to match.
   */
  @NonNull
  public final RelativeLayout wordLl;

  @NonNull
  public final TextView wordNameTv;

  @NonNull
  public final ImageView wordNextIv;

  /**
   * Views must come in this order. GreetManDataBindingImpl passes 0 as _localFieldCount.
   */
  public GreetManDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView lastSayhiNumTv, ImageView randomWomenIv,
      LinearLayout randomWomenLl, TextView randomWomenTv, RecyclerView rcvBoys,
      RecyclerView rcvWordChoose, Button sayHelloBtn, TextView textView1, RelativeLayout wordLl,
      TextView wordNameTv, ImageView wordNextIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.lastSayhiNumTv = lastSayhiNumTv;
    this.randomWomenIv = randomWomenIv;
    this.randomWomenLl = randomWomenLl;
    this.randomWomenTv = randomWomenTv;
    this.rcvBoys = rcvBoys;
    this.rcvWordChoose = rcvWordChoose;
    this.sayHelloBtn = sayHelloBtn;
    this.textView1 = textView1;
    this.wordLl = wordLl;
    this.wordNameTv = wordNameTv;
    this.wordNextIv = wordNextIv;
  }

  @NonNull
  public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_man_quick_greet and returns its binding, attaching it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<GreetManDataBinding>inflateInternal(inflater, R.layout.dialog_man_quick_greet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GreetManDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GreetManDataBinding>inflateInternal(inflater, R.layout.dialog_man_quick_greet, null, false, component);
  }

  public static GreetManDataBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetManDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class made for the view, and the cast relies on it being a
    // GreetManDataBinding.
    return (GreetManDataBinding)bind(component, view, R.layout.dialog_man_quick_greet);
  }
}
