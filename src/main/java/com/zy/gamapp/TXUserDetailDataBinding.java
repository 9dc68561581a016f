/*
 * Wraps the activity_tx_user_detail layout in a binding object whose public final fields hold its
 * views, and offers static inflate and bind entry points. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_tx_user_detail. A subclass such as TXUserDetailDataBindingImpl locates the
 * views and passes them to the protected constructor, so every field is set exactly once. The
 * fields are thirty-one views plus one nested binding, tipPage.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_tx_user_detail; TXUserDetailDataBindingImpl supplies the views.
 */
public abstract class TXUserDetailDataBinding extends ViewDataBinding {
  /**
   * Like every field here, it is final and assigned only in the constructor, from the view the
   * subclass found for the matching id.
   */
  @NonNull
  public final com.tencent.qgame.animplayer.AnimView animView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final android.widget.ImageView beCoupleIv;

  @NonNull
  public final android.widget.RelativeLayout coupleRl;

  @NonNull
  public final com.zy.gamapp.widgets.GiftNumberView giftNumberView;

  @NonNull
  public final android.widget.TextView goLantaRenBtn;

  @NonNull
  public final android.widget.TextView goLiveRoomBtn;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView indicatorRcv;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivGratiaTag;

  @NonNull
  public final android.widget.ImageView ivHeart;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.LinearLayout llDynamic;

  @NonNull
  public final android.widget.LinearLayout llSayHi;

  /**
   * Despite its prefix, this field is typed as a TextView, so text calls apply to it directly.
   */
  @NonNull
  public final android.widget.TextView llTitle;

  @NonNull
  public final android.widget.LinearLayout medalWallLl;

  @NonNull
  public final android.view.View nextPage;

  @NonNull
  public final android.widget.ImageView playIv;

  @NonNull
  public final android.widget.TextView signatureLikeTv;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgaPlayer;

  /**
   * Holds a binding object rather than a view; the subclass wraps the view found for R.id.tipPage
   * with LayoutTopTipBinding.bind, and passes null when no such view was found.
   */
  @NonNull
  public final com.zy.gamapp.databinding.LayoutTopTipBinding tipPage;

  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView tipSvga;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvRemainTimes;

  @NonNull
  public final android.widget.TextView tvSayHi;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.zy.gamapp.widgets.UserDetailInfoView userDetailInfoView;

  @NonNull
  public final com.zy.banner.Banner userPhotosBanner;

  @NonNull
  public final android.widget.LinearLayout voiceSignatureLl;

  /**
   * Copies each view argument into the field of the same name. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected TXUserDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.qgame.animplayer.AnimView animView,
      com.google.android.material.appbar.AppBarLayout appbarLayout,
      android.widget.ImageView beCoupleIv,
      android.widget.RelativeLayout coupleRl,
      com.zy.gamapp.widgets.GiftNumberView giftNumberView,
      android.widget.TextView goLantaRenBtn,
      android.widget.TextView goLiveRoomBtn,
      android.widget.ImageView image,
      androidx.recyclerview.widget.RecyclerView indicatorRcv,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivGratiaTag,
      android.widget.ImageView ivHeart,
      android.widget.ImageView ivMore,
      android.widget.LinearLayout llDynamic,
      android.widget.LinearLayout llSayHi,
      android.widget.TextView llTitle,
      android.widget.LinearLayout medalWallLl,
      android.view.View nextPage,
      android.widget.ImageView playIv,
      android.widget.TextView signatureLikeTv,
      com.opensource.svgaplayer.SVGAImageView svgaPlayer,
      com.zy.gamapp.databinding.LayoutTopTipBinding tipPage,
      com.opensource.svgaplayer.SVGAImageView tipSvga,
      android.widget.TextView tvCopy,
      android.widget.TextView tvFollow,
      android.widget.TextView tvMessage,
      android.widget.TextView tvRemainTimes,
      android.widget.TextView tvSayHi,
      android.widget.TextView tvTitle,
      com.zy.gamapp.widgets.UserDetailInfoView userDetailInfoView,
      com.zy.banner.Banner userPhotosBanner,
      android.widget.LinearLayout voiceSignatureLl) {
    // Java requires this call first; it records the component, the root view and the
    // observable-field count in ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.beCoupleIv = beCoupleIv;
    this.coupleRl = coupleRl;
    this.giftNumberView = giftNumberView;
    this.goLantaRenBtn = goLantaRenBtn;
    this.goLiveRoomBtn = goLiveRoomBtn;
    this.image = image;
    this.indicatorRcv = indicatorRcv;
    this.ivBack = ivBack;
    this.ivGratiaTag = ivGratiaTag;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llDynamic = llDynamic;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.medalWallLl = medalWallLl;
    this.nextPage = nextPage;
    this.playIv = playIv;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.tvCopy = tvCopy;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  /**
   * With attachToRoot true, the new views are added to root; with false, root only supplies layout
   * parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attachment, so the returned root has no parent until the caller adds it
   * to a container.
   */
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static TXUserDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for both non-deprecated inflate overloads above. inflateInternal
   * inflates R.layout.activity_tx_user_detail and returns its binding, typed by the explicit type
   * argument.
   */
  @Deprecated
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TXUserDetailDataBinding>inflateInternal(inflater, R.layout.activity_tx_user_detail, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false; inflate(LayoutInflater)
   * reaches this one.
   */
  @Deprecated
  @NonNull
  public static TXUserDetailDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TXUserDetailDataBinding>inflateInternal(inflater, R.layout.activity_tx_user_detail, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_tx_user_detail, creating one if
   * the view has none yet; the cast assumes the view comes from that layout.
   */
  @Deprecated
  public static TXUserDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (TXUserDetailDataBinding)bind(component, view, R.layout.activity_tx_user_detail);
  }
}
