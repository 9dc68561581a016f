/*
 * Wraps an item layout whose ConstraintLayout root holds one ShapeableImageView. Both inflate
 * overloads end in bind, which looks the image up by id and throws if it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddDynamicPublishPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addIv;

  private ItemAddDynamicPublishPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addIv) {
    this.rootView = rootView;
    this.addIv = addIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout gets no parent-supplied layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, and attaching is done by hand
    // afterwards. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_dynamic_publish_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDynamicPublishPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_iv;
      ShapeableImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAddDynamicPublishPhotoBinding((ConstraintLayout) rootView, addIv);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
