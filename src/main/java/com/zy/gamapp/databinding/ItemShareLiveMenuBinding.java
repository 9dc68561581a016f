/*
 * Binds the item_share_live_menu layout, whose root is a LinearLayout holding the ivIcon and
 * tvName children. Either inflate overload builds the tree and hands it to bind, which checks both
 * children and returns an object holding them with the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShareLiveMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvName;

  private ItemShareLiveMenuBinding(LinearLayout rootView, ImageView ivIcon,
      TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemShareLiveMenuBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so layout_*
    // attributes on the root are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemShareLiveMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_share_live_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareLiveMenuBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareLiveMenuBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    // The id variable still holds the id of the lookup that failed. For example, if ivIcon is
    // found but tvName is not, id is R.id.tvName here, and the exception message ends in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
