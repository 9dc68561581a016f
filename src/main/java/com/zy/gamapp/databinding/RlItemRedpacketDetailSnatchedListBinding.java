/*
 * Wraps one row of the red-packet snatched list, exposing seven named children (amount, avatar,
 * barrier, best-luck, gender, nick and time) and the ConstraintLayout root. inflate inflates the
 * row layout and passes the view to bind; bind can also be called directly on a recycled or
 * pre-inflated row. Every child is required. bind resolves them all before the private constructor
 * runs, and throws NullPointerException naming the first id it cannot find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RlItemRedpacketDetailSnatchedListBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemAmount;

  @NonNull
  public final ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar;

  /**
   * A ConstraintLayout Barrier is a helper view with no drawing of its own, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Barrier rlRedPacketDetailSnatchedListItemBarrier;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemBestLuck;

  @NonNull
  public final ShapeableImageView rlRedPacketDetailSnatchedListItemGender;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemNick;

  @NonNull
  public final TextView rlRedPacketDetailSnatchedListItemTime;

  /**
   * Private: bind is the only path in, so no field can be null.
   */
  private RlItemRedpacketDetailSnatchedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rlRedPacketDetailSnatchedListItemAmount,
      @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar,
      @NonNull Barrier rlRedPacketDetailSnatchedListItemBarrier,
      @NonNull TextView rlRedPacketDetailSnatchedListItemBestLuck,
      @NonNull ShapeableImageView rlRedPacketDetailSnatchedListItemGender,
      @NonNull TextView rlRedPacketDetailSnatchedListItemNick,
      @NonNull TextView rlRedPacketDetailSnatchedListItemTime) {
    this.rootView = rootView;
    this.rlRedPacketDetailSnatchedListItemAmount = rlRedPacketDetailSnatchedListItemAmount;
    this.rlRedPacketDetailSnatchedListItemAvatar = rlRedPacketDetailSnatchedListItemAvatar;
    this.rlRedPacketDetailSnatchedListItemBarrier = rlRedPacketDetailSnatchedListItemBarrier;
    this.rlRedPacketDetailSnatchedListItemBestLuck = rlRedPacketDetailSnatchedListItemBestLuck;
    this.rlRedPacketDetailSnatchedListItemGender = rlRedPacketDetailSnatchedListItemGender;
    this.rlRedPacketDetailSnatchedListItemNick = rlRedPacketDetailSnatchedListItemNick;
    this.rlRedPacketDetailSnatchedListItemTime = rlRedPacketDetailSnatchedListItemTime;
  }

  /**
   * Returns the row's root view, for example the view a list holder keeps.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the row gets no layout params from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. If inflate
    // attached, it would return the parent rather than the row root that bind needs.
    View root = inflater.inflate(R.layout.rl_item_redpacket_detail_snatched_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the row's ConstraintLayout root; the cast at construction throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public static RlItemRedpacketDetailSnatchedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the first missing id in that
      // order is the one reported.
      id = R.id.rl_red_packet_detail_snatched_list_item_amount;
      TextView rlRedPacketDetailSnatchedListItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemAmount == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_avatar;
      ShapeableImageView rlRedPacketDetailSnatchedListItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemAvatar == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_barrier;
      Barrier rlRedPacketDetailSnatchedListItemBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemBarrier == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_best_luck;
      TextView rlRedPacketDetailSnatchedListItemBestLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemBestLuck == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_gender;
      ShapeableImageView rlRedPacketDetailSnatchedListItemGender = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemGender == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_nick;
      TextView rlRedPacketDetailSnatchedListItemNick = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemNick == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_detail_snatched_list_item_time;
      TextView rlRedPacketDetailSnatchedListItemTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedListItemTime == null) {
        break missingId;
      }

      // All seven lookups succeeded when control gets here, which is the only way the block ends
      // without a break.
      return new RlItemRedpacketDetailSnatchedListBinding((ConstraintLayout) rootView,
          rlRedPacketDetailSnatchedListItemAmount, rlRedPacketDetailSnatchedListItemAvatar,
          rlRedPacketDetailSnatchedListItemBarrier, rlRedPacketDetailSnatchedListItemBestLuck,
          rlRedPacketDetailSnatchedListItemGender, rlRedPacketDetailSnatchedListItemNick,
          rlRedPacketDetailSnatchedListItemTime);
    }
    // id is the value set just before the failed lookup. For example, if amount, avatar and
    // barrier are found but best-luck is not, the message names
    // R.id.rl_red_packet_detail_snatched_list_item_best_luck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
