/*
 * Binds the dialog_first_recharge_rv_item layout. inflate builds the tree, bind finds five child
 * views by id and passes them with the root to the private constructor, and getRoot returns that
 * root. bind throws before construction if any lookup fails, so every public field of an instance
 * is non-null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFirstRechargeRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed ImageView, so the view with id tvGiftLabel must be an image view, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGiftLabel;

  @NonNull
  public final TextView tvName;

  private DialogFirstRechargeRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftBg, @NonNull ImageView ivGiftIcon, @NonNull TextView tvCount,
      @NonNull ImageView tvGiftLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftIcon = ivGiftIcon;
    this.tvCount = tvCount;
    this.tvGiftLabel = tvGiftLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root, which bind needs. When attaching is
    // asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.dialog_first_recharge_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeRvItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checks run in field order: ivGiftBg, ivGiftIcon, tvCount, tvGiftLabel, tvName. If two are
    // missing, the error names the earlier one, for example ivGiftIcon rather than tvName.
    missingId: {
      id = R.id.ivGiftBg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGiftLabel;
      ImageView tvGiftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogFirstRechargeRvItemBinding((ConstraintLayout) rootView, ivGiftBg, ivGiftIcon,
          tvCount, tvGiftLabel, tvName);
    }
    // id still holds the last id assigned, which is the missing one, because each successful
    // lookup falls through to the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
