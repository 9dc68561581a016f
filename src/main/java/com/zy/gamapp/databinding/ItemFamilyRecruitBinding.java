/*
 * Exposes the eleven child views of the item_family_recruit card, three of them RadiusTextView, as
 * typed final fields. inflate builds the layout and hands its root to bind. bind looks up
 * imageView2 first and tvSexRatio last, leaves at the first ID that finds nothing and throws with
 * that ID's resource name; otherwise it builds the instance. A holder can keep the binding and
 * reuse its fields instead of searching the hierarchy on every update.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJoinBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RadiusTextView tvAreaRatio;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvNumber;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final RadiusTextView tvSexRatio;

  /**
   * Private and check-free: it only copies the references bind has already proved non-null into
   * the final fields.
   */
  private ItemFamilyRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivHead, @NonNull ImageView ivJoinBtn,
      @NonNull ImageView line, @NonNull RadiusTextView tvAreaRatio, @NonNull TextView tvCountdown,
      @NonNull TextView tvDescription, @NonNull TextView tvName, @NonNull RadiusTextView tvNumber,
      @NonNull TextView tvReward, @NonNull RadiusTextView tvSexRatio) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivHead = ivHead;
    this.ivJoinBtn = ivJoinBtn;
    this.line = line;
    this.tvAreaRatio = tvAreaRatio;
    this.tvCountdown = tvCountdown;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReward = tvReward;
    this.tvSexRatio = tvSexRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated without parent-based LayoutParams and is not attached
    // anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams while
    // bind still receives the row root, not the parent.
    View root = inflater.inflate(R.layout.item_family_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and each stores its ID in id first. If tvCountdown is
    // missing, imageView2 through tvAreaRatio pass, the break exits with tvCountdown's ID, and
    // tvDescription through tvSexRatio are never checked.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivJoinBtn;
      ImageView ivJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinBtn == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAreaRatio;
      // The generic lookup is cast to the declared type at assignment, so a view with this ID that
      // is not a RadiusTextView throws ClassCastException, not the missing-ID error.
      RadiusTextView tvAreaRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaRatio == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      RadiusTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSexRatio;
      RadiusTextView tvSexRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSexRatio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed; a different
      // root type fails here with ClassCastException.
      return new ItemFamilyRecruitBinding((ConstraintLayout) rootView, imageView2, ivHead,
          ivJoinBtn, line, tvAreaRatio, tvCountdown, tvDescription, tvName, tvNumber, tvReward,
          tvSexRatio);
    }
    // Converts the ID that failed into its full resource name so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
