/*
 * Binds the dialog_airdrop_details_item layout: a ConstraintLayout root holding three ImageViews
 * and four TextViews, all exposed as final fields. An instance is made only by bind, called either
 * directly on an existing root or through an inflate overload. bind succeeds only when all seven
 * child ids are found under that root. Because the fields are fixed at construction, each inflated
 * copy of the layout needs its own binding.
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

public final class DialogAirdropDetailsItemBinding implements ViewBinding {
  /**
   * The inflated root, handed back by getRoot for whatever hosts this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTime;

  private DialogAirdropDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull ImageView ivHead, @NonNull ImageView ivMe,
      @NonNull TextView tvGiftName, @NonNull TextView tvNickName, @NonNull TextView tvPic,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivMe = ivMe;
    this.tvGiftName = tvGiftName;
    this.tvNickName = tvNickName;
    this.tvPic = tvPic;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters fall back to defaults and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view. addView below then attaches it only when requested.
    View root = inflater.inflate(R.layout.dialog_airdrop_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAirdropDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Ids here are camel-case (ivGift, tvNickName and so on) and must match the layout exactly. A
    // lookup that returns null sends control past the return to the exception, with id still set
    // to that view.
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMe;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new DialogAirdropDetailsItemBinding((ConstraintLayout) rootView, ivGift, ivHead, ivMe,
          tvGiftName, tvNickName, tvPic, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tvTime is absent, for example, the first six lookups pass, id holds R.id.tvTime, and the
    // message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
