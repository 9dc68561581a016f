/*
 * Binds the floating voice and video call layout, whose root is a custom VoiceFloatingView.
 * inflate creates the tree and passes it to bind. bind finds seven descendants by id in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. The root is
 * exposed both by getRoot and by the llContent field, which hold the same object, and the private
 * constructor means every public field of a built binding is non-null.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.MyTXCloudVideoView;
import com.zy.gamapp.ui.chat.chat.VoiceFloatingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFloatVoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final VoiceFloatingView rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FrameLayout flNoVideo;

  @NonNull
  public final ImageView ivHead;

  /**
   * Set from the root by cast rather than by lookup, so it is the same view that getRoot returns.
   */
  @NonNull
  public final VoiceFloatingView llContent;

  @NonNull
  public final LinearLayout llVoiceSmall;

  @NonNull
  public final MyTXCloudVideoView myTXCloudVideoView;

  @NonNull
  public final TextView tvFaceTip;

  @NonNull
  public final TextView tvTip;

  private LayoutFloatVoiceLayoutBinding(@NonNull VoiceFloatingView rootView,
      @NonNull Chronometer chronometer, @NonNull FrameLayout flNoVideo,
      @NonNull ImageView ivHead, @NonNull VoiceFloatingView llContent,
      @NonNull LinearLayout llVoiceSmall, @NonNull MyTXCloudVideoView myTXCloudVideoView,
      @NonNull TextView tvFaceTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.flNoVideo = flNoVideo;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llVoiceSmall = llVoiceSmall;
    this.myTXCloudVideoView = myTXCloudVideoView;
    this.tvFaceTip = tvFaceTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public VoiceFloatingView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching follows when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_float_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVoiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id holding the missing view's id, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.fl_no_video;
      FrameLayout flNoVideo = ViewBindings.findChildViewById(rootView, id);
      if (flNoVideo == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // No lookup is made for llContent, because findChildViewById searches only below the root
      // and could not return the root itself. This cast runs only after chronometer, fl_no_video
      // and ivHead are found, and throws ClassCastException if the root is not a
      // VoiceFloatingView.
      VoiceFloatingView llContent = (VoiceFloatingView) rootView;

      id = R.id.llVoiceSmall;
      LinearLayout llVoiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceSmall == null) {
        break missingId;
      }

      id = R.id.myTXCloudVideoView;
      MyTXCloudVideoView myTXCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (myTXCloudVideoView == null) {
        break missingId;
      }

      id = R.id.tv_face_tip;
      TextView tvFaceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which gives the same object as
      // llContent.
      return new LayoutFloatVoiceLayoutBinding((VoiceFloatingView) rootView, chronometer,
          flNoVideo, ivHead, llContent, llVoiceSmall, myTXCloudVideoView, tvFaceTip, tvTip);
    }
    // For example, if tv_face_tip is absent while the five earlier views are found, id equals
    // R.id.tv_face_tip and tv_tip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
