/*
 * Binds the item_family_recruit_record row: one image, two plain texts, a countdown text and a
 * time text under a ConstraintLayout root. inflate produces the layout and sends its root to bind.
 * bind checks the five IDs in order, throws naming the first one it cannot find, and otherwise
 * builds the instance through the private constructor.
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

public final class ItemFamilyRecruitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds no logic; it trusts bind to pass only references it has already checked.
   */
  private ItemFamilyRecruitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvCountdown, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.text1 = text1;
    this.text2 = text2;
    this.tvCountdown = tvCountdown;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the row root for bind; attaching is done
    // separately so the same path serves both flags.
    View root = inflater.inflate(R.layout.item_family_recruit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRecruitRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If text2 is missing, imageView1 and text1 pass, the break
    // leaves with text2's ID, and tvCountdown and tvTime are skipped.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemFamilyRecruitRecordBinding((ConstraintLayout) rootView, imageView1, text1,
          text2, tvCountdown, tvTime);
    }
    // Turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
