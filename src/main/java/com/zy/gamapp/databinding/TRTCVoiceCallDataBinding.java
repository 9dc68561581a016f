/*
 * Declares the data-binding base type for the layout activity_call_voice. It holds one final field
 * for each view that has an id, plus two nested bindings for the layouts it includes. The
 * constructor passes the binding component, root view and local-field count up to ViewDataBinding,
 * then stores each view it is handed, so a subclass must find those views and pass them in the
 * exact parameter order. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout. Both bind overloads end in ViewDataBinding.bind with the same layout id, so each
 * returns the binding the data-binding mapper builds for activity_call_voice.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.widgets.GiftNumberView;

/**
 * The class is abstract because its fields are filled only through the constructor, which a
 * concrete subclass calls once it has located every view in the inflated tree.
 */
public abstract class TRTCVoiceCallDataBinding extends ViewDataBinding {

  public final AnimView animView;

  public final Banner banner;

  /**
   * A Guideline is never drawn; it only serves as an anchor that other views are constrained to,
   * as is topGuideLine below.
   */
  public final Guideline bottom;

  public final AppCompatTextView callCostTv;

  public final ConstraintLayout clCallFree;

  public final ConstraintLayout clFullCall;

  public final ConstraintLayout clTopCall;

  public final ImageView freeTagIv;

  public final GiftNumberView giftNumberView;

  /**
   * A constraint-layout Group has no view of its own; setting its visibility changes every view it
   * references at once, and groupSponsor below works the same way.
   */
  public final Group groupInviting;

  public final Group groupSponsor;

  public final CircleIndicator guideIndicator;

  public final ImageView imgDialing;

  public final ImageView imgGiftFace;

  public final ImageView imgHangup;

  public final ImageView imgMute;

  public final ImageView imgSpeaker;

  public final ImageView imgSponsorAvatar;

  /**
   * This is a binding for an included layout rather than a view; its own fields reach the views
   * inside that include, and includeTip below is the same kind.
   */
  public final ViewCallMoneyCountdownBinding includeMoney;

  public final LayoutTopTipBinding includeTip;

  public final ImageView ivAnswer;

  public final ImageView ivCard;

  public final ImageView ivCloseMute;

  public final ImageView ivCostCard;

  public final ImageView ivHangup;

  public final ImageView ivOfficial;

  public final ImageView ivTopHead;

  public final ImageView ivVideoSmall;

  public final RelativeLayout llDialing;

  public final LinearLayout llGiftFace;

  public final LinearLayout llHangup;

  public final ConstraintLayout llMoney;

  public final LinearLayout llMute;

  public final View shadeSponsor;

  public final SVGAImageView svgaPlayer;

  public final Guideline topGuideLine;

  public final TextView tvCallTips;

  public final TextView tvCardNum;

  public final TextView tvCardNumShow;

  public final TextView tvCharging;

  public final TextView tvFreeTime;

  public final TextView tvFreeTimeDes;

  public final TextView tvMute;

  public final TextView tvName;

  public final TextView tvNetwork;

  public final TextView tvSponsorCity;

  public final TextView tvSponsorUserName;

  public final TextView tvSponsorVoiceTag;

