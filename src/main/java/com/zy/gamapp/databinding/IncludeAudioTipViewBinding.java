/*
 * Holds typed references to the views of the include_audio_tip_view layout, a RelativeLayout root
 * with text, image, container and edit-text children. Both inflate overloads end in bind, and bind
 * also works on an already inflated view. bind looks up every child by id and only then calls the
 * private constructor, so a returned binding has no null field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeAudioTipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioNameTipTv;

  @NonNull
  public final ImageView changeOtherImage;

  @NonNull
  public final RelativeLayout changeOtherRl;

  @NonNull
  public final TextView changeOtherTv;

  @NonNull
  public final TextView greetExampleTv;

  @NonNull
  public final RelativeLayout includeAudioTip;

  @NonNull
  public final EditText namedEt;

  private IncludeAudioTipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioNameTipTv, @NonNull ImageView changeOtherImage,
      @NonNull RelativeLayout changeOtherRl, @NonNull TextView changeOtherTv,
      @NonNull TextView greetExampleTv, @NonNull RelativeLayout includeAudioTip,
      @NonNull EditText namedEt) {
    this.rootView = rootView;
    this.audioNameTipTv = audioNameTipTv;
    this.changeOtherImage = changeOtherImage;
    this.changeOtherRl = changeOtherRl;
    this.changeOtherTv = changeOtherTv;
    this.greetExampleTv = greetExampleTv;
    this.includeAudioTip = includeAudioTip;
    this.namedEt = namedEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching is done by hand below, so bind always receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_audio_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioTipViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order shown, so only the first missing view is reported. For example, if
    // audio_name_tip_tv is found but change_other_image is not, id holds R.id.change_other_image
    // at the break and the message names it.
    missingId: {
      id = R.id.audio_name_tip_tv;
      TextView audioNameTipTv = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTipTv == null) {
        break missingId;
      }

      id = R.id.change_other_image;
      ImageView changeOtherImage = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherImage == null) {
        break missingId;
      }

      id = R.id.change_other_rl;
      RelativeLayout changeOtherRl = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherRl == null) {
        break missingId;
      }

      id = R.id.change_other_tv;
      TextView changeOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (changeOtherTv == null) {
        break missingId;
      }

      id = R.id.greet_example_tv;
      TextView greetExampleTv = ViewBindings.findChildViewById(rootView, id);
      if (greetExampleTv == null) {
        break missingId;
      }

      // The root itself is used here, so there is no lookup and id is not changed. A root that is
      // not a RelativeLayout fails here with ClassCastException.
      RelativeLayout includeAudioTip = (RelativeLayout) rootView;

      id = R.id.named_et;
      EditText namedEt = ViewBindings.findChildViewById(rootView, id);
      if (namedEt == null) {
        break missingId;
      }

      return new IncludeAudioTipViewBinding((RelativeLayout) rootView, audioNameTipTv,
          changeOtherImage, changeOtherRl, changeOtherTv, greetExampleTv, includeAudioTip, namedEt);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
