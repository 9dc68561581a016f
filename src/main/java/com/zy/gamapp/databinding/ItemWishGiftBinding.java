/*
 * Holds typed references to thirteen child views of the item_wish_gift layout plus its
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * required child in a fixed order and throws as soon as one is missing, so a returned binding has
 * every field non-null. Callers read the public fields directly instead of searching the tree by
 * id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWishGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDonor;

  /**
   * Found by id among the root's descendants, never the root itself, so this is a different view
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDonor;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvDonor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * A view of another class under this id makes bind fail with a ClassCastException when the
   * lookup result is assigned, not with the missing-view error.
   */
  @NonNull
  public final RadiusTextView tvWishStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemWishGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDonor,
      @NonNull ConstraintLayout itemView, @NonNull ImageView ivDelete, @NonNull ImageView ivDonor,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull ProgressBar progressbar,
      @NonNull TextView tvDonor, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull RadiusTextView tvWishStatus) {
    this.rootView = rootView;
    this.btnDonor = btnDonor;
    this.itemView = itemView;
    this.ivDelete = ivDelete;
    this.ivDonor = ivDonor;
    this.ivIcon = ivIcon;
    this.line = line;
    this.progressbar = progressbar;
    this.tvDonor = tvDonor;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvWishStatus = tvWishStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by hand so that bind receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break leaves it on the first missing view. For
    // example, if btnDonor and itemView are found but ivDelete is not, id is R.id.ivDelete when
    // the block exits, the later lookups never run, and the message names ivDelete.
    int id;
    missingId: {
      id = R.id.btnDonor;
      TextView btnDonor = ViewBindings.findChildViewById(rootView, R.id.btnDonor);
      if (btnDonor == null) {
        break missingId;
      }

      id = R.id.itemView;
      ConstraintLayout itemView = ViewBindings.findChildViewById(rootView, R.id.itemView);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, R.id.ivDelete);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDonor;
      ImageView ivDonor = ViewBindings.findChildViewById(rootView, R.id.ivDonor);
      if (ivDonor == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // line is typed as plain View, so any view class under this id is accepted.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvDonor;
      TextView tvDonor = ViewBindings.findChildViewById(rootView, R.id.tvDonor);
      if (tvDonor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWishStatus;
      RadiusTextView tvWishStatus = ViewBindings.findChildViewById(rootView, R.id.tvWishStatus);
      if (tvWishStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the inflated layout's
      // top-level view to be a ConstraintLayout.
      return new ItemWishGiftBinding((ConstraintLayout) rootView, btnDonor, itemView, ivDelete,
          ivDonor, ivIcon, line, progressbar, tvDonor, tvName, tvNumber, tvTitle, tvValue,
          tvWishStatus);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view.
    // The exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
