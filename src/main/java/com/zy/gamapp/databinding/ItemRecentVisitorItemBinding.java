/*
 * Holds references to the views of the item_recent_visitor_item layout. The included hiLayout
 * section is wrapped in its own ViewItemLayoutHiBinding. inflate builds the view tree and passes
 * it to bind. bind looks up each child by id in a fixed order and either constructs the binding or
 * throws with the resource name of the first missing id. The root is cast to ConstraintLayout, so
 * the layout's root must be of that type.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecentVisitorItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  /**
   * Stored as a nested binding rather than a raw View, so the children of the included layout are
   * reached through it.
   */
  public final ViewItemLayoutHiBinding hiLayout;

  public final ImageView ivHead;

  public final LinearLayout llOnline;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvTopTips;

  public final TextView tvViews;

  public final ShapeableImageView view;

  private ItemRecentVisitorItemBinding(ConstraintLayout rootView,
      ShapeableImageView avatar, ViewItemLayoutHiBinding hiLayout,
      ImageView ivHead, LinearLayout llOnline, TextView tvContent,
      TextView tvName, TextView tvTopTips, TextView tvViews,
      ShapeableImageView view) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hiLayout = hiLayout;
    this.ivHead = ivHead;
    this.llOnline = llOnline;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTopTips = tvTopTips;
    this.tvViews = tvViews;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and stays detached.
   */
  public static ItemRecentVisitorItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws.
   */
  public static ItemRecentVisitorItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater size layout params for
    // parent. Attachment is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_recent_visitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If several ids are absent, the error names whichever comes first in this sequence, starting
   * from avatar.
   */
  public static ItemRecentVisitorItemBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hiLayout;
      // Found as a plain View because only its presence is checked here. Its own children are
      // resolved by ViewItemLayoutHiBinding.bind.
      View hiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hiLayout == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so this call runs even when a later id
      // such as tvName is missing.
      ViewItemLayoutHiBinding binding_hiLayout = ViewItemLayoutHiBinding.bind(hiLayout);

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view;
      ShapeableImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRecentVisitorItemBinding((ConstraintLayout) rootView, avatar, binding_hiLayout,
          ivHead, llOnline, tvContent, tvName, tvTopTips, tvViews, view);
    }
    // The numeric id is converted to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
