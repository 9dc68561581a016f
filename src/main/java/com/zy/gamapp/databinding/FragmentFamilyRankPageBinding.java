/*
 * Gives typed access to the views of the family rank page layout: a LinearLayout root, a card view
 * and two included layouts. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each child by id in a fixed order and
 * throws at the first one absent. It wraps each included layout's root in that layout's own
 * binding class.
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
 * View binding for R.layout.fragment_family_rank_page.
 */
public final class FragmentFamilyRankPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View cardView;

  @NonNull
  public final com.zy.gamapp.databinding.CommonRecyclerviewNoSwipePagerBinding commonPager;

  @NonNull
  public final com.zy.gamapp.databinding.ItemFamilyHeartBeatRankBinding myRankContainer;

  private FragmentFamilyRankPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View cardView, @NonNull com.zy.gamapp.databinding.CommonRecyclerviewNoSwipePagerBinding commonPager, @NonNull com.zy.gamapp.databinding.ItemFamilyHeartBeatRankBinding myRankContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.commonPager = commonPager;
    this.myRankContainer = myRankContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRankPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root, which bind
    // needs. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_rank_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRankPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first missing view.
    // For example, with cardView present but commonPager absent, the message names commonPager.
    missingId: {
      id = R.id.cardView;
      android.view.View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      com.zy.gamapp.databinding.CommonRecyclerviewNoSwipePagerBinding binding_commonPager = com.zy.gamapp.databinding.CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);
      id = R.id.myRankContainer;
      View myRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (myRankContainer == null) {
        break missingId;
      }
      com.zy.gamapp.databinding.ItemFamilyHeartBeatRankBinding binding_myRankContainer = com.zy.gamapp.databinding.ItemFamilyHeartBeatRankBinding.bind(myRankContainer);
      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown.
      return new FragmentFamilyRankPageBinding((android.widget.LinearLayout) rootView, cardView, binding_commonPager, binding_myRankContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
