/*
 * Binds the item_search_user layout, a ConstraintLayout with a head image, an ivHeadBoard image, a
 * message button and nickname, id and tvLiving texts, keeping each view as a final field. inflate
 * creates the view and hands it to bind. bind checks six child ids in order and throws a
 * NullPointerException naming the first missing one. Only when all six are found is the root cast
 * and the binding built.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * A Material ShapeableImageView, so shape settings from that class apply to it, while
   * ivHeadBoard is a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadBoard;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvNickName;

  private ItemSearchUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMessage,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadBoard, @NonNull TextView tvId,
      @NonNull TextView tvLiving, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.tvId = tvId;
    this.tvLiving = tvLiving;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, so parent
    // may be null only in the false case.
    View root = inflater.inflate(R.layout.item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here mix snake_case (btn_message, iv_head) with camelCase (ivHeadBoard, tvLiving).
      // Each must match the layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes all six lookups and then fails here with
      // ClassCastException.
      return new ItemSearchUserBinding((ConstraintLayout) rootView, btnMessage, ivHead, ivHeadBoard,
          tvId, tvLiving, tvNickName);
    }
    // With no view found for iv_head, for example, the message ends with that id's full resource
    // name, and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
