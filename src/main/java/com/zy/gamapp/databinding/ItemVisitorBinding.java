/*
 * Gives typed access to the root ConstraintLayout and eight child views of a list item layout:
 * three TextViews, two AppCompatTextViews and three ImageViews. inflate produces the root
 * unattached, attaches it by hand if asked, and calls bind. bind resolves each child by id in
 * declaration order, so after construction every public field is non-null. If any id is not found
 * beneath the root, bind stops at the first miss and throws a NullPointerException that names it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView ivOfficial;

  /**
   * If the view under nickname_tv is of a class that is not AppCompatTextView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView nicknameTv;

  @NonNull
  public final ImageView realIv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final ImageView userHeadImg;

  /**
   * Private; bind is the only caller and passes values it has already null-checked.
   */
  private ItemVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView baseInfoTv, @NonNull TextView btnMessage, @NonNull ImageView ivOfficial,
      @NonNull AppCompatTextView nicknameTv, @NonNull ImageView realIv,
      @NonNull AppCompatTextView timeTv, @NonNull ImageView userHeadImg) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.baseInfoTv = baseInfoTv;
    this.btnMessage = btnMessage;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.realIv = realIv;
    this.timeTv = timeTv;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here: inflating with true would return parent instead of the item root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id the error names when several are
      // missing.
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.base_info_tv;
      TextView baseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      AppCompatTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.real_iv;
      ImageView realIv = ViewBindings.findChildViewById(rootView, id);
      if (realIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVisitorBinding((ConstraintLayout) rootView, ageTv, baseInfoTv, btnMessage,
          ivOfficial, nicknameTv, realIv, timeTv, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
