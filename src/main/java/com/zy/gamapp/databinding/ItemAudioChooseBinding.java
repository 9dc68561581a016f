/*
 * Holds the views of the item_audio_choose layout, whose root is a LinearLayout and whose children
 * are a TextView, an ImageView and a nested ConstraintLayout. inflate creates the tree and passes
 * it to bind. bind finds the three children by id and either builds the holder or throws, naming
 * the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioNameTv;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ConstraintLayout playLl;

  private ItemAudioChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView audioNameTv,
      @NonNull ImageView playImg, @NonNull ConstraintLayout playLl) {
    this.rootView = rootView;
    this.audioNameTv = audioNameTv;
    this.playImg = playImg;
    this.playLl = playLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, R.id.audio_name_tv);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, R.id.play_img);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_ll;
      // playLl is a ConstraintLayout child found by id like the others; only the root is cast
      // without a lookup.
      ConstraintLayout playLl = ViewBindings.findChildViewById(rootView, R.id.play_ll);
      if (playLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // three lookups have succeeded.
      return new ItemAudioChooseBinding((LinearLayout) rootView, audioNameTv, playImg, playLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
