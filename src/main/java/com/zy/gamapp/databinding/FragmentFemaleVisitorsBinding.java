/*
 * Binds the female visitors layout, a LinearLayout root whose only named child is an included
 * pager layout. inflate builds the tree and passes its root to bind. bind finds the include's root
 * by id, wraps it in CommonRecyclerviewInnerPagerBinding, and returns a binding holding the root
 * and that nested binding.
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
 * View binding for R.layout.fragment_female_visitors.
 */
public final class FragmentFemaleVisitorsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.zy.gamapp.databinding.CommonRecyclerviewInnerPagerBinding commonPager;

  private FragmentFemaleVisitorsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.zy.gamapp.databinding.CommonRecyclerviewInnerPagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_female_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFemaleVisitorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      // Looked up as a plain View because the include is exposed through its own binding class
      // rather than as a typed view.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      com.zy.gamapp.databinding.CommonRecyclerviewInnerPagerBinding binding_commonPager = com.zy.gamapp.databinding.CommonRecyclerviewInnerPagerBinding.bind(commonPager);
      return new FragmentFemaleVisitorsBinding((android.widget.LinearLayout) rootView, binding_commonPager);
    }
    // Reached only through the break. getResourceName turns the missing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
