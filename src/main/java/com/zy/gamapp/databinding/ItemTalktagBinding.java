/*
 * Binds the item_talktag layout, a LinearLayout root with the hot_tv and title_tv text children.
 * Inflation always passes through bind, which checks both children and wraps them with the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTalktagBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as a TextView here, so the hot_tv view in the layout must be a TextView or subclass
   * for the cast in bind to succeed.
   */
  public final TextView hotTv;

  public final TextView titleTv;

  private ItemTalktagBinding(LinearLayout rootView, TextView hotTv,
      TextView titleTv) {
    this.rootView = rootView;
    this.hotTv = hotTv;
    this.titleTv = titleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTalktagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTalktagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talktag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTalktagBinding bind(View rootView) {
    // Look up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hot_tv;
      TextView hotTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A caller binding some other view directly gets a
      // ClassCastException here, after both child lookups have already passed.
      return new ItemTalktagBinding((LinearLayout) rootView, hotTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
