/*
 * Holds typed references to the eleven views of the dialog_live_over_thank_list layout, whose root
 * is a ConstraintLayout. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each view by ID beneath the root and returns a filled instance, or throws as
 * soon as one view is absent. Once built, an instance keeps no other state; callers read its
 * public final fields and getRoot.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveOverThankListBinding implements ViewBinding {
  /**
   * The view that bind received, stored as its concrete ConstraintLayout type so getRoot can
   * return it without a cast.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout btnThank;

  public final LinearLayout checkAll;

  public final ImageView imageView;

  public final ImageView ivCheck;

  public final View line;

  public final RecyclerView rcvAudience;

  public final TextView textView;

  public final TextView textView2;

  public final TextView tvCheck;

  public final TextView tvCheckNumber;

  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogLiveOverThankListBinding(ConstraintLayout rootView,
      ConstraintLayout btnThank, LinearLayout checkAll, ImageView imageView, ImageView ivCheck,
      View line, RecyclerView rcvAudience, TextView textView, TextView textView2, TextView tvCheck,
      TextView tvCheckNumber, TextView tvTitle) {
    this.rootView = rootView;
    this.btnThank = btnThank;
    this.checkAll = checkAll;
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.line = line;
    this.rcvAudience = rcvAudience;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCheck = tvCheck;
    this.tvCheckNumber = tvCheckNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLiveOverThankListBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  public static DialogLiveOverThankListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the inflated root itself rather than the parent, while a non-null
    // parent still supplies layout params. If attachToParent is true and parent is null, the
    // addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_live_over_thank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveOverThankListBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so after a break id still holds the ID
      // that was not found. For example, if btnThank is found but checkAll is not, the message
      // names checkAll. Views are checked in this fixed order, and only the first missing one is
      // reported.
      id = R.id.btnThank;
      ConstraintLayout btnThank = ViewBindings.findChildViewById(rootView, id);
      if (btnThank == null) {
        break missingId;
      }

      id = R.id.checkAll;
      LinearLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcvAudience;
      RecyclerView rcvAudience = ViewBindings.findChildViewById(rootView, id);
      if (rcvAudience == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCheckNumber;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new DialogLiveOverThankListBinding((ConstraintLayout) rootView, btnThank, checkAll,
          imageView, ivCheck, line, rcvAudience, textView, textView2, tvCheck, tvCheckNumber,
          tvTitle);
    }
    // This line is reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
