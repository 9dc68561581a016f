/*
 * Binds the item_text_header layout, a LinearLayout root with a single textView child. inflate
 * builds the tree and calls bind, which returns the binding or throws a NullPointerException if
 * that child is absent.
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

public final class ItemTextHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  /**
   * Private, so instances come only from bind, which guarantees textView is non-null.
   */
  private ItemTextHeaderBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTextHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTextHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextHeaderBinding bind(View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.textView;
      // With a single child the id variable can only be R.id.textView when the block breaks, so
      // any failure message names that view.
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemTextHeaderBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
