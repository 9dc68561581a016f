/*
 * Binds the fragment_drill_privilege layout, which has seven required children: a Group, three
 * ImageViews, a RecyclerView and two TextViews. Both inflate overloads end in bind. bind walks the
 * ids in declaration order, records the current id before each lookup, and on the first miss jumps
 * past the constructor to throw with that id's resource name. The root is expected to be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDrillPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivGiftGet;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftDesc;

  private FragmentDrillPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupGift, @NonNull ImageView ivGiftBg, @NonNull ImageView ivGiftGet,
      @NonNull ImageView ivGiftIcon, @NonNull RecyclerView rvPrivilege, @NonNull TextView tvGift,
      @NonNull TextView tvGiftDesc) {
    this.rootView = rootView;
    this.groupGift = groupGift;
    this.ivGiftBg = ivGiftBg;
    this.ivGiftGet = ivGiftGet;
    this.ivGiftIcon = ivGiftIcon;
    this.rvPrivilege = rvPrivilege;
    this.tvGift = tvGift;
    this.tvGiftDesc = tvGiftDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows the parent's layout params and does not attach
    // the root; attaching is optional and handled right after.
    View root = inflater.inflate(R.layout.fragment_drill_privilege, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrillPrivilegeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Example trace: if group_gift, iv_gift_bg and iv_gift_get exist but iv_gift_icon does not,
      // id ends as iv_gift_icon. rv_privilege, tv_gift and tv_gift_desc are then never searched,
      // and the message names iv_gift_icon.
      id = R.id.group_gift;
      Group groupGift = ViewBindings.findChildViewById(rootView, id);
      if (groupGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_bg;
      ImageView ivGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_get;
      ImageView ivGiftGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftGet == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null views, so every public field of the
      // new binding is set; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentDrillPrivilegeBinding((ConstraintLayout) rootView, groupGift, ivGiftBg,
          ivGiftGet, ivGiftIcon, rvPrivilege, tvGift, tvGiftDesc);
    }
    // getResourceName yields the package:id/name form, so the message identifies the missing view
    // by name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
