/*
 * Binds the item_find_talk_tag layout, giving typed access to two images and two text views under
 * a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. Bind fetches the
 * four children in order and either constructs the binding or throws for the first missing id.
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

public final class ItemFindTalkTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMomentNum;

  @NonNull
  public final TextView tvTalkName;

  private ItemFindTalkTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivIcon, @NonNull TextView tvMomentNum, @NonNull TextView tvTalkName) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.tvMomentNum = tvMomentNum;
    this.tvTalkName = tvTalkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindTalkTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindTalkTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. Attaching happens below so the item's root is what
    // gets bound.
    View root = inflater.inflate(R.layout.item_find_talk_tag, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindTalkTagBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // Order matters for errors: with ivIcon and tvTalkName both absent, only ivIcon is reported.
    missingId: {
      id = R.id.ivHot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMomentNum;
      // A view under this id that is not a TextView throws ClassCastException at this assignment.
      TextView tvMomentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentNum == null) {
        break missingId;
      }

      id = R.id.tvTalkName;
      TextView tvTalkName = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, else ClassCastException after all four lookups
      // succeeded.
      return new ItemFindTalkTagBinding((ConstraintLayout) rootView, ivHot, ivIcon, tvMomentNum,
          tvTalkName);
    }
    // id still holds the lookup that failed, and it is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
