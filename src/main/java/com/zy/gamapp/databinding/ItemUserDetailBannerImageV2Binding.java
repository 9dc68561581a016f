/*
 * Binds the item_user_detail_banner_image_v2 layout: a FrameLayout root with a border frame, a
 * border view and an image. It differs from the first banner binding only in that the image must
 * be a ShapeableImageView. The lookup order, the root doubling as itemView and the error path are
 * the same. inflate builds from R.layout.item_user_detail_banner_image_v2 and hands the tree to
 * bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserDetailBannerImageV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout borderFl;

  @NonNull
  public final View borderView;

  /**
   * Typed as ShapeableImageView, so the layout's imageView must be that class or a subclass. A
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final FrameLayout itemView;

  private ItemUserDetailBannerImageV2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout borderFl, @NonNull View borderView,
      @NonNull ShapeableImageView imageView, @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.borderFl = borderFl;
    this.borderView = borderView;
    this.imageView = imageView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. Attaching is done afterwards by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_detail_banner_image_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailBannerImageV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run border_fl, border_view, imageView; a missing one breaks out with id naming it.
    missingId: {
      id = R.id.border_fl;
      FrameLayout borderFl = ViewBindings.findChildViewById(rootView, id);
      if (borderFl == null) {
        break missingId;
      }

      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts the found view to ShapeableImageView, so a wrong view class throws
      // ClassCastException rather than reaching the missing-id path.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // itemView is the root itself, cast after all three children were found.
      FrameLayout itemView = (FrameLayout) rootView;

      return new ItemUserDetailBannerImageV2Binding((FrameLayout) rootView, borderFl, borderView,
          imageView, itemView);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
