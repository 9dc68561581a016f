/*
 * Holds references to the five children of the item_main_top layout: one SVGAImageView, two
 * ImageViews and two TextViews, all under a ConstraintLayout root. Callers use inflate to create
 * the layout, or bind to wrap a view already inflated from it. The object exists only when every
 * child was found, so its public fields are never null.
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
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView iconSvga;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMainText;

  @NonNull
  public final TextView tvSubText;

  private ItemMainTopBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView iconSvga,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIcon, @NonNull TextView tvMainText,
      @NonNull TextView tvSubText) {
    this.rootView = rootView;
    this.iconSvga = iconSvga;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.tvMainText = tvMainText;
    this.tvSubText = tvSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then calls addView itself, so bind gets the layout's own
   * root; passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, iconSvga first and tvSubText last; when two children are
    // missing, the first in that order is reported, so missing ivIcon and tvSubText gives a
    // message about ivIcon.
    missingId: {
      id = R.id.iconSvga;
      SVGAImageView iconSvga = ViewBindings.findChildViewById(rootView, id);
      if (iconSvga == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMainText;
      TextView tvMainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainText == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      // Reached only after all five lookups passed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMainTopBinding((ConstraintLayout) rootView, iconSvga, ivBackground, ivIcon,
          tvMainText, tvSubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
