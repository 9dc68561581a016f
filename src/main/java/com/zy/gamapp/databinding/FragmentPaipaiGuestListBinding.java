/*
 * Holds the guest list layout, whose FrameLayout root contains one included paging list layout
 * exposed as a nested binding. Both inflate methods end in bind, which finds the included view by
 * id and binds it before the object is built.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaipaiGuestListBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Gives access to the included pager's views. It is built by that binding's bind, which throws
   * for any of its own required children that are absent.
   */
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentPaipaiGuestListBinding(FrameLayout rootView,
      CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPaipaiGuestListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPaipaiGuestListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated view reaches bind. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_paipai_guest_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaipaiGuestListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewNoSwipePagerBinding commonPagerBinding = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      // This cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentPaipaiGuestListBinding((FrameLayout) rootView, commonPagerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
