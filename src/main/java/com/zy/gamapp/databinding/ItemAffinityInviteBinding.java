/*
 * Wraps an item layout in which a ConstraintLayout root holds an AvatarPanel, two ImageViews and
 * three TextViews. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and hand it to bind. bind finds the six children in field order and throws a
 * NullPointerException naming the first absent one.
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
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAffinityInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel apHead;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private and reached only through bind, after all six views are found.
   */
  private ItemAffinityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel apHead, @NonNull ImageView ivInvite, @NonNull ImageView ivOnline,
      @NonNull TextView tvAge, @NonNull TextView tvDesc, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.apHead = apHead;
    this.ivInvite = ivInvite;
    this.ivOnline = ivOnline;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_affinity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityInviteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ap_head;
      AvatarPanel apHead = ViewBindings.findChildViewById(rootView, id);
      if (apHead == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      // This id is spelled ivOnline, unlike the snake_case ids around it, so it must match that
      // exact id in the layout.
      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // A swap among same-typed arguments such as tvAge, tvDesc and tvNickname would still
      // compile, so the order must follow the constructor.
      return new ItemAffinityInviteBinding((ConstraintLayout) rootView, apHead, ivInvite, ivOnline,
          tvAge, tvDesc, tvNickname);
    }
    // For example, with ivOnline absent, id holds R.id.ivOnline and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
