/*
 * Wraps the item_man_top_pager layout, a FrameLayout holding one HomeTopViewV1 with id
 * homeTopView, and exposes that view as a field. inflate and bind lead to the same check: the
 * binding is built only if the HomeTopViewV1 is found below the root, and otherwise a
 * NullPointerException names the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.home.topview.HomeTopViewV1;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManTopPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeTopViewV1 homeTopView;

  private ItemManTopPagerBinding(@NonNull FrameLayout rootView,
      @NonNull HomeTopViewV1 homeTopView) {
    this.rootView = rootView;
    this.homeTopView = homeTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManTopPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while attaching is left to
   * addView so the binding wraps the root and not the parent.
   */
  @NonNull
  public static ItemManTopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_man_top_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManTopPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeTopView;
      HomeTopViewV1 homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new ItemManTopPagerBinding((FrameLayout) rootView, homeTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
