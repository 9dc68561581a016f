/*
 * Binds the include_profile_play_audio layout: a RelativeLayout root with, below it, another
 * RelativeLayout plus the audio name, play, stop, animation and icon views. inflate creates the
 * tree and passes it to bind. bind resolves every child by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws, naming the missing id. The root is exposed
 * both through getRoot and as playAudioParentRl, while playAudioRl is a child found by lookup.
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

public final class IncludeProfilePlayAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playAnim;

  /**
   * This is the same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout playAudioParentRl;

  @NonNull
  public final RelativeLayout playAudioRl;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ImageView recordIconIv;

  @NonNull
  public final ImageView stopImg;

  private IncludeProfilePlayAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioNameTv, @NonNull ImageView playAnim,
      @NonNull RelativeLayout playAudioParentRl, @NonNull RelativeLayout playAudioRl,
      @NonNull ImageView playImg, @NonNull ImageView recordIconIv, @NonNull ImageView stopImg) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playAnim = playAnim;
    this.playAudioParentRl = playAudioParentRl;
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
  public static IncludeProfilePlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfilePlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root. When attaching is
    // requested, it is done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_play_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfilePlayAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The outer container is the root itself, so it needs no lookup and cannot be missing. A
      // root of another type throws ClassCastException here.
      RelativeLayout playAudioParentRl = (RelativeLayout) rootView;

      id = R.id.play_audio_rl;
      // The inner container must exist below the root with this id. If it is absent, it is
      // reported like any other missing view.
      RelativeLayout playAudioRl = ViewBindings.findChildViewById(rootView, id);
      if (playAudioRl == null) {
        break missingId;
      }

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

      return new IncludeProfilePlayAudioBinding((RelativeLayout) rootView, audioNameTv, playAnim,
          playAudioParentRl, playAudioRl, playImg, recordIconIv, stopImg);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
