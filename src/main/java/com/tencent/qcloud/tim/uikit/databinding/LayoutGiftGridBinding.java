/*
 * Binds a layout whose root view is itself the RecyclerView, so it does no child lookups and the
 * only check is that a root was supplied.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutGiftGridBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView giftRecyclerView;

  private LayoutGiftGridBinding(RecyclerView rootView,
      RecyclerView giftRecyclerView) {
    this.rootView = rootView;
    this.giftRecyclerView = giftRecyclerView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static LayoutGiftGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGiftGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_grid, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGiftGridBinding bind(View rootView) {
    // Since nothing is searched by id, a null root is the only failure, reported as
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RecyclerView recyclerView = (RecyclerView) rootView;
    // giftRecyclerView and getRoot() return the same object; a root that is not a RecyclerView
    // fails the cast with ClassCastException.
    return new LayoutGiftGridBinding((RecyclerView) rootView, recyclerView);
  }
}
