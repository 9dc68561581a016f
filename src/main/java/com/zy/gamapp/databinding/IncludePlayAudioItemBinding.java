/*
 * Gives typed access to the include_play_audio_item layout: a RelativeLayout holding a name label,
 * an animation image, play and stop images and an icon. Callers get an instance through inflate,
 * which inflates and optionally attaches the layout, or through bind on an existing tree. bind
 * checks every required child and only then calls the private constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludePlayAudioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playAnim;

  @NonNull
  public final RelativeLayout playAudioRl;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView recordIconIv;

  @NonNull
  public final ImageView stopImg;

  /**
   * playAudioRl gets the same object as rootView, since bind passes the root for both.
   */
  private IncludePlayAudioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioNameTv, @NonNull ImageView playAnim,
      @NonNull RelativeLayout playAudioRl, @NonNull ImageView playImg,
      @NonNull ImageView recordIconIv, @NonNull ImageView stopImg) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playAnim = playAnim;
    this.playAudioRl = playAudioRl;
    this.playImg = playImg;
    this.recordIconIv = recordIconIv;
    this.stopImg = stopImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.include_play_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayAudioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If play_anim and stop_img are both missing, only play_anim is reported, because the search
    // stops at the first failure.
    missingId: {
      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      // There is no lookup for the root container, so id still holds R.id.play_anim at this point.
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout playAudioRl = (RelativeLayout) rootView;

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.record_icon_iv;
      ImageView recordIconIv = ViewBindings.findChildViewById(rootView, id);
      if (recordIconIv == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      return new IncludePlayAudioItemBinding((RelativeLayout) rootView, audioNameTv, playAnim,
          playAudioRl, playImg, recordIconIv, stopImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
