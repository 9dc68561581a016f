/*
 * Binds the item_like_liver layout, a ConstraintLayout item with a head image, its stroke ring, a
 * mask, an animated SVGA view and name and living labels. inflate creates the tree and passes its
 * root to bind. bind resolves the seven children in declaration order and stops at the first
 * absent one with a NullPointerException carrying that id's resource name. A returned binding
 * therefore has all seven fields set, and the custom types are already cast for direct use.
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
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLikeLiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view with id btnBg must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView btnBg;

  @NonNull
  public final RoundedCornerImageView ivHead;

  /**
   * Declared as a RadiusTextView even though its id reads like an image.
   */
  @NonNull
  public final RadiusTextView ivHeadStroke;

  @NonNull
  public final ImageView ivMask;

  /**
   * SVGAImageView is the view type from the SVGA player library used for this item's animation.
   */
  @NonNull
  public final SVGAImageView liveSvga;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind after all seven lookups succeed.
   */
  private ItemLikeLiverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBg,
      @NonNull RoundedCornerImageView ivHead, @NonNull RadiusTextView ivHeadStroke,
      @NonNull ImageView ivMask, @NonNull SVGAImageView liveSvga, @NonNull TextView tvLiving,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.ivHead = ivHead;
    this.ivHeadStroke = ivHeadStroke;
    this.ivMask = ivMask;
    this.liveSvga = liveSvga;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeLiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root, not the parent. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_like_liver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeLiverBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the failure path can report the view that was not found.
    int id;
    missingId: {
      id = R.id.btnBg;
      TextView btnBg = ViewBindings.findChildViewById(rootView, id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The type is inferred from the variable, so a mismatched view class fails with
      // ClassCastException rather than the missing-view message.
      RoundedCornerImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadStroke;
      RadiusTextView ivHeadStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadStroke == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemLikeLiverBinding((ConstraintLayout) rootView, btnBg, ivHead, ivHeadStroke,
          ivMask, liveSvga, tvLiving, tvName);
    }
    // With several views missing, only the first in lookup order is reported, for example btnBg
    // before tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
