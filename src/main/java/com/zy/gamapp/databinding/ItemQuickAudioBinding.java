/*
 * Holds direct references to the eight child views of the item_quick_audio layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each child
 * by id and either returns a binding that wraps all of them or throws an exception naming the
 * first id it could not find. The layout's root must be a RelativeLayout, because bind casts it to
 * that type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuickAudioBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and reached only through getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView audioLengthTv;

  public final TextView audioNameTv;

  public final ImageView checkStatusImg;

  public final ImageView editAudioImg;

  public final ImageView playAnim;

  public final RelativeLayout playAudioRl;

  public final ImageView playImg;

  public final ImageView stopImg;

  private ItemQuickAudioBinding(RelativeLayout rootView, TextView audioLengthTv,
      TextView audioNameTv, ImageView checkStatusImg,
      ImageView editAudioImg, ImageView playAnim,
      RelativeLayout playAudioRl, ImageView playImg,
      ImageView stopImg) {
    this.rootView = rootView;
    this.audioLengthTv = audioLengthTv;
    this.audioNameTv = audioNameTv;
    this.checkStatusImg = checkStatusImg;
    this.editAudioImg = editAudioImg;
    this.playAnim = playAnim;
    this.playAudioRl = playAudioRl;
    this.playImg = playImg;
    this.stopImg = stopImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ItemQuickAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws.
   */
  public static ItemQuickAudioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. The explicit addView below then attaches it only when asked, so it is
    // added at most once.
    View root = inflater.inflate(R.layout.item_quick_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. If several views are absent, the error names the first one in
   * that order, so audio_length_tv is reported before stop_img.
   */
  public static ItemQuickAudioBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.audio_length_tv;
      TextView audioLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (audioLengthTv == null) {
        break missingId;
      }

      id = R.id.audio_name_tv;
      TextView audioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTv == null) {
        break missingId;
      }

      id = R.id.check_status_img;
      ImageView checkStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (checkStatusImg == null) {
        break missingId;
      }

      id = R.id.edit_audio_img;
      ImageView editAudioImg = ViewBindings.findChildViewById(rootView, id);
      if (editAudioImg == null) {
        break missingId;
      }

      id = R.id.play_anim;
      ImageView playAnim = ViewBindings.findChildViewById(rootView, id);
      if (playAnim == null) {
        break missingId;
      }

      id = R.id.play_audio_rl;
      RelativeLayout playAudioRl = ViewBindings.findChildViewById(rootView, id);
      if (playAudioRl == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemQuickAudioBinding((RelativeLayout) rootView, audioLengthTv, audioNameTv,
          checkStatusImg, editAudioImg, playAnim, playAudioRl, playImg, stopImg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
