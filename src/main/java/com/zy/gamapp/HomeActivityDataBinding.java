/*
 * Holds typed references to the views of the activity_home layout. These are a frame container,
 * five bottom tabs that each pair a RelativeLayout, an icon and a RadioButton, the sign and unread
 * TextViews, and a FollowLiveLoopView. Static factories either inflate activity_home or attach to
 * a view already inflated from it. The non-deprecated overloads supply the default binding
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.FollowLiveLoopView;
import com.zy.gamapp.widgets.MyRadioGroup;

public abstract class HomeActivityDataBinding extends ViewDataBinding {
  /**
   * Typed as the app's MyRadioGroup, so its own methods can be called without a cast.
   */
  @NonNull
  public final MyRadioGroup bottomTabs;

  @NonNull
  public final RadioButton conversationTab;

  @NonNull
  public final RelativeLayout conversationTabLayout;

  @NonNull
  public final RadioButton dynamicTab;

  @NonNull
  public final RelativeLayout dynamicTabLayout;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FollowLiveLoopView followLiveLoop;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RelativeLayout homeTabLayout;

  @NonNull
  public final AppCompatImageView ivDynamic;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final RadioButton mineTab;

  @NonNull
  public final RelativeLayout mineTabLayout;

  @NonNull
  public final TextView signTag;

  /**
   * unreadFind and unreadLogo are plain TextViews. Nothing in this class sets their text or
   * visibility, so whatever they show comes from the caller.
   */
  @NonNull
  public final TextView unreadFind;

  @NonNull
  public final TextView unreadLogo;

  @NonNull
  public final RadioButton videoTab;

  @NonNull
  public final RelativeLayout videoTabLayout;

  /**
   * Takes twenty-one views in alphabetical order of field name, not in layout order. A subclass
   * must match this parameter order exactly, because swapping two RadioButtons or two
   * RelativeLayouts would still compile but put views in the wrong fields.
   */
  public HomeActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRadioGroup bottomTabs, RadioButton conversationTab, RelativeLayout conversationTabLayout,
      RadioButton dynamicTab, RelativeLayout dynamicTabLayout, FrameLayout flLayout,
      FollowLiveLoopView followLiveLoop, RadioButton homeTab, RelativeLayout homeTabLayout,
      AppCompatImageView ivDynamic, AppCompatImageView ivHome, AppCompatImageView ivMessage,
      AppCompatImageView ivMine, AppCompatImageView ivVideo, RadioButton mineTab,
      RelativeLayout mineTabLayout, TextView signTag, TextView unreadFind, TextView unreadLogo,
      RadioButton videoTab, RelativeLayout videoTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabs = bottomTabs;
    this.conversationTab = conversationTab;
    this.conversationTabLayout = conversationTabLayout;
    this.dynamicTab = dynamicTab;
    this.dynamicTabLayout = dynamicTabLayout;
    this.flLayout = flLayout;
    this.followLiveLoop = followLiveLoop;
    this.homeTab = homeTab;
    this.homeTabLayout = homeTabLayout;
    this.ivDynamic = ivDynamic;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivVideo = ivVideo;
    this.mineTab = mineTab;
    this.mineTabLayout = mineTabLayout;
    this.signTag = signTag;
    this.unreadFind = unreadFind;
    this.unreadLogo = unreadLogo;
    this.videoTab = videoTab;
    this.videoTabLayout = videoTabLayout;
  }

  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_home instead of inflating a new one.
   */
  @NonNull
  public static HomeActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDataBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDataBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityDataBinding)bind(component, view, R.layout.activity_home);
  }
}
