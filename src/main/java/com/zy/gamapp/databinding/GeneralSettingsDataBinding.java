/*
 * Declares typed, non-null references to the views of the activity_general_setting layout: a back
 * button, a verify frame and several setting rows. Each row pairs a title, a description, and
 * either a Switch or an image. Instances come from the static inflate and bind helpers, which hand
 * the layout id to ViewDataBinding; the library then builds the concrete subclass, which fills
 * these fields through the constructor. Overloads without a component use DataBindingUtil's
 * default component, while the deprecated ones take it explicitly and do the work.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomRelativeLayout;

/**
 * The class is abstract, so callers depend only on the field list. GeneralSettingsDataBindingImpl
 * decides which found view goes into which field.
 */
public abstract class GeneralSettingsDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout chatReward;

  @NonNull
  public final Switch chatRewardSw;

  @NonNull
  public final TextView chatRewardTitle;

  @NonNull
  public final TextView matcherAidesDes;

  @NonNull
  public final ImageView matcherAidesIv;

  @NonNull
  public final RelativeLayout matcherAidesRl;

  @NonNull
  public final TextView matcherAidesTitle;

  @NonNull
  public final RelativeLayout matcherVideo;

  @NonNull
  public final TextView matcherVideoDes;

  @NonNull
  public final Switch matcherVideoSw;

  @NonNull
  public final TextView matcherVideoTitle;

  @NonNull
  public final TextView pushDes;

  @NonNull
  public final RelativeLayout pushRl;

  @NonNull
  public final Switch pushSw;

  @NonNull
  public final TextView pushTitle;

  @NonNull
  public final TextView rlCupidEffectRingleDec;

  /**
   * Unlike the other rows, this container has the app's CustomRelativeLayout type, so callers get
   * that type without casting.
   */
  @NonNull
  public final CustomRelativeLayout rlCupidEffectRingleRl;

  @NonNull
  public final Switch rlCupidEffectRingleSwitch;

  @NonNull
  public final TextView rlCupidEffectRingleTitle;

  @NonNull
  public final TextView todayFateDes;

  @NonNull
  public final RelativeLayout todayFateRl;

  @NonNull
  public final Switch todayFateSw;

  @NonNull
  public final TextView todayFateTitle;

  @NonNull
  public final FrameLayout verifyFl;

  /**
   * Arguments follow the field order here, not the order of views in the layout, so a subclass
   * must pass each view in this exact position. Swapping two views of the same type would still
   * compile but would bind the wrong view. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public GeneralSettingsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RelativeLayout chatReward, Switch chatRewardSw, TextView chatRewardTitle,
      TextView matcherAidesDes, ImageView matcherAidesIv, RelativeLayout matcherAidesRl,
      TextView matcherAidesTitle, RelativeLayout matcherVideo, TextView matcherVideoDes,
      Switch matcherVideoSw, TextView matcherVideoTitle, TextView pushDes, RelativeLayout pushRl,
      Switch pushSw, TextView pushTitle, TextView rlCupidEffectRingleDec,
      CustomRelativeLayout rlCupidEffectRingleRl, Switch rlCupidEffectRingleSwitch,
      TextView rlCupidEffectRingleTitle, TextView todayFateDes, RelativeLayout todayFateRl,
      Switch todayFateSw, TextView todayFateTitle, FrameLayout verifyFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chatReward = chatReward;
    this.chatRewardSw = chatRewardSw;
    this.chatRewardTitle = chatRewardTitle;
    this.matcherAidesDes = matcherAidesDes;
    this.matcherAidesIv = matcherAidesIv;
    this.matcherAidesRl = matcherAidesRl;
    this.matcherAidesTitle = matcherAidesTitle;
    this.matcherVideo = matcherVideo;
    this.matcherVideoDes = matcherVideoDes;
    this.matcherVideoSw = matcherVideoSw;
    this.matcherVideoTitle = matcherVideoTitle;
    this.pushDes = pushDes;
    this.pushRl = pushRl;
    this.pushSw = pushSw;
    this.pushTitle = pushTitle;
    this.rlCupidEffectRingleDec = rlCupidEffectRingleDec;
    this.rlCupidEffectRingleRl = rlCupidEffectRingleRl;
    this.rlCupidEffectRingleSwitch = rlCupidEffectRingleSwitch;
    this.rlCupidEffectRingleTitle = rlCupidEffectRingleTitle;
    this.todayFateDes = todayFateDes;
    this.todayFateRl = todayFateRl;
    this.todayFateSw = todayFateSw;
    this.todayFateTitle = todayFateTitle;
    this.verifyFl = verifyFl;
  }

  @NonNull
  public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload and passes attachToRoot on, so the inflater can size
    // the root from its parent and attach it if asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneralSettingsDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, cast to
    // this type. The component may be null.
    return ViewDataBinding.<GeneralSettingsDataBinding>inflateInternal(inflater, R.layout.activity_general_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GeneralSettingsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralSettingsDataBinding>inflateInternal(inflater, R.layout.activity_general_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GeneralSettingsDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The result is
    // cast back to this type.
    return (GeneralSettingsDataBinding)bind(component, view, R.layout.activity_general_setting);
  }
}
