/*
 * Wraps an inflated empty-state layout: a LinearLayout root and its TextView msg. The inflate
 * overloads inflate the layout, optionally add it to a parent, then hand the root to bind. bind
 * looks up msg and returns the binding, or throws when msg is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.statelayout_empty.
 */
public final class StatelayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView msg;

  private StatelayoutEmptyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatelayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatelayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the caller's flag alone decides the addView
    // below. When the flag is true, parent is expected to be non-null.
    View root = inflater.inflate(R.layout.statelayout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatelayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the exit for a missing view. A found msg returns from inside the block,
    // and a null one breaks out to the throw, which names the missing id's resource.
    missingId: {
      id = R.id.msg;
      android.widget.TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }
      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new StatelayoutEmptyBinding((android.widget.LinearLayout) rootView, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
