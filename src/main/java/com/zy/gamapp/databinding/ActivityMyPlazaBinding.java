/*
 * Binds the activity_my_plaza layout: inflate builds the tree and bind resolves three required
 * children, then hands them with the CoordinatorLayout root to the private constructor. The
 * included commonPager view is wrapped in its own CommonRecyclerviewPagerBinding. A missing child
 * ends binding with a NullPointerException naming its id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyPlazaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included pager layout rather than a raw View, so that layout's
   * children are reached through this field's own members.
   */
  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  private ActivityMyPlazaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull TextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. parent only supplies
    // LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlazaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Wrapped right after its lookup succeeds and before title and toolBar are checked, so the
      // nested bind runs even when a later child turns out to be missing.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyPlazaBinding((CoordinatorLayout) rootView, binding_commonPager, title,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
