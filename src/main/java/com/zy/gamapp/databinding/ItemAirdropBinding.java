/*
 * Wraps the item_airdrop layout, whose ConstraintLayout root holds an ImageView, a RecyclerView,
 * three TextViews and two plain Views. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id and either builds the holder or throws, naming the first id not found.
 * The root is stored twice: privately as rootView_, which getRoot returns, and publicly as
 * rootView. bind sets both from casts of the same root view, so they always refer to one object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAirdropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RecyclerView rcvAirdrop;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPicName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSel;

  private ItemAirdropBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivTip,
      @NonNull RecyclerView rcvAirdrop, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvPicName, @NonNull TextView tvPicNum, @NonNull TextView tvTip,
      @NonNull View viewBg, @NonNull View viewSel) {
    this.rootView_ = rootView_;
    this.ivTip = ivTip;
    this.rcvAirdrop = rcvAirdrop;
    this.rootView = rootView;
    this.tvPicName = tvPicName;
    this.tvPicNum = tvPicNum;
    this.tvTip = tvTip;
    this.viewBg = viewBg;
    this.viewSel = viewSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, when given, only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_airdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirdropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, R.id.ivTip);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.rcvAirdrop;
      RecyclerView rcvAirdrop = ViewBindings.findChildViewById(rootView, R.id.rcvAirdrop);
      if (rcvAirdrop == null) {
        break missingId;
      }

      // No lookup happens here, because the public rootView field is the root itself, cast
      // directly. A root that is not a ConstraintLayout therefore throws ClassCastException after
      // ivTip and rcvAirdrop were found but before any text lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvPicName;
      TextView tvPicName = ViewBindings.findChildViewById(rootView, R.id.tvPicName);
      if (tvPicName == null) {
        break missingId;
      }

      id = R.id.tvPicNum;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, R.id.tvPicNum);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewSel;
      View viewSel = ViewBindings.findChildViewById(rootView, R.id.viewSel);
      if (viewSel == null) {
        break missingId;
      }

      // The root is cast a second time for rootView_ and is the same object as rootLayout.
      return new ItemAirdropBinding((ConstraintLayout) rootView, ivTip, rcvAirdrop, rootLayout,
          tvPicName, tvPicNum, tvTip, viewBg, viewSel);
    }
    // Reached only by a break, with id naming the failed lookup, for example R.id.viewSel when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
