/*
 * Holds typed references to the views of the item_home_new_person_image layout, whose root is a
 * ShadowLayout exposed as mShadowLayout. Static factories either inflate that layout or bind a
 * view already inflated from it. The convenience overloads add the default binding component and
 * forward to deprecated variants, which pass the layout id to ViewDataBinding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamlib.widgets.ShadowLayout;

public abstract class ItemImageDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout flSendMsg;

  /**
   * Typed as the gamlib ShadowLayout, the same class as the root mShadowLayout, rather than the
   * FrameLayout used for flSendMsg.
   */
  @NonNull
  public final ShadowLayout flVoiceClick;

  @NonNull
  public final TextView isOnline;

  /**
   * This is a Material ShapeableImageView, so its shape and stroke can be set through that class's
   * own API.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSendMsg;

  /**
   * Typed only as View, so no widget-specific method can be reached without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Takes fourteen views in alphabetical order of field name, and the subclass must pass them in
   * exactly this order. Same-typed parameters, such as the five TextViews, would still compile if
   * passed in the wrong order.
   */
  public ItemImageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, FrameLayout flSendMsg, ShadowLayout flVoiceClick, TextView isOnline,
      ShapeableImageView ivHead, ImageView ivReal, ImageView ivVoice, LinearLayout llVoice,
      ShadowLayout mShadowLayout, TextView tvAge, TextView tvName, TextView tvSecond,
      TextView tvSendMsg, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.flSendMsg = flSendMsg;
    this.flVoiceClick = flVoiceClick;
    this.isOnline = isOnline;
    this.ivHead = ivHead;
    this.ivReal = ivReal;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.mShadowLayout = mShadowLayout;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSendMsg = tvSendMsg;
    this.view4 = view4;
  }

  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageDataBinding>inflateInternal(inflater, R.layout.item_home_new_person_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageDataBinding>inflateInternal(inflater, R.layout.item_home_new_person_image, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_new_person_image, since the result is cast to this type on
    // that assumption.
    return (ItemImageDataBinding)bind(component, view, R.layout.item_home_new_person_image);
  }
}
