/*
 * Binds the item_suit_gift layout: a ConstraintLayout root holding the iv and ivCollect images and
 * the tvCollect text. Both inflate overloads end in bind, which returns an immutable binding or
 * throws a NullPointerException naming the first child it could not find.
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

public final class ItemSuitGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name mirrors the layout id iv exactly; it is the first child looked up, so a layout
   * without it is reported as missing iv even if others are also absent.
   */
  public final ImageView iv;

  public final ImageView ivCollect;

  public final TextView tvCollect;

  private ItemSuitGiftBinding(ConstraintLayout rootView, ImageView iv,
      ImageView ivCollect, TextView tvCollect) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSuitGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSuitGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while forbidding attachment lets the root's layout_* attributes be resolved
    // against that parent before bind runs, whether or not it is attached below.
    View root = inflater.inflate(R.layout.item_suit_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSuitGiftBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      return new ItemSuitGiftBinding((ConstraintLayout) rootView, iv, ivCollect, tvCollect);
    }
    // Resolves the failed id to its full resource name, in the package:id/entry form, so the
    // message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
