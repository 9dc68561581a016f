/*
 * Binds the item_party_room_search_result layout to six typed child views under a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * btnGoParty, ivHead, ivHeadBoard, tvId, tvNickName and tvStatus in that order. A binding exists
 * only when all six were found, so none of its fields is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPartyRoomSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoParty;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A separate plain ImageView from ivHead, looked up under its own id right after it.
   */
  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvStatus;

  private ItemPartyRoomSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoParty, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivHeadBoard, @NonNull TextView tvId, @NonNull TextView tvNickName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnGoParty = btnGoParty;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.tvId = tvId;
    this.tvNickName = tvNickName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root params for parent; the manual
    // addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_party_room_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRoomSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters only for error reporting: the first missing id in this sequence is the one
      // named.
      id = R.id.btnGoParty;
      TextView btnGoParty = ViewBindings.findChildViewById(rootView, id);
      if (btnGoParty == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, independent of the child
      // checks.
      return new ItemPartyRoomSearchResultBinding((ConstraintLayout) rootView, btnGoParty, ivHead,
          ivHeadBoard, tvId, tvNickName, tvStatus);
    }
    // For example, if tvId is absent but btnGoParty, ivHead and ivHeadBoard exist, the break comes
    // at tvId and tvNickName and tvStatus are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
