/*
 * Declares typed, public, final references to the views of the activity_call_video layout, plus
 * static factories that inflate or bind that layout. A concrete subclass fills every field through
 * the one constructor. The fields mix plain widgets, animation and video views, ConstraintLayout
 * helpers, and two nested bindings for included layouts. Every factory ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id. The short overloads supply
 * DataBindingUtil's default component. Callers read views straight from the fields instead of
 * calling findViewById.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.showlive.ui.view.ClearScreenLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.databinding.LayoutTopTipBinding;
import com.zy.gamapp.databinding.ViewCallMoneyCountdownBinding;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.GiftNumberView;

public abstract class TRTCVideoCallDataBinding extends ViewDataBinding {
  @NonNull
  public final AnimView animView;

  @NonNull
  public final Banner banner;

  /**
   * A ConstraintLayout Guideline, like topGuideLine. It draws nothing and only anchors
   * constraints, so changing its position moves every view constrained to it.
   */
  @NonNull
  public final Guideline bottom;

  /**
   * Typed as AppCompatTextView, a TextView subclass. The other text fields are held as plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView callCostTv;

  @NonNull
  public final ConstraintLayout clCallFree;

  /**
   * container is a ConstraintLayout. clCallFree, llInteractiveTopics, llMoney and userInfo are the
   * other ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  /**
   * A ConstraintLayout Group, like groupInviting and groupSponsor. Setting its visibility applies
   * to every view it references, so individual visibility changes to those views are overridden on
   * the next layout pass.
   */
  @NonNull
  public final Group groupInteractiveTopic;

  @NonNull
  public final Group groupInviting;

  @NonNull
  public final Group groupSponsor;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDialing;

  @NonNull
  public final ImageView imgFaceOff;

  @NonNull
  public final ImageView imgGiftFace;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgSponsorAvatar;

  @NonNull
  public final ImageView imgVideoOff;

  /**
   * A nested binding of an included layout, not a view. Its views are reached through
   * includeMoney, and this class does not register it as a contained binding.
   */
  @NonNull
  public final ViewCallMoneyCountdownBinding includeMoney;

  /**
   * The same applies to the top tip include; its views are reached through includeTip.
   */
  @NonNull
  public final LayoutTopTipBinding includeTip;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivCostCard;

  @NonNull
  public final ImageView ivInteractiveTopic;

  @NonNull
  public final ImageView ivInteractiveTopicsClose;

  @NonNull
  public final ImageView ivVideoSmall;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final LinearLayout llBeauty;

  /**
   * Unlike the neighbouring ll fields, llDialing is a RelativeLayout, so code that casts it must
   * use that type.
   */
  @NonNull
  public final RelativeLayout llDialing;

  @NonNull
  public final LinearLayout llFaceOff;

  @NonNull
  public final LinearLayout llGiftFace;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final ConstraintLayout llInteractiveTopics;

  @NonNull
  public final LinearLayout llInteractiveTopicsItem;

  @NonNull
  public final ConstraintLayout llMoney;

  @NonNull
  public final LinearLayout llVideoOff;

  @NonNull
  public final RecyclerView rcvTopic;

  /**
   * Declared as a plain View, as are viewBottom and viewTop, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View shadeSponsor;

  @NonNull
  public final ClearScreenLayout slideContainerLayout;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final Guideline topGuideLine;

  @NonNull
  public final TRTCVideoLayoutManager trtcLayoutManager;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumShow;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvFreeTimeDes;

  @NonNull
  public final TextView tvInteractiveTopicSelect;

  @NonNull
  public final TextView tvInteractiveTopicsContent;

  @NonNull
  public final TextView tvInteractiveTopicsCountdown;

  @NonNull
  public final TextView tvInteractiveTopicsTitle;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvSponsorCity;

  @NonNull
  public final TextView tvSponsorUserName;

  @NonNull
  public final TextView tvSponsorVideoTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVideoOpen;

  @NonNull
  public final TextView tvYellowish;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final EmptyControlTxVideo videoPlayer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Parameters come in the same alphabetical order as the fields, and callers pass them
   * positionally, so every argument must match its slot exactly. _localFieldCount is the number of
   * observables the subclass watches.
   */
  public TRTCVideoCallDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, Banner banner, Guideline bottom, AppCompatTextView callCostTv,
      ConstraintLayout clCallFree, ConstraintLayout container, ImageView freeTagIv,
      GiftNumberView giftNumberView, FamilyGiftPlayView groupGiftPlayView,
      Group groupInteractiveTopic, Group groupInviting, Group groupSponsor,
      CircleIndicator guideIndicator, ImageView imgCamera, ImageView imgDialing,
      ImageView imgFaceOff, ImageView imgGiftFace, ImageView imgHangup,
      ImageView imgSponsorAvatar, ImageView imgVideoOff, ViewCallMoneyCountdownBinding includeMoney,
      LayoutTopTipBinding includeTip, ImageView ivCard, ImageView ivCostCard,
      ImageView ivInteractiveTopic, ImageView ivInteractiveTopicsClose, ImageView ivVideoSmall,
      ImageView ivYellow, LinearLayout llBeauty, RelativeLayout llDialing, LinearLayout llFaceOff,
      LinearLayout llGiftFace, LinearLayout llHangup, ConstraintLayout llInteractiveTopics,
      LinearLayout llInteractiveTopicsItem, ConstraintLayout llMoney, LinearLayout llVideoOff,
      RecyclerView rcvTopic, View shadeSponsor, ClearScreenLayout slideContainerLayout,
      SVGAImageView svgaPlayer, Guideline topGuideLine, TRTCVideoLayoutManager trtcLayoutManager,
      TextView tvCardNum, TextView tvCardNumShow, TextView tvCharging, TextView tvFreeTime,
      TextView tvFreeTimeDes, TextView tvInteractiveTopicSelect,
      TextView tvInteractiveTopicsContent, TextView tvInteractiveTopicsCountdown,
      TextView tvInteractiveTopicsTitle, TextView tvNetwork, TextView tvSponsorCity,
      TextView tvSponsorUserName, TextView tvSponsorVideoTag, TextView tvTime, TextView tvTip,
      TextView tvVideoOpen, TextView tvYellowish, ConstraintLayout userInfo,
      EmptyControlTxVideo videoPlayer, View viewBottom, View viewTop) {
    // The component and root go to ViewDataBinding, which handles rebind scheduling. Nothing in
    // this constructor reads or checks the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.banner = banner;
    this.bottom = bottom;
    this.callCostTv = callCostTv;
    this.clCallFree = clCallFree;
    this.container = container;
    this.freeTagIv = freeTagIv;
    this.giftNumberView = giftNumberView;
    this.groupGiftPlayView = groupGiftPlayView;
    this.groupInteractiveTopic = groupInteractiveTopic;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.guideIndicator = guideIndicator;
    this.imgCamera = imgCamera;
    this.imgDialing = imgDialing;
    this.imgFaceOff = imgFaceOff;
    this.imgGiftFace = imgGiftFace;
    this.imgHangup = imgHangup;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.imgVideoOff = imgVideoOff;
    // Nested bindings are stored in the same way as the views.
    this.includeMoney = includeMoney;
    this.includeTip = includeTip;
    this.ivCard = ivCard;
    this.ivCostCard = ivCostCard;
    this.ivInteractiveTopic = ivInteractiveTopic;
    this.ivInteractiveTopicsClose = ivInteractiveTopicsClose;
    this.ivVideoSmall = ivVideoSmall;
    this.ivYellow = ivYellow;
    this.llBeauty = llBeauty;
    this.llDialing = llDialing;
    this.llFaceOff = llFaceOff;
    this.llGiftFace = llGiftFace;
    this.llHangup = llHangup;
    this.llInteractiveTopics = llInteractiveTopics;
    this.llInteractiveTopicsItem = llInteractiveTopicsItem;
    this.llMoney = llMoney;
    this.llVideoOff = llVideoOff;
    this.rcvTopic = rcvTopic;
    this.shadeSponsor = shadeSponsor;
    this.slideContainerLayout = slideContainerLayout;
    this.svgaPlayer = svgaPlayer;
    this.topGuideLine = topGuideLine;
    this.trtcLayoutManager = trtcLayoutManager;
    this.tvCardNum = tvCardNum;
    this.tvCardNumShow = tvCardNumShow;
    this.tvCharging = tvCharging;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeDes = tvFreeTimeDes;
    this.tvInteractiveTopicSelect = tvInteractiveTopicSelect;
    this.tvInteractiveTopicsContent = tvInteractiveTopicsContent;
    this.tvInteractiveTopicsCountdown = tvInteractiveTopicsCountdown;
    this.tvInteractiveTopicsTitle = tvInteractiveTopicsTitle;
    this.tvNetwork = tvNetwork;
    this.tvSponsorCity = tvSponsorCity;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVideoTag = tvSponsorVideoTag;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvVideoOpen = tvVideoOpen;
    this.tvYellowish = tvYellowish;
    this.userInfo = userInfo;
    this.videoPlayer = videoPlayer;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Binds a view that was already inflated from activity_call_video, using the default component.
   */
  public static TRTCVideoCallDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TRTCVideoCallDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding to build, and this cast expects it to be this
    // class.
    return (TRTCVideoCallDataBinding)bind(bindingComponent, view, R.layout.activity_call_video);
  }

  @Deprecated
  public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and binds the result in one step.
    return (TRTCVideoCallDataBinding)inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, bindingComponent);
  }

  public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attachment and the default component, so the caller must add the root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TRTCVideoCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, layout_ attributes on the layout's root element have no parent to be
    // applied against.
    return (TRTCVideoCallDataBinding)inflateInternal(inflater, R.layout.activity_call_video, null, false, bindingComponent);
  }
}
