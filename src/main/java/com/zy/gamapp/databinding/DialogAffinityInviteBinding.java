/*
 * Gives typed access to the six required child views of the dialog_affinity_invite layout (three
 * ImageViews, two TextViews and a ViewPager2) under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and hand the result to bind. bind resolves the children by id in a
 * fixed order and throws on the first one it cannot find. The resulting object holds final
 * references for that one view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAffinityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final ViewPager2 vp2Invite;

  private DialogAffinityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvFamily, @NonNull TextView tvPlatform, @NonNull ViewPager2 vp2Invite) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.tvFamily = tvFamily;
    this.tvPlatform = tvPlatform;
    this.vp2Invite = vp2Invite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent, so the root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attachToParent is true, because inflating with
    // attachToRoot true would return the parent instead of the layout root. Adding the view
    // manually afterwards means bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_affinity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAffinityInviteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.vp2_invite;
      ViewPager2 vp2Invite = ViewBindings.findChildViewById(rootView, id);
      if (vp2Invite == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked. A root of another type makes bind throw
      // ClassCastException instead of the missing-view exception.
      return new DialogAffinityInviteBinding((ConstraintLayout) rootView, ivClose, ivTabBg,
          ivTabSelect, tvFamily, tvPlatform, vp2Invite);
    }
    // Builds the error message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
