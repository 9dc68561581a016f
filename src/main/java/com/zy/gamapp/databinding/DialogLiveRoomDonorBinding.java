/*
 * Holds typed references to the eight views of the dialog_live_room_donor layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. The inflate overloads create the view tree and pass
 * it to bind. bind looks up each view by ID under the root in a fixed order, then builds the
 * instance or throws naming the first ID that was absent. Callers then reach a RecyclerView, its
 * SmartRefreshLayout and the header views through the public final fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveRoomDonorBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as FrameLayout; this is the type getRoot returns.
   */
  private final FrameLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivFaq;

  public final RecyclerView rcvDonor;

  public final ConstraintLayout rcvLayout;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvDonorNumber;

  public final TextView tvTitle;

  public final ImageView view1;

  /**
   * Private; only bind constructs instances, after checking that every view argument is non-null.
   */
  private DialogLiveRoomDonorBinding(FrameLayout rootView, ImageView ivClose, ImageView ivFaq,
      RecyclerView rcvDonor, ConstraintLayout rcvLayout, SmartRefreshLayout smartRefreshLayout,
      TextView tvDonorNumber, TextView tvTitle, ImageView view1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFaq = ivFaq;
    this.rcvDonor = rcvDonor;
    this.rcvLayout = rcvLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDonorNumber = tvDonorNumber;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogLiveRoomDonorBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogLiveRoomDonorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With false the inflater returns the root itself; parent, if present, only supplies layout
    // params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_live_room_donor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveRoomDonorBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so after a break id names the failing view.
      // For example, if ivClose is found but ivFaq is not, the message names ivFaq.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.rcvDonor;
      RecyclerView rcvDonor = ViewBindings.findChildViewById(rootView, id);
      if (rcvDonor == null) {
        break missingId;
      }

      id = R.id.rcvLayout;
      ConstraintLayout rcvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcvLayout == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from the SmartRefreshLayout library. The lookup searches the
      // whole tree under rootView, so each view here is found wherever it sits below the root.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDonorNumber;
      TextView tvDonorNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, such as when the root of a
      // ConstraintLayout-based layout is passed.
      return new DialogLiveRoomDonorBinding((FrameLayout) rootView, ivClose, ivFaq, rcvDonor,
          rcvLayout, smartRefreshLayout, tvDonorNumber, tvTitle, view1);
    }
    // This is reached only through a break; getResourceName turns the failing int ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
