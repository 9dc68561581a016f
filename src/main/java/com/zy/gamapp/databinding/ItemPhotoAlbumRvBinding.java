/*
 * Binds the item_photo_album_rv layout, a RelativeLayout root with one TextView and two image
 * views. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * apply_state, image_view and photo_album_mask in order and builds the binding only when all three
 * exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhotoAlbumRvBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, which is the same view that was inflated or passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView photoAlbumMask;

  private ItemPhotoAlbumRvBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyState, @NonNull ShapeableImageView imageView,
      @NonNull ImageView photoAlbumMask) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.imageView = imageView;
    this.photoAlbumMask = photoAlbumMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params here, and attaching is a separate
    // step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_photo_album_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumRvBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Layout ids here are snake case; each found view is stored in the camel-case field of
      // matching words, such as apply_state in applyState.
      id = R.id.apply_state;
      TextView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photo_album_mask;
      ImageView photoAlbumMask = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumMask == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though all three
      // lookups succeeded.
      return new ItemPhotoAlbumRvBinding((RelativeLayout) rootView, applyState, imageView,
          photoAlbumMask);
    }
    // For example, if image_view and photo_album_mask are both absent, the message names
    // image_view, the first failure in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
