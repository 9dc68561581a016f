/*
 * Declares the view fields of the dialog_quick_greet layout and the static ways to get a binding
 * for it. Every inflate overload ends in inflateInternal with that layout. Missing arguments are
 * filled with the default binding component, no parent and no attaching. The bind overloads wrap a
 * view that is already inflated. A subclass locates the views, and the constructor stores each one
 * once, so callers use the fields without lookups.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class GreetDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final TextView photoNameTv;

  @NonNull
  public final ImageView photoNextIv;

  @NonNull
  public final RecyclerView rcvAudioChoose;

  @NonNull
  public final RecyclerView rcvBoys;

  @NonNull
  public final RecyclerView rcvPhotoChoose;

  @NonNull
  public final RecyclerView rcvWordChoose;

  @NonNull
  public final Button sayHelloBtn;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final LinearLayout voiceLl;

  @NonNull
  public final TextView voiceNameTv;

  @NonNull
  public final ImageView voiceNextIv;

  @NonNull
  public final LinearLayout wordLl;

  @NonNull
  public final TextView wordNameTv;

  @NonNull
  public final ImageView wordNextIv;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observed fields, and GreetDataBindingImpl passes 0.
   */
  public GreetDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, LinearLayout photoLl, TextView photoNameTv, ImageView photoNextIv,
      RecyclerView rcvAudioChoose, RecyclerView rcvBoys, RecyclerView rcvPhotoChoose,
      RecyclerView rcvWordChoose, Button sayHelloBtn, TextView topTv, LinearLayout voiceLl,
      TextView voiceNameTv, ImageView voiceNextIv, LinearLayout wordLl, TextView wordNameTv,
      ImageView wordNextIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.photoLl = photoLl;
    this.photoNameTv = photoNameTv;
    this.photoNextIv = photoNextIv;
    this.rcvAudioChoose = rcvAudioChoose;
    this.rcvBoys = rcvBoys;
    this.rcvPhotoChoose = rcvPhotoChoose;
    this.rcvWordChoose = rcvWordChoose;
    this.sayHelloBtn = sayHelloBtn;
    this.topTv = topTv;
    this.voiceLl = voiceLl;
    this.voiceNameTv = voiceNameTv;
    this.voiceNextIv = voiceNextIv;
    this.wordLl = wordLl;
    this.wordNameTv = wordNameTv;
    this.wordNextIv = wordNextIv;
  }

  @NonNull
  public static GreetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GreetDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GreetDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_quick_greet, adds it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<GreetDataBinding>inflateInternal(inflater, R.layout.dialog_quick_greet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GreetDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<GreetDataBinding>inflateInternal(inflater, R.layout.dialog_quick_greet, null, false, component);
  }

  public static GreetDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_quick_greet, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GreetDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast relies on that
    // class being a GreetDataBinding.
    return (GreetDataBinding)bind(component, view, R.layout.dialog_quick_greet);
  }
}
