/*
 * Binds the settings-style row layout: two dividers, left and right icons, a switch, and two text
 * views. Both inflate overloads end in bind. bind checks eight required descendants in a fixed
 * order and builds the binding only when every lookup succeeds. A missing view ends the lookups at
 * once with a NullPointerException that names its resource.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineItemBinding implements ViewBinding {
  /**
   * The layout's root LinearLayout, kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final View dividerBottom;

  public final View dividerTop;

  public final ImageView ivLeftIcon;

  public final ImageView ivRightIcon;

  /**
   * A nested LinearLayout inside the root, not the root itself, because findChildViewById does not
   * match the view it starts from.
   */
  public final LinearLayout llRoot;

  /**
   * Typed as SwitchButton, so the view with this ID in the layout must be that widget. Otherwise
   * the cast in bind fails.
   */
  public final SwitchButton switchBtn;

  public final TextView tvRightText;

  public final TextView tvTextContent;

  private LayoutMineItemBinding(LinearLayout rootView, View dividerBottom,
      View dividerTop, ImageView ivLeftIcon, ImageView ivRightIcon,
      LinearLayout llRoot, SwitchButton switchBtn, TextView tvRightText,
      TextView tvTextContent) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.llRoot = llRoot;
    this.switchBtn = switchBtn;
    this.tvRightText = tvRightText;
    this.tvTextContent = tvTextContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMineItemBinding inflate(LayoutInflater inflater) {
    // Creates a detached row with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static LayoutMineItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the real attach happens in the addView call
    // below. For example, inflate(inflater, list, true) adds the row to list as its last child.
    View root = inflater.inflate(R.layout.layout_mine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMineItemBinding bind(View rootView) {
    int id;
    // The labeled block lets each null check exit to one shared error path instead of repeating
    // the throw eight times.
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

      id = R.id.ll_root;
      LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eight views were found.
      id = R.id.tv_text_content;
      TextView tvTextContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      return new LayoutMineItemBinding((LinearLayout) rootView, dividerBottom, dividerTop,
          ivLeftIcon, ivRightIcon, llRoot, switchBtn, tvRightText, tvTextContent);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName gives its
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
