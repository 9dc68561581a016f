/*
 * Binds the fragment_close_friends_page layout, whose only child is an included layout wrapped by
 * its own CommonRecyclerviewNoSwipePagerBinding. bind finds the include's root view and delegates
 * to that class's bind. A page binding therefore exists only when both the outer and the nested
 * lookups succeed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCloseFriendsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentCloseFriendsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_close_friends_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFriendsPageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.commonPager;
      // Typed as a plain View because it is the root of an included layout; its own children are
      // resolved by the nested binding.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception if one of the included
      // layout's children is missing, so that error comes from the nested class rather than from
      // this one.
      CommonRecyclerviewNoSwipePagerBinding commonPager_binding = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentCloseFriendsPageBinding((ConstraintLayout) rootView, commonPager_binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the commonPager id can reach here, since it is the sole lookup in the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
