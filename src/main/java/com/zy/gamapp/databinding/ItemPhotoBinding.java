/*
 * Binds the item_photo layout, a LinearLayout root with a single RoundedCornerImageView child. The
 * inflate overloads pass the inflated root to bind. bind looks up that one view and throws when it
 * is absent, so a built binding always holds a non-null photoView.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedCornerImageView photoView;

  private ItemPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedCornerImageView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check replaces the labeled block used for
    // multi-view layouts.
    RoundedCornerImageView photoView = ViewBindings.findChildViewById(rootView, R.id.photo_view);
     if (photoView == null) {
      // The id is repeated directly here, since no shared id variable exists to carry it.
      String missingId = rootView.getResources().getResourceName(R.id.photo_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root element to be a LinearLayout; another type throws ClassCastException after
    // the child was found.
    return new ItemPhotoBinding((LinearLayout) rootView, photoView);
  }
}
