/*
 * Binds the host authorization layout, whose LinearLayout root holds a single included pager
 * wrapped in its own CommonRecyclerviewNoSwipePagerBinding. inflate loads
 * fragment_host_authorization and defers to bind, which finds the include by ID and binds it
 * before building this holder.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHostAuthorizationBinding implements ViewBinding {
  private final android.widget.LinearLayout rootView;

  /**
   * Nested binding for the include; its children are reached through it, not through this class.
   */
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentHostAuthorizationBinding(android.widget.LinearLayout rootView,
      CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHostAuthorizationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHostAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the layout's root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_host_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHostAuthorizationBinding bind(View rootView) {
    // A missing included pager breaks out to the error below.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its own bind handles the views inside it.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentHostAuthorizationBinding((android.widget.LinearLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
