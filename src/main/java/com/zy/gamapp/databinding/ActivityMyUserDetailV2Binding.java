/*
 * Binds the activity_my_user_detail_v2 layout to one typed reference per view so callers skip
 * repeated id lookups. Both inflate overloads build the view tree without attaching it, add it to
 * the parent only on request, and pass the root to bind. bind looks up each required id under the
 * root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. The included tipPage is wrapped in its own LayoutTopTipBinding. All fields are
 * final and are set once by the private constructor, which only bind calls, after every lookup has
 * succeeded.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.gamapp.widgets.GiftNumberView;
import com.zy.gamapp.widgets.UserDetailInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyUserDetailV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final ImageView ivBack;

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
   * Holds the binding of the included layout rather than its root view; the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutTopTipBinding tipPage;

  @NonNull
  public final SVGAImageView tipSvga;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final UserDetailInfoView userDetailInfoView;

  @NonNull
  public final Banner userPhotosBanner;

  @NonNull
  public final View viewMask;

  @NonNull
  public final RelativeLayout voiceSignatureLl;

  /**
   * Private so that instances come only from bind, which passes a found view for every parameter,
   * so no field is null afterwards.
   */
  private ActivityMyUserDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout frameLayout, @NonNull GiftNumberView giftNumberView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeart, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSayHi, @NonNull LinearLayout llTitle,
      @NonNull ImageView playIv, @NonNull RelativeLayout playRl, @NonNull SVGAImageView playSvag,
      @NonNull TextView signatureLikeTv, @NonNull SVGAImageView svgaPlayer,
      @NonNull LayoutTopTipBinding tipPage, @NonNull SVGAImageView tipSvga,
      @NonNull Toolbar toolbar, @NonNull FrameLayout topView, @NonNull TextView tvFollow,
      @NonNull TextView tvMessage, @NonNull TextView tvSayHi, @NonNull TextView tvTitle,
      @NonNull TextView tvVideo, @NonNull UserDetailInfoView userDetailInfoView,
      @NonNull Banner userPhotosBanner, @NonNull View viewMask,
      @NonNull RelativeLayout voiceSignatureLl) {
    this.rootView = rootView;
    this.animView = animView;
    this.appbarLayout = appbarLayout;
    this.frameLayout = frameLayout;
    this.giftNumberView = giftNumberView;
    this.ivBack = ivBack;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llSayHi = llSayHi;
    this.llTitle = llTitle;
    this.playIv = playIv;
    this.playRl = playRl;
    this.playSvag = playSvag;
    this.signatureLikeTv = signatureLikeTv;
    this.svgaPlayer = svgaPlayer;
    this.tipPage = tipPage;
    this.tipSvga = tipSvga;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvSayHi = tvSayHi;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.userDetailInfoView = userDetailInfoView;
    this.userPhotosBanner = userPhotosBanner;
    this.viewMask = viewMask;
    this.voiceSignatureLl = voiceSignatureLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so layout
    // attributes on the root element that need one are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true the inflater would
    // return the parent instead of the layout root and bind would search the wrong view. The
    // parent is still used to create fitting layout params.
    View root = inflater.inflate(R.layout.activity_my_user_detail_v2, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUserDetailV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labelled block holds every lookup. Success returns from inside it, while any break skips
    // to the code after it with id still holding the lookup that failed.
    missingId: {
      id = R.id.animView;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id, which is what each null check tests.
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.giftNumberView;
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, such as iv_back, while the field uses camel
      // case; renaming the id in the layout breaks this reference.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_rl;
      RelativeLayout playRl = ViewBindings.findChildViewById(rootView, id);
      if (playRl == null) {
        break missingId;
      }

      id = R.id.play_svag;
      SVGAImageView playSvag = ViewBindings.findChildViewById(rootView, id);
      if (playSvag == null) {
        break missingId;
      }

      id = R.id.signature_like_tv;
      TextView signatureLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureLikeTv == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      // The include is found as a plain View because its root type belongs to the included layout;
      // LayoutTopTipBinding.bind then resolves the views inside it.
      id = R.id.tipPage;
      View tipPage = ViewBindings.findChildViewById(rootView, id);
      if (tipPage == null) {
        break missingId;
      }
      // This runs only after the include's root is found, so the nested bind never receives null.
      LayoutTopTipBinding binding_tipPage = LayoutTopTipBinding.bind(tipPage);

      id = R.id.tip_svga;
      SVGAImageView tipSvga = ViewBindings.findChildViewById(rootView, id);
      if (tipSvga == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topView;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.userDetailInfoView;
      UserDetailInfoView userDetailInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailInfoView == null) {
        break missingId;
      }

      id = R.id.user_photos_banner;
      Banner userPhotosBanner = ViewBindings.findChildViewById(rootView, id);
      if (userPhotosBanner == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.voice_signature_ll;
      RelativeLayout voiceSignatureLl = ViewBindings.findChildViewById(rootView, id);
      if (voiceSignatureLl == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. Arguments follow the constructor's parameter
      // order, with the nested binding_tipPage passed in place of the raw tipPage view.
      return new ActivityMyUserDetailV2Binding((ConstraintLayout) rootView, animView, appbarLayout,
          frameLayout, giftNumberView, ivBack, ivHeart, ivMore, llBottom, llSayHi, llTitle, playIv,
          playRl, playSvag, signatureLikeTv, svgaPlayer, binding_tipPage, tipSvga, toolbar, topView,
          tvFollow, tvMessage, tvSayHi, tvTitle, tvVideo, userDetailInfoView, userPhotosBanner,
          viewMask, voiceSignatureLl);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message names
    // the view. If both animView and toolbar were absent, only animView, the earlier lookup, would
    // be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked and nothing in this class catches it, so a layout lacking a required
    // view fails at bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
