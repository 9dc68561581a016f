/*
 * Binds item_paipai_relation_rank, exposing its ConstraintLayout root and twelve required child
 * views as final fields. inflate builds the tree and forwards it to bind, which resolves each
 * child by id in the order the fields are declared. The private constructor runs only if every
 * lookup succeeded; a single missing child stops the bind with an exception naming its id.
 * Instances carry nothing beyond the view references and stay tied to the tree they were bound
 * from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaipaiRelationRankBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout contentColumn;

  /**
   * The avatar image views and the avatar FrameLayouts are separate fields, so each can be
   * addressed directly without walking the hierarchy.
   */
  public final ShapeableImageView ivLeftAvatar;

  public final ShapeableImageView ivRightAvatar;

  public final FrameLayout leftAvatarFrame;

  public final FrameLayout rightAvatarFrame;

  public final TextView tvDuration;

  public final TextView tvLeftName;

  public final TextView tvPrice;

  public final TextView tvPriceLabel;

  public final TextView tvRank;

  public final TextView tvRelation;

  public final TextView tvRightName;

  /**
   * Private so instances come only from bind, which passes only non-null views.
   */
  private ItemPaipaiRelationRankBinding(ConstraintLayout rootView,
      LinearLayout contentColumn, ShapeableImageView ivLeftAvatar,
      ShapeableImageView ivRightAvatar, FrameLayout leftAvatarFrame,
      FrameLayout rightAvatarFrame, TextView tvDuration,
      TextView tvLeftName, TextView tvPrice, TextView tvPriceLabel,
      TextView tvRank, TextView tvRelation, TextView tvRightName) {
    this.rootView = rootView;
    this.contentColumn = contentColumn;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivRightAvatar = ivRightAvatar;
    this.leftAvatarFrame = leftAvatarFrame;
    this.rightAvatarFrame = rightAvatarFrame;
    this.tvDuration = tvDuration;
    this.tvLeftName = tvLeftName;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRank = tvRank;
    this.tvRelation = tvRelation;
    this.tvRightName = tvRightName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is left detached and gets no layout params from a parent.
   */
  public static ItemPaipaiRelationRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaipaiRelationRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_paipai_relation_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaipaiRelationRankBinding bind(View rootView) {
    // Kept outside the labeled block so the id of the failing lookup is still readable after
    // break.
    int id;
    missingId: {
      // Checks proceed in a fixed order; for example, if contentColumn and ivLeftAvatar are found
      // but ivRightAvatar is not, the third check breaks with id equal to R.id.ivRightAvatar and
      // nothing later is looked up.
      id = R.id.contentColumn;
      LinearLayout contentColumn = ViewBindings.findChildViewById(rootView, id);
      if (contentColumn == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.leftAvatarFrame;
      FrameLayout leftAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatarFrame == null) {
        break missingId;
      }

      id = R.id.rightAvatarFrame;
      FrameLayout rightAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatarFrame == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvLeftName;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvRightName;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root of another type fails here with
      // ClassCastException instead of the missing-id exception.
      return new ItemPaipaiRelationRankBinding((ConstraintLayout) rootView, contentColumn,
          ivLeftAvatar, ivRightAvatar, leftAvatarFrame, rightAvatarFrame, tvDuration, tvLeftName,
          tvPrice, tvPriceLabel, tvRank, tvRelation, tvRightName);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
