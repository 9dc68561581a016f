/*
 * Binds the item_user_detail_banner_image layout, whose root is a FrameLayout exposed both
 * privately as rootView and publicly as itemView. Inside the root, bind expects a border frame, a
 * border view and a plain ImageView. inflate creates the tree and defers to bind, which throws
 * naming the first of these it cannot find.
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

public final class ItemUserDetailBannerImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout borderFl;

  @NonNull
  public final View borderView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root: bind casts rootView into this field instead of looking up a child.
   */
  @NonNull
  public final FrameLayout itemView;

  private ItemUserDetailBannerImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout borderFl, @NonNull View borderView, @NonNull ImageView imageView,
      @NonNull FrameLayout itemView) {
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
  public static ItemUserDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; the following addView does it and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_user_detail_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailBannerImageBinding bind(@NonNull View rootView) {
    int id;
    // The three children are looked up in order border_fl, border_view, imageView, and the first
    // one absent ends the search.
    missingId: {
      id = R.id.border_fl;
      FrameLayout borderFl = ViewBindings.findChildViewById(rootView, id);
      if (borderFl == null) {
        break missingId;
      }

      id = R.id.border_view;
      // Typed as plain View, so any view class carrying border_view satisfies this lookup.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast comes after the lookups, so a root that is not a FrameLayout fails only once all
      // three ids have been found.
      FrameLayout itemView = (FrameLayout) rootView;

      return new ItemUserDetailBannerImageBinding((FrameLayout) rootView, borderFl, borderView,
          imageView, itemView);
    }
    // id still holds the failed lookup, which getResourceName turns into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
