/*
 * Wraps the item_madel layout, whose FrameLayout root must contain a child with id medal_iv, in an
 * object exposing that ImageView. Both inflate methods end in bind, which either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMadelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView medalIv;

  private ItemMadelBinding(@NonNull FrameLayout rootView, @NonNull ImageView medalIv) {
    this.rootView = rootView;
    this.medalIv = medalIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMadelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the view to parent by hand, so the returned binding
   * wraps the inflated FrameLayout, not the parent; attaching needs a non-null parent.
   */
  @NonNull
  public static ItemMadelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_madel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMadelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.medal_iv;
      ImageView medalIv = ViewBindings.findChildViewById(rootView, id);
      if (medalIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemMadelBinding((FrameLayout) rootView, medalIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
