/*
 * Turns the dialog_family_recruit_detail layout into a typed holder of its root ConstraintLayout
 * and fourteen child views. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks each view up by ID, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it builds the instance through the private
 * constructor, so callers get either a binding whose fields are all non-null or an exception,
 * never a partly filled object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyRecruitDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the very View passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView ivClose;

  public final ImageView ivHead;

  public final View line;

  public final RecyclerView recordRcv;

  public final TextView text1;

  public final TextView text2;

  public final TextView tvAcceptNum;

  public final RadiusTextView tvContent;

  public final TextView tvName;

  public final TextView tvReward;

  public final TextView tvStatus;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every public
   * field non-null.
   */
  private DialogFamilyRecruitDetailBinding(ConstraintLayout rootView,
      ImageView imageView, ImageView imageView1, ImageView imageView2,
      ImageView ivClose, ImageView ivHead, View line,
      RecyclerView recordRcv, TextView text1, TextView text2,
      TextView tvAcceptNum, RadiusTextView tvContent, TextView tvName,
      TextView tvReward, TextView tvStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.line = line;
    this.recordRcv = recordRcv;
    this.text1 = text1;
    this.text2 = text2;
    this.tvAcceptNum = tvAcceptNum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvStatus = tvStatus;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFamilyRecruitDetailBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  public static DialogFamilyRecruitDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: parent only lends its
    // layout params, and the root is added afterwards by addView. A null parent with
    // attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_family_recruit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFamilyRecruitDetailBinding bind(View rootView) {
    // Holds the ID currently being tried, so after a break it still names the missing view, and
    // the error message reports that ID.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the throw.
    // Lookups run in field order, so if both ivClose and tvStatus were missing, only ivClose would
    // be named.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line;
      // Taken as a plain View with no cast, so any view class is accepted under this ID.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recordRcv;
      RecyclerView recordRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tvAcceptNum;
      TextView tvAcceptNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RadiusTextView tvContent = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; a root of any other
      // type throws ClassCastException here instead of the missing-view exception.
      return new DialogFamilyRecruitDetailBinding((ConstraintLayout) rootView, imageView,
          imageView1, imageView2, ivClose, ivHead, line, recordRcv, text1, text2, tvAcceptNum,
          tvContent, tvName, tvReward, tvStatus);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
