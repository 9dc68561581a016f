/*
 * Binds the item_sing_in layout, whose resource ids use underscores (cl_view, iv_icon, signed_iv,
 * tv_day, tv_msg) while the fields use camel case. Inflation goes through bind, which resolves the
 * five children under the ConstraintLayout root and either returns a complete binding or throws
 * naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSingInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, not the root itself; getRoot returns the outer view,
   * and this field holds the inner one.
   */
  public final ConstraintLayout clView;

  public final ImageView ivIcon;

  public final ImageView signedIv;

  public final TextView tvDay;

  public final TextView tvMsg;

  private ItemSingInBinding(ConstraintLayout rootView,
      ConstraintLayout clView, ImageView ivIcon, ImageView signedIv,
      TextView tvDay, TextView tvMsg) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivIcon = ivIcon;
    this.signedIv = signedIv;
    this.tvDay = tvDay;
    this.tvMsg = tvMsg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSingInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSingInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSingInBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the exception with id set to the failing view. If both signed_iv and tv_msg were
    // absent, only signed_iv is reported, because it is checked first.
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.signed_iv;
      ImageView signedIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (signedIv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Both the root and clView are ConstraintLayouts, but they are different views; the root
      // comes from the cast of rootView and clView from the lookup.
      return new ItemSingInBinding((ConstraintLayout) rootView, clView, ivIcon, signedIv, tvDay,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
