/*
 * Inflates the item_close_friends_null layout and holds its one ImageView, so callers reach it
 * without repeated lookups. Both inflate overloads end in bind, which finds the view under the
 * root and builds the binding, or throws an exception that names the missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCloseFriendsNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  private ItemCloseFriendsNullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseFriendsNullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseFriendsNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the inflated root; the parent only supplies layout params here,
    // and addView does the attaching.
    View root = inflater.inflate(R.layout.item_close_friends_null, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseFriendsNullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before the lookup, so a null result leaves id naming this view when the break
      // runs.
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      return new ItemCloseFriendsNullBinding((ConstraintLayout) rootView, imageView11);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