  public final TextView tvTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; every other argument
   * is assigned to the field of the same name, so the arguments must arrive in declaration order.
   */
  public TRTCVoiceCallDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimView animView, Banner banner, Guideline bottom, AppCompatTextView callCostTv,
      ConstraintLayout clCallFree, ConstraintLayout clFullCall, ConstraintLayout clTopCall,
      ImageView freeTagIv, GiftNumberView giftNumberView, Group groupInviting, Group groupSponsor,
      CircleIndicator guideIndicator, ImageView imgDialing, ImageView imgGiftFace,
      ImageView imgHangup, ImageView imgMute, ImageView imgSpeaker, ImageView imgSponsorAvatar,
      ViewCallMoneyCountdownBinding includeMoney, LayoutTopTipBinding includeTip,
      ImageView ivAnswer, ImageView ivCard, ImageView ivCloseMute, ImageView ivCostCard,
      ImageView ivHangup, ImageView ivOfficial, ImageView ivTopHead, ImageView ivVideoSmall,
      RelativeLayout llDialing, LinearLayout llGiftFace, LinearLayout llHangup,
      ConstraintLayout llMoney, LinearLayout llMute, View shadeSponsor, SVGAImageView svgaPlayer,
      Guideline topGuideLine, TextView tvCallTips, TextView tvCardNum, TextView tvCardNumShow,
      TextView tvCharging, TextView tvFreeTime, TextView tvFreeTimeDes, TextView tvMute,
      TextView tvName, TextView tvNetwork, TextView tvSponsorCity, TextView tvSponsorUserName,
      TextView tvSponsorVoiceTag, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.banner = banner;
    this.bottom = bottom;
    this.callCostTv = callCostTv;
    this.clCallFree = clCallFree;
    this.clFullCall = clFullCall;
    this.clTopCall = clTopCall;
    this.freeTagIv = freeTagIv;
    this.giftNumberView = giftNumberView;
    this.groupInviting = groupInviting;
    this.groupSponsor = groupSponsor;
    this.guideIndicator = guideIndicator;
    this.imgDialing = imgDialing;
    this.imgGiftFace = imgGiftFace;
    this.imgHangup = imgHangup;
    this.imgMute = imgMute;
    this.imgSpeaker = imgSpeaker;
    this.imgSponsorAvatar = imgSponsorAvatar;
    this.includeMoney = includeMoney;
    this.includeTip = includeTip;
    this.ivAnswer = ivAnswer;
    this.ivCard = ivCard;
    this.ivCloseMute = ivCloseMute;
    this.ivCostCard = ivCostCard;
    this.ivHangup = ivHangup;
    this.ivOfficial = ivOfficial;
    this.ivTopHead = ivTopHead;
    this.ivVideoSmall = ivVideoSmall;
    this.llDialing = llDialing;
    this.llGiftFace = llGiftFace;
    this.llHangup = llHangup;
    this.llMoney = llMoney;
    this.llMute = llMute;
    this.shadeSponsor = shadeSponsor;
    this.svgaPlayer = svgaPlayer;
    this.topGuideLine = topGuideLine;
    this.tvCallTips = tvCallTips;
    this.tvCardNum = tvCardNum;
    this.tvCardNumShow = tvCardNumShow;
    this.tvCharging = tvCharging;
    this.tvFreeTime = tvFreeTime;
    this.tvFreeTimeDes = tvFreeTimeDes;
    this.tvMute = tvMute;
    this.tvName = tvName;
    this.tvNetwork = tvNetwork;
    this.tvSponsorCity = tvSponsorCity;
    this.tvSponsorUserName = tvSponsorUserName;
    this.tvSponsorVoiceTag = tvSponsorVoiceTag;
    this.tvTime = tvTime;
  }

  /**
   * When root is null, LayoutInflater ignores attachToRoot, so nothing is attached and the caller
   * must add the returned root itself.
   */
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the result already typed as this
    // class.
    return ViewDataBinding.<TRTCVoiceCallDataBinding>inflateInternal(inflater, R.layout.activity_call_voice, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root has no container to resolve its layout parameters against
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TRTCVoiceCallDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TRTCVoiceCallDataBinding>inflateInternal(inflater, R.layout.activity_call_voice, null, false, component);
  }

  /**
   * Wraps a root view that has already been inflated; the view has to come from
   * activity_call_voice for the mapper to build this binding.
   */
  public static TRTCVoiceCallDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TRTCVoiceCallDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, hence the cast to this type.
    return (TRTCVoiceCallDataBinding)bind(component, view, R.layout.activity_call_voice);
  }
}
