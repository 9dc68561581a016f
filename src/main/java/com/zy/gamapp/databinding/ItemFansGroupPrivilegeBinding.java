/*
 * Binds the item_fans_group_privilege layout, whose root is a FrameLayout, to seven typed child
 * references. One is a RadiusTextView, two are images and four are text views. The inflate
 * overloads produce the view tree and delegate to bind, which looks up the children one by one.
 * Bind either returns a fully populated binding or throws for the first absent id. Nothing is
 * cached between calls, and each call yields a new object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFansGroupPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  private ItemFansGroupPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivStatus,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivLevelIcon = ivLevelIcon;
    this.ivStatus = ivStatus;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params stay unset until the caller adds it to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is wanted, so that inflate hands back
    // this item's root rather than parent.
    View root = inflater.inflate(R.layout.item_fans_group_privilege, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupPrivilegeBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // Each successful lookup falls through to the next, so reaching the constructor call means all
    // seven children exist.
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // ivStatus and tvStatus are separate ids of different view types, and each must be present
      // for bind to succeed.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      // A view with this id of another type than TextView throws ClassCastException at this
      // assignment rather than producing the missing-view message.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout here, matching the type getRoot declares.
      return new ItemFansGroupPrivilegeBinding((FrameLayout) rootView, bgView, ivLevelIcon,
          ivStatus, tvLevel, tvName, tvRemark, tvStatus);
    }
    // Resolves the failing integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
