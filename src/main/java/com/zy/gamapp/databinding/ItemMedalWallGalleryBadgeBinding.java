/*
 * Exposes the badge image and the three text views of the item_medal_wall_gallery_badge layout,
 * under a LinearLayout root. Inflating and binding share one path: inflate creates the view tree
 * and hands its root to bind. bind finds each child by id and builds the binding only when all
 * four exist.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalWallGalleryBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBadgeNew;

  @NonNull
  public final TextView tvBadgeWearing;

  private ItemMedalWallGalleryBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBadge, @NonNull TextView tvBadgeName, @NonNull TextView tvBadgeNew,
      @NonNull TextView tvBadgeWearing) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvBadgeName = tvBadgeName;
    this.tvBadgeNew = tvBadgeNew;
    this.tvBadgeWearing = tvBadgeWearing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalWallGalleryBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params, and the binding always wraps the inflated
   * LinearLayout; addView is called afterwards only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ItemMedalWallGalleryBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_wall_gallery_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalWallGalleryBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order iv_badge, tv_badge_name, tv_badge_new, tv_badge_wearing;
    // if only tv_badge_new and tv_badge_wearing were absent, the error would name tv_badge_new.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_badge_new;
      TextView tvBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNew == null) {
        break missingId;
      }

      id = R.id.tv_badge_wearing;
      TextView tvBadgeWearing = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeWearing == null) {
        break missingId;
      }

      // All four views are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemMedalWallGalleryBadgeBinding((LinearLayout) rootView, ivBadge, tvBadgeName,
          tvBadgeNew, tvBadgeWearing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
