/*
 * Binds the item_tv_loop_inner layout, which has the same shape as the loop item: its
 * ConstraintLayout root doubles as clInnerLoop, alongside an icon image and go-wall, lock-icon and
 * loop texts. bind searches for the same four ids as the loop item, but against the tree inflated
 * from R.layout.item_tv_loop_inner. inflate produces that tree and forwards it to bind, which
 * either returns a fully populated binding or throws naming the missing child.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTvLoopInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a nested layout, because bind fills it with the cast root view.
   */
  @NonNull
  public final ConstraintLayout clInnerLoop;

  @NonNull
  public final ImageView ivTVIcon;

  @NonNull
  public final TextView tvGoWall;

  @NonNull
  public final TextView tvLockIcon;

  @NonNull
  public final TextView tvLoop;

  private ItemTvLoopInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInnerLoop, @NonNull ImageView ivTVIcon,
      @NonNull TextView tvGoWall, @NonNull TextView tvLockIcon, @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.clInnerLoop = clInnerLoop;
    this.ivTVIcon = ivTVIcon;
    this.tvGoWall = tvGoWall;
    this.tvLockIcon = tvLockIcon;
    this.tvLoop = tvLoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates the tree without attaching it to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching is done by the addView call that follows.
    View root = inflater.inflate(R.layout.item_tv_loop_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvLoopInnerBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a wrong root class is reported as ClassCastException rather
    // than as a missing id.
    ConstraintLayout clInnerLoop = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivTVIcon;
      ImageView ivTVIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTVIcon == null) {
        break missingId;
      }

      id = R.id.tvGoWall;
      TextView tvGoWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWall == null) {
        break missingId;
      }

      id = R.id.tvLockIcon;
      TextView tvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      // The same root instance fills both rootView and clInnerLoop.
      return new ItemTvLoopInnerBinding((ConstraintLayout) rootView, clInnerLoop, ivTVIcon, tvGoWall,
          tvLockIcon, tvLoop);
    }
    // Example: if tvLockIcon is missing, ivTVIcon and tvGoWall were found, id equals
    // R.id.tvLockIcon, and tvLoop is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
