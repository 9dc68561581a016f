/*
 * Gives typed, final references to the views of the activity_user_detail layout, so callers reach
 * them without looking them up by id. It also provides static factories that create the binding.
 * Each public inflate or bind overload passes DataBindingUtil's default component on to a
 * deprecated overload that takes the component explicitly. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind. A concrete subclass resolves the views and hands them
 * to the constructor, which stores them unchanged. tipPage is a nested binding for an included
 * layout, not a view.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.databinding.LayoutTopTipBinding;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;

/**
 * Abstract because the views come from a subclass; callers obtain instances only through the
 * static factories.
 */
public abstract class UserDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final RecyclerView indicatorRcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGratiaTag;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final RelativeLayout playRl;

  @NonNull
  public final SVGAImageView playSvag;

  @NonNull
  public final TextView signatureLikeTv;

  @NonNull
  public final SVGAImageView svgaPlayer;

  /**
   * Binding of the included top-tip layout; its views are reached through it, and the subclass
   * observes it for changes.
   */
  @NonNull
  public final LayoutTopTipBinding tipPage;

  @NonNull
  public final SVGAImageView tipSvga;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * Arguments must follow this order exactly: several share a type (ImageView, TextView,
   * SVGAImageView), so a swapped pair would still compile and assign views to the wrong fields.
   */
  public UserDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, GiftNumberView giftNumberView, RecyclerView indicatorRcv, ImageView ivBack,
      ImageView ivGratiaTag, ImageView ivHeart, ImageView ivMore, LinearLayout llBottom,
      LinearLayout llSayHi, LinearLayout llTitle, NestedScrollView nestScroll, ImageView playIv,
      RelativeLayout playRl, SVGAImageView playSvag, TextView signatureLikeTv,
      SVGAImageView svgaPlayer, LayoutTopTipBinding tipPage, SVGAImageView tipSvga, Toolbar toolbar,
      TextView tvFollow, TextView tvMessage, TextView tvRemainTimes, TextView tvSayHi,
      TextView tvTitle, UserDetailInfoView userDetailInfoView, Banner userPhotosBanner,
      View viewMask, RelativeLayout voiceSignatureLl) {
    // _localFieldCount is how many observed objects the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.giftNumberView = giftNumberView;
    this.indicatorRcv = indicatorRcv;
    this.ivBack = ivBack;
    this.ivGratiaTag = ivGratiaTag;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.nestScroll = nestScroll;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  @NonNull
  public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserDetailDataBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_user_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means the binding is created without a binding component.
    return ViewDataBinding.<UserDetailDataBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.<UserDetailDataBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  @Deprecated
  public static UserDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a UserDetailDataBinding.
    return (UserDetailDataBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_detail);
  }
}
