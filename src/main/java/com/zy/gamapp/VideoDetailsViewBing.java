/*
 * Holds typed references to the fifteen views of the activity_video_details layout and offers
 * static entry points that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, and only those overloads name the layout resource. The
 * fields are final and set once in the constructor, so a subclass must resolve every view before
 * calling it. VideoDetailsViewBingImpl does this by mapping id-tagged views into an index array.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.LoadingView;

public abstract class VideoDetailsViewBing extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHello;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as EmptyControlTxVideo, so the view at this id must be that class or a subclass, or the
   * cast in the subclass constructor throws ClassCastException.
   */
  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Views arrive in
   * this fixed parameter order, and callers must match it argument by argument: several share a
   * type, so a swap compiles without error and wires the wrong view to a field.
   */
  public VideoDetailsViewBing(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivAge, ImageView ivBack, ImageView ivHead, ImageView ivLike,
      LinearLayout linearLayout, LinearLayout llHello, LoadingView loading, ProgressBar progressbar,
      TextView tvAge, TextView tvCity, TextView tvLikeNum, TextView tvMsg, TextView tvName,
      EmptyControlTxVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivAge = ivAge;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.linearLayout = linearLayout;
    this.llHello = llHello;
    this.loading = loading;
    this.progressbar = progressbar;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, so a change of layout
    // resource has to be made in both places.
    return ViewDataBinding.<VideoDetailsViewBing>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoDetailsViewBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoDetailsViewBing>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_video_details rather than inflating a new
   * one.
   */
  public static VideoDetailsViewBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailsViewBing bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the base class can resolve the binding for that layout; the
    // result is cast to this type.
    return (VideoDetailsViewBing)bind(component, view, R.layout.activity_video_details);
  }
}
