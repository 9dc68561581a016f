/*
 * Gives typed access to the mythical-rank dialog's views: a bottom self row with avatar, rank,
 * damage and room name, two rank tabs with a tab background, a reset tip, a RecyclerView and a
 * StateLayout. Either inflate overload ends in bind, which resolves the eleven children in
 * declaration order and stores them in public final fields, so every reference is fixed once the
 * binding exists. A failed lookup skips construction and throws an exception naming the missing
 * id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the zentetec_dialog_mythical_rank layout; every one of the eleven child views is required and
 * the root must be a FrameLayout.
 */
public final class ZentetecDialogMythicalRankBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final LinearLayout bottomSelfContainer;

  public final ImageView ivMyRoomAvatar;

  public final ImageView ivTabBackground;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final TextView tvMyDamage;

  public final TextView tvMyRank;

  public final TextView tvMyRoomName;

  public final TextView tvPersonalRankTab;

  public final TextView tvResetTip;

  public final TextView tvRoomRankTab;

  private ZentetecDialogMythicalRankBinding(FrameLayout rootView,
      LinearLayout bottomSelfContainer, ImageView ivMyRoomAvatar,
      ImageView ivTabBackground, RecyclerView recyclerView,
      StateLayout stateLayout, TextView tvMyDamage, TextView tvMyRank,
      TextView tvMyRoomName, TextView tvPersonalRankTab,
      TextView tvResetTip, TextView tvRoomRankTab) {
    this.rootView = rootView;
    this.bottomSelfContainer = bottomSelfContainer;
    this.ivMyRoomAvatar = ivMyRoomAvatar;
    this.ivTabBackground = ivTabBackground;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvMyDamage = tvMyDamage;
    this.tvMyRank = tvMyRank;
    this.tvMyRoomName = tvMyRoomName;
    this.tvPersonalRankTab = tvPersonalRankTab;
    this.tvResetTip = tvResetTip;
    this.tvRoomRankTab = tvRoomRankTab;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZentetecDialogMythicalRankBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  public static ZentetecDialogMythicalRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added by
    // hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.zentetec_dialog_mythical_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZentetecDialogMythicalRankBinding bind(View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if ivMyRoomAvatar and tvResetTip are both missing, the
      // exception names ivMyRoomAvatar.
      id = R.id.bottomSelfContainer;
      LinearLayout bottomSelfContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSelfContainer == null) {
        break missingId;
      }

      id = R.id.ivMyRoomAvatar;
      ImageView ivMyRoomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyRoomAvatar == null) {
        break missingId;
      }

      id = R.id.ivTabBackground;
      ImageView ivTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBackground == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView and StateLayout are library types, so the matching XML elements must be of
      // these classes, or the assignment from the generic lookup fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvMyDamage;
      TextView tvMyDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDamage == null) {
        break missingId;
      }

      id = R.id.tvMyRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tvMyRoomName;
      TextView tvMyRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRoomName == null) {
        break missingId;
      }

      id = R.id.tvPersonalRankTab;
      TextView tvPersonalRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalRankTab == null) {
        break missingId;
      }

      id = R.id.tvResetTip;
      TextView tvResetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTip == null) {
        break missingId;
      }

      id = R.id.tvRoomRankTab;
      TextView tvRoomRankTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRankTab == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups, so a root that is not a FrameLayout
      // passes the id checks and then throws ClassCastException.
      return new ZentetecDialogMythicalRankBinding((FrameLayout) rootView, bottomSelfContainer,
          ivMyRoomAvatar, ivTabBackground, recyclerView, stateLayout, tvMyDamage, tvMyRank,
          tvMyRoomName, tvPersonalRankTab, tvResetTip, tvRoomRankTab);
    }
    // getResourceName turns the saved id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
