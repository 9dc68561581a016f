/*
 * Binds the views of the common_recyclerview_pager_nest layout, whose root must be a
 * NestedScrollView with a RecyclerView below it. Inflation through either overload ends in bind,
 * which checks for the RecyclerView by id and throws, naming it, when it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonRecyclerviewPagerNestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The root view itself; bind casts the root for this field instead of finding a child.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  private CommonRecyclerviewPagerNestBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nestScrollView = nestScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewPagerNestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewPagerNestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_recyclerview_pager_nest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewPagerNestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when the RecyclerView is present.
      NestedScrollView nestScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CommonRecyclerviewPagerNestBinding((NestedScrollView) rootView, nestScrollView,
          recyclerView);
    }
    // Reached only through the break, where id is still R.id.recyclerView, the single id this
    // method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
