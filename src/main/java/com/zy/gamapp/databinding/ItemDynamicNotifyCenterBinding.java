/*
 * Holds typed references to the twelve child views of the item_dynamic_notify_center layout, whose
 * root is a ConstraintLayout. Either inflate overload creates the layout and hands the root to
 * bind, or a caller with an existing view calls bind directly. bind looks up each child by id and
 * builds the holder only once all twelve are found. Every field is final and set once in the
 * private constructor, so a holder always points at one fixed view tree. If any child is absent,
 * bind throws NullPointerException naming the first missing id instead of returning a partial
 * holder.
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

public final class ItemDynamicNotifyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAudioIcon;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDynamicDes;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ItemDynamicNotifyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAudioIcon, @NonNull ImageView ivDynamic, @NonNull ImageView ivHead,
      @NonNull ImageView ivOfficial, @NonNull ImageView ivVideoIcon, @NonNull TextView tvComment,
      @NonNull TextView tvDynamicDes, @NonNull TextView tvMsg, @NonNull TextView tvNickName,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.ivAudioIcon = ivAudioIcon;
    this.ivDynamic = ivDynamic;
    this.ivHead = ivHead;
    this.ivOfficial = ivOfficial;
    this.ivVideoIcon = ivVideoIcon;
    this.tvComment = tvComment;
    this.tvDynamicDes = tvDynamicDes;
    this.tvMsg = tvMsg;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left off here. If the inflater attached, it would return the parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_dynamic_notify_center, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicNotifyCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this block skips the return and reaches the error path with id still holding
    // the id that failed. A normal run never falls out of the block, because it ends in a return.
    missingId: {
      id = R.id.ivAudioIcon;
      ImageView ivAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      ImageView ivDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The field ivOfficial is bound to the id iv_official, so field names and id names do not
      // always match. Search by id when renaming.
      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivVideoIcon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicDes;
      TextView tvDynamicDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDes == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type fails here with
      // ClassCastException even when every child exists.
      return new ItemDynamicNotifyCenterBinding((ConstraintLayout) rootView, ivAudioIcon, ivDynamic,
          ivHead, ivOfficial, ivVideoIcon, tvComment, tvDynamicDes, tvMsg, tvNickName, tvState,
          tvTime, tvTime2);
    }
    // getResourceName gives the full id name, for example <package>:id/tvTime2 when only that last
    // child is missing, and that name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
