/*
 * Gives typed access to nine child views of the item_user_video layout, whose root is a
 * ConstraintLayout. Either inflate method builds the tree and forwards its root to bind, which
 * callers may also call on a view inflated elsewhere. bind looks up each required id in a fixed
 * order, from ageTv to view. It throws with the first missing id's resource name, or else passes
 * all nine views to the private constructor. The final fields then give direct access without
 * further tree searches.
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
import com.zy.gamapp.ui.dynamic.dynamic.DynamicEmptyControlTxVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from tvAge: the two fields come from different ids, ageTv and tvAge, and bind
   * requires both.
   */
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * The layout view with id video_player must be a DynamicEmptyControlTxVideo; a different type
   * makes the generic lookup in bind throw ClassCastException.
   */
  @NonNull
  public final DynamicEmptyControlTxVideo videoPlayer;

  /**
   * Typed as plain View, so the view with id view may be of any type.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are created only by bind once all nine lookups have returned non-null
   * views.
   */
  private ItemUserVideoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView ivHead, @NonNull ImageView ivVideo, @NonNull LinearLayout llOnline,
      @NonNull TextView tvAge, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull DynamicEmptyControlTxVideo videoPlayer, @NonNull View view) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.ivHead = ivHead;
    this.ivVideo = ivVideo;
    this.llOnline = llOnline;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has no parent to build the root's layout params; use the
    // three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching by itself, while a non-null parent still provides
    // layout params. The explicit attach below guarantees bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id holding the id just tried. The return in the block runs
    // only when all nine are found.
    missingId: {
      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      // Example: if ageTv, iv_head, ivVideo and llOnline are found but tvAge is not, the block
      // breaks here and the message names tvAge. tvName, tvOnline, video_player and view are not
      // checked.
      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.video_player;
      DynamicEmptyControlTxVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      return new ItemUserVideoBinding((ConstraintLayout) rootView, ageTv, ivHead, ivVideo, llOnline,
          tvAge, tvName, tvOnline, videoPlayer, view);
    }
    // Reached only through a break; getResourceName yields the full "package:type/entry" name of
    // the first absent id, appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
