/*
 * Binds the activity_exposure layout to typed fields. It covers four row groups (gratia, matcher,
 * quality and recommend video), each made of a RelativeLayout container with a title TextView, a
 * description TextView and a Switch. It also holds a matcherAides row with an ImageView in place
 * of a switch, a MineItemView, and an included toolbar wrapped in its own ToolBarBinding. inflate
 * builds the tree and hands it to bind, which checks all twenty-two ids in a fixed order before
 * the private constructor stores them, so every public field is non-null once an instance exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.MineItemView;

public final class ActivityExposureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout gratiaVideo;

  @NonNull
  public final TextView gratiaVideoDes;

  /**
   * Typed as android.widget.Switch, so a view with this id must be that class or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final Switch gratiaVideoSw;

  @NonNull
  public final TextView gratiaVideoTitle;

  /**
   * Typed as the app's own MineItemView, so the layout must place that exact class, or a subclass,
   * under R.id.itemVideo.
   */
  @NonNull
  public final MineItemView itemVideo;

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
  public final RelativeLayout qualityVideo;

  @NonNull
  public final TextView qualityVideoDes;

  @NonNull
  public final Switch qualityVideoSw;

  @NonNull
  public final TextView qualityVideoTitle;

  @NonNull
  public final RelativeLayout recommendVideo;

  @NonNull
  public final TextView recommendVideoDes;

  @NonNull
  public final Switch recommendVideoSw;

  @NonNull
  public final TextView recommendVideoTitle;

  /**
   * Holds a binding for the included toolbar rather than the view itself, so its inner views are
   * reached through this field and that layout's root through toolBar.getRoot().
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityExposureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gratiaVideo, @NonNull TextView gratiaVideoDes,
      @NonNull Switch gratiaVideoSw, @NonNull TextView gratiaVideoTitle,
      @NonNull MineItemView itemVideo, @NonNull TextView matcherAidesDes,
      @NonNull ImageView matcherAidesIv, @NonNull RelativeLayout matcherAidesRl,
      @NonNull TextView matcherAidesTitle, @NonNull RelativeLayout matcherVideo,
      @NonNull TextView matcherVideoDes, @NonNull Switch matcherVideoSw,
      @NonNull TextView matcherVideoTitle, @NonNull RelativeLayout qualityVideo,
      @NonNull TextView qualityVideoDes, @NonNull Switch qualityVideoSw,
      @NonNull TextView qualityVideoTitle, @NonNull RelativeLayout recommendVideo,
      @NonNull TextView recommendVideoDes, @NonNull Switch recommendVideoSw,
      @NonNull TextView recommendVideoTitle, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.gratiaVideo = gratiaVideo;
    this.gratiaVideoDes = gratiaVideoDes;
    this.gratiaVideoSw = gratiaVideoSw;
    this.gratiaVideoTitle = gratiaVideoTitle;
    this.itemVideo = itemVideo;
    this.matcherAidesDes = matcherAidesDes;
    this.matcherAidesIv = matcherAidesIv;
    this.matcherAidesRl = matcherAidesRl;
    this.matcherAidesTitle = matcherAidesTitle;
    this.matcherVideo = matcherVideo;
    this.matcherVideoDes = matcherVideoDes;
    this.matcherVideoSw = matcherVideoSw;
    this.matcherVideoTitle = matcherVideoTitle;
    this.qualityVideo = qualityVideo;
    this.qualityVideoDes = qualityVideoDes;
    this.qualityVideoSw = qualityVideoSw;
    this.qualityVideoTitle = qualityVideoTitle;
    this.recommendVideo = recommendVideo;
    this.recommendVideoDes = recommendVideoDes;
    this.recommendVideoSw = recommendVideoSw;
    this.recommendVideoTitle = recommendVideoTitle;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root as ConstraintLayout, the type the cast in bind has already checked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while attaching waits
    // for the check below. With attachToParent true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExposureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups follow the field names alphabetically, not their position on screen. With
    // gratia_video_sw and recommend_video both absent, only gratia_video_sw is reported, because
    // the chain stops at the first null.
    missingId: {
      id = R.id.gratia_video;
      RelativeLayout gratiaVideo = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideo == null) {
        break missingId;
      }

      id = R.id.gratia_video_des;
      TextView gratiaVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoDes == null) {
        break missingId;
      }

      id = R.id.gratia_video_sw;
      // findChildViewById returns a generic type, so Java's erasure puts the cast at this
      // assignment. A non-Switch view under this id throws ClassCastException here rather than
      // taking the missing-id path.
      Switch gratiaVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoSw == null) {
        break missingId;
      }

      id = R.id.gratia_video_title;
      TextView gratiaVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (gratiaVideoTitle == null) {
        break missingId;
      }

      id = R.id.itemVideo;
      MineItemView itemVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.matcher_aides_des;
      TextView matcherAidesDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesDes == null) {
        break missingId;
      }

      id = R.id.matcher_aides_iv;
      ImageView matcherAidesIv = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesIv == null) {
        break missingId;
      }

      id = R.id.matcher_aides_rl;
      RelativeLayout matcherAidesRl = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesRl == null) {
        break missingId;
      }

      id = R.id.matcher_aides_title;
      TextView matcherAidesTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherAidesTitle == null) {
        break missingId;
      }

      id = R.id.matcher_video;
      RelativeLayout matcherVideo = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideo == null) {
        break missingId;
      }

      id = R.id.matcher_video_des;
      TextView matcherVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoDes == null) {
        break missingId;
      }

      id = R.id.matcher_video_sw;
      Switch matcherVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoSw == null) {
        break missingId;
      }

      id = R.id.matcher_video_title;
      TextView matcherVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (matcherVideoTitle == null) {
        break missingId;
      }

      id = R.id.quality_video;
      RelativeLayout qualityVideo = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideo == null) {
        break missingId;
      }

      id = R.id.quality_video_des;
      TextView qualityVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoDes == null) {
        break missingId;
      }

      id = R.id.quality_video_sw;
      Switch qualityVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoSw == null) {
        break missingId;
      }

      id = R.id.quality_video_title;
      TextView qualityVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (qualityVideoTitle == null) {
        break missingId;
      }

      id = R.id.recommend_video;
      RelativeLayout recommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideo == null) {
        break missingId;
      }

      id = R.id.recommend_video_des;
      TextView recommendVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoDes == null) {
        break missingId;
      }

      id = R.id.recommend_video_sw;
      Switch recommendVideoSw = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoSw == null) {
        break missingId;
      }

      id = R.id.recommend_video_title;
      TextView recommendVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendVideoTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The include's root is fetched as a plain View, because only ToolBarBinding.bind below
      // needs to know its structure.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the constructor and after every other lookup has passed. Any exception it
      // throws leaves this method unchanged and bypasses the missing-id message below.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast to ConstraintLayout is reached only when all twenty-two lookups succeed. A root
      // of another type throws ClassCastException here.
      return new ActivityExposureBinding((ConstraintLayout) rootView, gratiaVideo, gratiaVideoDes,
          gratiaVideoSw, gratiaVideoTitle, itemVideo, matcherAidesDes, matcherAidesIv,
          matcherAidesRl, matcherAidesTitle, matcherVideo, matcherVideoDes, matcherVideoSw,
          matcherVideoTitle, qualityVideo, qualityVideoDes, qualityVideoSw, qualityVideoTitle,
          recommendVideo, recommendVideoDes, recommendVideoSw, recommendVideoTitle,
          binding_toolBar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives it in "package:id/name" form, for example ending in ":id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
