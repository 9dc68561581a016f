/*
 * Gives typed access to the two ImageView children of the item_user_photo_preview layout, whose
 * root is a FrameLayout. Both inflate methods hand the inflated root to bind. bind looks up iv_img
 * and then play, and throws with the first missing id's resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass carrying this id in the layout is accepted
   * by bind.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView play;

  private ItemUserPhotoPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, though a non-null parent still gives the root its
    // layout params. Attaching below keeps bind working on this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_user_photo_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Runs only after iv_img was found; if both are absent, the reported id is iv_img.
      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Requires a FrameLayout root, or the cast throws ClassCastException.
      return new ItemUserPhotoPreviewBinding((FrameLayout) rootView, ivImg, play);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
