/*
 * Declares the binding for the fragment_conversation layout, with sixteen public final view fields
 * that are set once by the constructor. Several fields use custom widget types (Banner,
 * CircleIndicator, CustomTabLayout, TaskBollView). Three fields are typed as plain View. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass R.layout.fragment_conversation to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.ui.wiget.TaskBollView;
import com.zy.gamlib.widgets.CustomTabLayout;

public abstract class ConversationFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTabLayout conversationTabs;

  @NonNull
  public final ViewPager conversationVp;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivClearUnread;

  @NonNull
  public final ImageView ivSort;

  /**
   * Typed as AppCompatImageView, so the view with this id in the layout must be of that type, or
   * the cast in ConversationFragmentDataBindingImpl throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView lottieAnimView;

  @NonNull
  public final FrameLayout lottieViewContainer;

  @NonNull
  public final AppCompatImageView privilegeRedDot;

  @NonNull
  public final TaskBollView taskBollView;

  /**
   * topView, view and view2 are plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView voiceSayhelloImg;

  /**
   * The sixteen views arrive in field order. ConversationFragmentDataBindingImpl reads them from
   * mapped slots, for example banner from 15, container from 12 and voiceSayhelloImg from 11.
   * Adding a parameter therefore requires a matching slot and cast there.
   */
  public ConversationFragmentDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout container, CustomTabLayout conversationTabs,
      ViewPager conversationVp, FrameLayout flBanner, CircleIndicator indicator,
      ImageView ivClearUnread, ImageView ivSort, AppCompatImageView lottieAnimView,
      FrameLayout lottieViewContainer, AppCompatImageView privilegeRedDot,
      TaskBollView taskBollView, View topView, View view, View view2, ImageView voiceSayhelloImg) {
    // The local field count passed in from the Impl is 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.conversationTabs = conversationTabs;
    this.conversationVp = conversationVp;
    this.flBanner = flBanner;
    this.indicator = indicator;
    this.ivClearUnread = ivClearUnread;
    this.ivSort = ivSort;
    this.lottieAnimView = lottieAnimView;
    this.lottieViewContainer = lottieViewContainer;
    this.privilegeRedDot = privilegeRedDot;
    this.taskBollView = taskBollView;
    this.topView = topView;
    this.view = view;
    this.view2 = view2;
    this.voiceSayhelloImg = voiceSayhelloImg;
  }

  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is taken from DataBindingUtil; the parent and attachToRoot values pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationFragmentDataBinding bind(@NonNull View view) {
    // Binds an already inflated view through the layout-id path of the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.fragment_conversation, so the result always
    // matches this class.
    return ViewDataBinding.<ConversationFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @Deprecated
  public static ConversationFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationFragmentDataBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  @Deprecated
  public static ConversationFragmentDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type; a view from another layout
    // does not produce one.
    return (ConversationFragmentDataBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
