/*
 * Holds typed references to the seven views of the hobby row layout, so callers avoid repeated
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by ID and returns a binding only if all of them exist. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineHobbyItemBinding implements ViewBinding {
  /**
   * The LinearLayout that was passed to bind, cast from View; getRoot hands it back to callers.
   */
  private final LinearLayout rootView;

  public final View dividerBottom;

  public final View dividerTop;

  public final ImageView ivLeftIcon;

  public final ImageView ivRightIcon;

  public final LabelsView labelsRcv;

  /**
   * Found among the root's descendants rather than taken from the root itself, so it is a separate
   * LinearLayout nested inside rootView.
   */
  public final LinearLayout llRoot;

  public final TextView tvLeftText;

  private LayoutMineHobbyItemBinding(LinearLayout rootView, View dividerBottom,
      View dividerTop, ImageView ivLeftIcon, ImageView ivRightIcon,
      LabelsView labelsRcv, LinearLayout llRoot, TextView tvLeftText) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.labelsRcv = labelsRcv;
    this.llRoot = llRoot;
    this.tvLeftText = tvLeftText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMineHobbyItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMineHobbyItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params. Attaching is
    // then done explicitly with addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_mine_hobby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMineHobbyItemBinding bind(View rootView) {
    // Each step assigns id before its lookup, so after a break id holds the ID that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The checks run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.labels_rcv;
      LabelsView labelsRcv = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (labelsRcv == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutMineHobbyItemBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          ivLeftIcon, ivRightIcon, labelsRcv, llRoot, tvLeftText);
    }
    // Turns the numeric resource ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
