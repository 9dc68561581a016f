/*
 * Gives callers typed references to the fourteen named views of the
 * R.layout.item_home_new_person_video layout, plus static entry points that either inflate that
 * layout or attach to a tree already inflated from it. Every entry point ends in a ViewDataBinding
 * helper given the same layout id, which builds the binding and passes each view to the
 * constructor. The fields are final and set once, so callers can hold them for the life of the
 * binding.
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
import com.zy.gamapp.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;
import com.zy.gamlib.widgets.ShadowLayout;

/**
 * Declared abstract, so instances come only from a subclass such as ItemUserSmallDataBindingImpl,
 * reached through the factories below.
 */
public abstract class ItemUserSmallDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final FrameLayout flSendMsg;

  @NonNull
  public final ShadowLayout flVoiceClick;

  @NonNull
  public final TextView isOnline;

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

  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  @NonNull
  public final View view4;

  /**
   * Stores every view as given, with no null checks. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and the shown subclass passes zero.
   */
  public ItemUserSmallDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clView, FrameLayout flSendMsg, ShadowLayout flVoiceClick,
      TextView isOnline, ImageView ivReal, ImageView ivVoice, LinearLayout llVoice,
      ShadowLayout mShadowLayout, TextView tvAge, TextView tvName, TextView tvSecond,
      TextView tvSendMsg, DynamicEmptyControlTxVideo videoPlayer, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clView = clView;
    this.flSendMsg = flSendMsg;
    this.flVoiceClick = flVoiceClick;
    this.isOnline = isOnline;
    this.ivReal = ivReal;
    this.ivVoice = ivVoice;
    this.llVoice = llVoice;
    this.mShadowLayout = mShadowLayout;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvSendMsg = tvSendMsg;
    this.videoPlayer = videoPlayer;
    this.view4 = view4;
  }

  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. With attachToRoot
    // false, root only supplies LayoutParams for the inflated view and does not receive it as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns the binding built for it. root and
    // attachToRoot keep LayoutInflater's usual meaning.
    return ViewDataBinding.<ItemUserSmallDataBinding>inflateInternal(inflater, R.layout.item_home_new_person_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSmallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<ItemUserSmallDataBinding>inflateInternal(inflater, R.layout.item_home_new_person_video, null, false, component);
  }

  public static ItemUserSmallDataBinding bind(@NonNull View view) {
    // Works on a view tree inflated elsewhere instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSmallDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_home_new_person_video, because that layout
    // id selects which binding type is built.
    return (ItemUserSmallDataBinding)bind(component, view, R.layout.item_home_new_person_video);
  }
}
