/*
 * Gives typed access to the FateView inside the item_main_fate_top layout, which sits under a
 * FrameLayout root. Inflation always goes through bind, which looks the FateView up by id among
 * the root's descendants and throws a NullPointerException naming fateView when it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.FateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMainFateTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FateView fateView;

  private ItemMainFateTopBinding(@NonNull FrameLayout rootView, @NonNull FateView fateView) {
    this.rootView = rootView;
    this.fateView = fateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFateTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the root is added with addView
   * afterwards when attachToParent is true, and that case needs parent to be non-null.
   */
  @NonNull
  public static ItemMainFateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_fate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFateTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fateView;
      FateView fateView = ViewBindings.findChildViewById(rootView, id);
      if (fateView == null) {
        break missingId;
      }

      return new ItemMainFateTopBinding((FrameLayout) rootView, fateView);
    }
    // Converts the stored numeric id into its resource name, so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
