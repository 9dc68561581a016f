/*
 * Binds the item_airdrop_pic layout: a ConstraintLayout root with two ImageViews, two TextViews
 * and a plain View child. inflate turns the layout resource into a view tree and hands the root to
 * bind, and bind can also take a root inflated by other code. bind resolves ivDiamond, ivGift,
 * tvNum, tvPic and view in that order and throws on the first one absent. A holder therefore
 * exists only when all five children were found.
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

public final class ItemAirdropPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final View view;

  private ItemAirdropPicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGift, @NonNull TextView tvNum, @NonNull TextView tvPic,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivGift = ivGift;
    this.tvNum = tvNum;
    this.tvPic = tvPic;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirdropPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirdropPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airdrop_pic, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirdropPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivDiamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, R.id.ivDiamond);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.ivGift);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tvNum);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, R.id.tvPic);
      if (tvPic == null) {
        break missingId;
      }

      // The child with id view is typed only as View, so callers get no narrower type for it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemAirdropPicBinding((ConstraintLayout) rootView, ivDiamond, ivGift, tvNum, tvPic,
          view);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
