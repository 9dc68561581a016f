/*
 * Gives typed access to the HomeTopViewV2 stored under the id homeTopView in the
 * item_man_top_pager_v2 layout, whose root is a FrameLayout. Its shape matches the V1 pager
 * binding, but the field type differs. A layout holding a view of another class under that id
 * would therefore fail with ClassCastException where the result of findChildViewById is assigned.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.home.topview.HomeTopViewV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManTopPagerV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeTopViewV2 homeTopView;

  private ItemManTopPagerV2Binding(@NonNull FrameLayout rootView,
      @NonNull HomeTopViewV2 homeTopView) {
    this.rootView = rootView;
    this.homeTopView = homeTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManTopPagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation; a null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static ItemManTopPagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_man_top_pager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManTopPagerV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.homeTopView;
      HomeTopViewV2 homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
        break missingId;
      }

      return new ItemManTopPagerV2Binding((FrameLayout) rootView, homeTopView);
    }
    // id still holds R.id.homeTopView here, the only lookup, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
