/*
 * Exposes typed, non-null references to ten views of the activity_topic_center layout and provides
 * the static methods that create such a binding. The ten views are an AppBarLayout, a Toolbar, a
 * back ImageView, a title TextView, a ConstraintLayout with three LabelsView widgets, a plain View
 * and a RecyclerView. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with it. The view lookup happens
 * elsewhere, and its results arrive through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zy.gamapp.widgets.LabelsView;

public abstract class TopicCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clLabelsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvDynamic;

  /**
   * Three separate LabelsView fields, one for each such view in the layout.
   */
  @NonNull
  public final LabelsView talkLabelsView1;

  @NonNull
  public final LabelsView talkLabelsView2;

  @NonNull
  public final LabelsView talkLabelsView3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewMask;

  /**
   * Stores the views it is given. _localFieldCount sets how many observable slots ViewDataBinding
   * reserves, and 0 is passed for this layout.
   */
  public TopicCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clLabelsView, ImageView ivBack,
      RecyclerView rcvDynamic, LabelsView talkLabelsView1, LabelsView talkLabelsView2,
      LabelsView talkLabelsView3, Toolbar toolbar, TextView tvTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clLabelsView = clLabelsView;
    this.ivBack = ivBack;
    this.rcvDynamic = rcvDynamic;
    this.talkLabelsView1 = talkLabelsView1;
    this.talkLabelsView2 = talkLabelsView2;
    this.talkLabelsView3 = talkLabelsView3;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
   * called, and delegates to the four-argument overload.
   */
  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload.
   */
  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, true adds the new tree to root, and false uses root only for
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_topic_center, root, attachToRoot, component);
  }

  /**
   * With a null parent, the layout attributes of the root element have no parent to apply them.
   */
  @Deprecated
  @NonNull
  public static TopicCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_topic_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_topic_center without inflating again.
   */
  public static TopicCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the matching binding class for the given view.
   */
  @Deprecated
  public static TopicCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicCenterBinding)bind(component, view, R.layout.activity_topic_center);
  }
}
