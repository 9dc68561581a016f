/*
 * Binds the item_party_create_select layout to typed fields, so callers reach its eight child
 * views without looking them up again. Both inflate overloads build the layout and pass the new
 * root to bind. bind can also be called on its own with a view inflated elsewhere. bind finds each
 * child by id in a fixed order and calls the private constructor only when every lookup succeeded.
 * Each field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPartyCreateSelectBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout, private so that getRoot is the only way out and always returns
   * the exact view that was inflated or bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout layoutIdTag;

  @NonNull
  public final LinearLayout layoutLucky;

  @NonNull
  public final TextView tvIdNormal;

  @NonNull
  public final TextView tvLuckyBadge;

  @NonNull
  public final TextView tvLuckyId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before any field is assigned.
   */
  private ItemPartyCreateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAction, @NonNull ShapeableImageView ivHead,
      @NonNull LinearLayout layoutIdTag, @NonNull LinearLayout layoutLucky,
      @NonNull TextView tvIdNormal, @NonNull TextView tvLuckyBadge, @NonNull TextView tvLuckyId,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivHead = ivHead;
    this.layoutIdTag = layoutIdTag;
    this.layoutLucky = layoutLucky;
    this.tvIdNormal = tvIdNormal;
    this.tvLuckyBadge = tvLuckyBadge;
    this.tvLuckyId = tvLuckyId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyCreateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without parent-derived layout
    // params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyCreateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater turn the root's layout_ attributes into
    // params for that parent, while the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.item_party_create_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyCreateSelectBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutIdTag;
      LinearLayout layoutIdTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdTag == null) {
        break missingId;
      }

      id = R.id.layoutLucky;
      LinearLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
        break missingId;
      }

      id = R.id.tvIdNormal;
      TextView tvIdNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNormal == null) {
        break missingId;
      }

      id = R.id.tvLuckyBadge;
      TextView tvLuckyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyBadge == null) {
        break missingId;
      }

      id = R.id.tvLuckyId;
      TextView tvLuckyId = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyId == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all eight lookups have passed.
      return new ItemPartyCreateSelectBinding((ConstraintLayout) rootView, btnAction, ivHead,
          layoutIdTag, layoutLucky, tvIdNormal, tvLuckyBadge, tvLuckyId, tvRoomName);
    }
    // Reached only through a break. For example, if layoutIdTag and tvRoomName are both absent,
    // the checks stop at layoutIdTag, so the message names that id and tvRoomName is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
