/*
 * Inflates the item_cp_story_photo layout and holds its delete_iv and iv_photo ImageViews. Both
 * inflate overloads end in bind. bind checks delete_iv first and then iv_photo, and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCpStoryPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView ivPhoto;

  private ItemCpStoryPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIv, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpStoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpStoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cp_story_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpStoryPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // delete_iv is looked up first, so when both views are missing the message names delete_iv,
      // not iv_photo.
      ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.delete_iv);
      if (deleteIv == null) {
        break missingId;
      }

      // Overwrites id, so a failure here reports iv_photo.
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after both lookups succeed; any other root type fails
      // with ClassCastException.
      return new ItemCpStoryPhotoBinding((ConstraintLayout) rootView, deleteIv, ivPhoto);
    }
    // getResourceName turns the id saved by the failing lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
