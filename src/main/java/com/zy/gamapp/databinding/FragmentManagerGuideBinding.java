/*
 * Binds the manager guide layout, a FrameLayout root holding one included pager that has its own
 * CommonRecyclerviewNoSwipePagerBinding. inflate loads fragment_manager_guide and defers to bind,
 * which finds the include by ID, binds it and wraps both.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManagerGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to FrameLayout after the include is found.
   */
  private final android.widget.FrameLayout rootView;

  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentManagerGuideBinding(android.widget.FrameLayout rootView,
      CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentManagerGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentManagerGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Added to the parent by hand after inflating unattached, so bind gets the layout's root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_manager_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentManagerGuideBinding bind(View rootView) {
    // A missing included pager breaks out to the error below.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The include's inner views are checked by its own bind; this method only requires the
      // include itself.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentManagerGuideBinding((android.widget.FrameLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
