/*
 * Binds the female_visitor_header layout, whose LinearLayout root holds one required child with id
 * empty. That child is wrapped in its own StatelayoutEmptyBinding. Inflation goes through bind, so
 * the same missing-view check applies whether the view was just inflated or already existed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FemaleVisitorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatelayoutEmptyBinding empty;

  private FemaleVisitorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StatelayoutEmptyBinding empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FemaleVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FemaleVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.female_visitor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FemaleVisitorHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // If the child is absent, the labeled block is left with id still holding R.id.empty, and
      // the code after the block reports that name.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      StatelayoutEmptyBinding binding_empty = StatelayoutEmptyBinding.bind(empty);

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FemaleVisitorHeaderBinding((LinearLayout) rootView, binding_empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
