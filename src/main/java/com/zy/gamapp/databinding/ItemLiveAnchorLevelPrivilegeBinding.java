/*
 * Binds the item_live_anchor_level_privilege layout, whose root is a ConstraintLayout, to typed
 * fields for its ImageView and TextView. Both inflate overloads end in bind, which looks up each
 * child by ID and builds the instance only when all are present. bind can also be called directly
 * on a root that was inflated elsewhere.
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

public final class ItemLiveAnchorLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final TextView tvPrivilege;

  private ItemLiveAnchorLevelPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrivilege, @NonNull TextView tvPrivilege) {
    this.rootView = rootView;
    this.ivPrivilege = ivPrivilege;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_anchor_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAnchorLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If ivPrivilege is missing, id still holds R.id.ivPrivilege at the break and tvPrivilege is
    // never looked up.
    missingId: {
      id = R.id.ivPrivilege;
      ImageView ivPrivilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemLiveAnchorLevelPrivilegeBinding((ConstraintLayout) rootView, ivPrivilege,
          tvPrivilege);
    }
    // Maps the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
