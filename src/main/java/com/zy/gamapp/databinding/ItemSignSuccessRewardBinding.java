/*
 * Binds the item_sign_success_reward layout: a ConstraintLayout root with two ImageView children
 * (imageView1 and ivIcon) and one TextView child (tvTag). The inflate overloads create the views
 * and defer to bind, which finds the children in a fixed order and fails with a
 * NullPointerException on the first one it cannot find.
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

public final class ItemSignSuccessRewardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Never null on a returned binding, because bind throws before constructing one if any child is
   * absent. The same holds for ivIcon and tvTag.
   */
  public final ImageView imageView1;

  public final ImageView ivIcon;

  public final TextView tvTag;

  private ItemSignSuccessRewardBinding(ConstraintLayout rootView,
      ImageView imageView1, ImageView ivIcon, TextView tvTag) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.ivIcon = ivIcon;
    this.tvTag = tvTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSignSuccessRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSignSuccessRewardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_success_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSignSuccessRewardBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the constructor just stores the references
      // it is given, so the binding reflects the views exactly as found.
      return new ItemSignSuccessRewardBinding((ConstraintLayout) rootView, imageView1, ivIcon,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
