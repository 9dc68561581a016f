/*
 * Holds typed references to the views of the user detail screen, so callers reach them as fields
 * instead of looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up every required child id under that root, wraps the included
 * top-tip section in its own binding, and hands all results to the private constructor. After that
 * the object exposes only final fields and the root, so each reference stays fixed for the life of
 * that tree. If any required child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.zy.gamapp.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is one child of the layout, set once in the constructor. getRoot supplies the
 * top of the tree, which the caller must place on screen unless inflate already attached it.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bannerContainer;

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
   * This is not a widget but the binding for the included tip layout. bind builds it from the view
   * found at the tipPage id, and its own fields reach that section's children.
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
   * Private so that bind is the only way to create an instance, which means every argument was
   * checked for null first. It only stores each reference in the matching field.
   */
  private ActivityUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull View bannerContainer,
      @NonNull GiftNumberView giftNumberView, @NonNull RecyclerView indicatorRcv,
      @NonNull ImageView ivBack, @NonNull ImageView ivGratiaTag, @NonNull ImageView ivHeart,
      @NonNull ImageView ivMore, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nestScroll,
      @NonNull ImageView playIv, @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga, @NonNull Toolbar toolbar,
      @NonNull TextView tvFollow, @NonNull TextView tvMessage, @NonNull TextView tvRemainTimes,
      @NonNull TextView tvSayHi, @NonNull TextView tvTitle,
      @NonNull UserDetailInfoView userDetailInfoView, @NonNull Banner userPhotosBanner,
      @NonNull View viewMask, @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.bannerContainer = bannerContainer;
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

  /**
   * Returns the same root view bind received. Its parent is whatever inflate or the caller
   * attached it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets the inflater use parent to create layout params
   * for the root. Attaching afterwards with addView keeps the returned view equal to the layout's
   * own root, which bind casts and searches. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids one by one in a fixed order and casts each result to the type its
   * field declares. A view that is found but has a different type fails with ClassCastException
   * rather than the missing-view message. Example: with every view present except ivHeart and
   * tvTitle, the walk stops at ivHeart because it is checked first, and tvTitle is never looked
   * up.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: any break skips the return and falls through to the exception code below,
    // with id still holding the last id tried.
    missingId: {
      id = R.id.animView;
      AnimView animView = (AnimView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = (GiftNumberView) ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      id = R.id.indicator_rcv;
      RecyclerView indicatorRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorRcv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGratiaTag;
      ImageView ivGratiaTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGratiaTag == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nest_scroll;
      NestedScrollView nestScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_svag;
      SVGAImageView playSvag = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.tipPage;
      // Looked up as a plain View because the included section is represented by a binding class,
      // not by a widget type.
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // Wraps the included section's root in its own binding. This runs only after the null check,
      // so the nested bind is never handed null.
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userDetailInfoView;
      UserDetailInfoView userDetailInfoView = (UserDetailInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userDetailInfoView == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast of rootView here is the point where a
      // root that is not a ConstraintLayout would fail.
      return new ActivityUserDetailBinding((ConstraintLayout) rootView, animView, bannerContainer,
          giftNumberView, indicatorRcv, ivBack, ivGratiaTag, ivHeart, ivMore, llBottom, llSayHi,
          llTitle, nestScroll, playIv, playRl, playSvag, signatureLikeTv, svgaPlayer,
          binding_tipPage, tipSvga, toolbar, tvFollow, tvMessage, tvRemainTimes, tvSayHi, tvTitle,
          userDetailInfoView, userPhotosBanner, viewMask, voiceSignatureLl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing ivHeart yields a name ending in ":id/ivHeart", so the message points at the layout
    // entry rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets this NullPointerException carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
