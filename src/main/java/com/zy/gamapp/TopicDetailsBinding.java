/*
 * Exposes typed, non-null references to fourteen views of the activity_topic_details layout and
 * provides the static methods that create such a binding. The views include an app bar with a
 * toolbar, several image and text views, a SlidingTabLayout, a ViewPager and a plain View. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in ViewDataBinding.bind with it. The views are located elsewhere and passed in
 * through the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clLabelsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final ImageView ivTopicIcon;

  /**
   * tabLayout and viewPager are only exposed here; no connection between them is made in this
   * class.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvPushTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicDes;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the fourteen views exactly as passed. _localFieldCount sets how many observable slots
   * ViewDataBinding reserves.
   */
  public TopicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clLabelsView, ImageView ivBack,
      ImageView ivTopicBg, ImageView ivTopicIcon, SlidingTabLayout tabLayout, Toolbar toolbar,
      TextView tvDynamicNum, TextView tvPushTopic, TextView tvTitle, TextView tvTopicDes,
      TextView tvTopicTitle, View viewMask, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clLabelsView = clLabelsView;
    this.ivBack = ivBack;
    this.ivTopicBg = ivTopicBg;
    this.ivTopicIcon = ivTopicIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDynamicNum = tvDynamicNum;
    this.tvPushTopic = tvPushTopic;
    this.tvTitle = tvTitle;
    this.tvTopicDes = tvTopicDes;
    this.tvTopicTitle = tvTopicTitle;
    this.viewMask = viewMask;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called, and delegates to the four-argument overload.
   */
  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, true adds the new tree to root, and false uses root only for
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout attributes of the root element have no parent to apply them.
   */
  @Deprecated
  @NonNull
  public static TopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_topic_details without inflating again.
   */
  public static TopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class, and the result is cast to this
   * type.
   */
  @Deprecated
  public static TopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
