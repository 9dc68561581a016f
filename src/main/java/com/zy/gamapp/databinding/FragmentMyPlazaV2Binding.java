/*
 * Holds typed references to the plaza screen's views under a FrameLayout root, including the app
 * bar, toolbar, tabs, pager, state layout and two nested layout bindings. Callers either inflate
 * the layout with one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up each required id in a fixed order and builds the object only
 * when all of them are found. All fields are final and set once in the private constructor, so a
 * binding keeps the views that were found at bind time.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zy.gamapp.family.XCollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMyPlazaV2Binding implements ViewBinding {
  /**
   * This is the same object as the public root field. It is kept private so that getRoot can
   * return it with its concrete FrameLayout type.
   */
  private final FrameLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatTextView applyBtn;

  public final AppCompatImageView badgeImage;

  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayout headerContainer;

  public final ImageView ivSearch;

  public final AppCompatTextView mangerCenterTextView;

  /**
   * Nested binding for the included header layout, built in bind from the view with the
   * plazaHeader id. The header's own child views are reached through this binding rather than
   * through this class.
   */
  public final RecyclerviewPlazaHeaderItemBinding plazaHeader;

  public final RecyclerviewPlazaItemBannerBinding plazaItemBanner;

  /**
   * bind does not look this up as a child view. It fills it by casting the root view itself, so it
   * and getRoot() refer to the same FrameLayout.
   */
  public final FrameLayout root;

  public final CoordinatorLayout rootLayout;

  public final StateLayout stateLayout;

  public final TabLayout tabLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final FrameLayout userManagerContainer;

  public final ViewPager2 viewPager2;

  private FragmentMyPlazaV2Binding(FrameLayout rootView, AppBarLayout appBarLayout,
      AppCompatTextView applyBtn, AppCompatImageView badgeImage,
      XCollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout headerContainer, ImageView ivSearch,
      AppCompatTextView mangerCenterTextView,
      RecyclerviewPlazaHeaderItemBinding plazaHeader,
      RecyclerviewPlazaItemBannerBinding plazaItemBanner, FrameLayout root,
      CoordinatorLayout rootLayout, StateLayout stateLayout,
      TabLayout tabLayout, TextView title, Toolbar toolbar,
      FrameLayout userManagerContainer, ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.badgeImage = badgeImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headerContainer = headerContainer;
    this.ivSearch = ivSearch;
    this.mangerCenterTextView = mangerCenterTextView;
    this.plazaHeader = plazaHeader;
    this.plazaItemBanner = plazaItemBanner;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userManagerContainer = userManagerContainer;
    this.viewPager2 = viewPager2;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  public static FragmentMyPlazaV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMyPlazaV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, because LayoutInflater returns the
    // parent when it attaches and bind needs the inflated root. attachToParent true therefore
    // needs a non-null parent, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_my_plaza_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required ids are checked from appBarLayout through viewPager2, and the search stops at the
   * first one not found under rootView. Any views found before that point are dropped.
   */
  public static FragmentMyPlazaV2Binding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // findChildViewById is generic, so the assignment casts the found view. A view of another
      // type under this id throws ClassCastException here.
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mangerCenterTextView;
      AppCompatTextView mangerCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mangerCenterTextView == null) {
        break missingId;
      }

      id = R.id.plazaHeader;
      View plazaHeader = ViewBindings.findChildViewById(rootView, id);
      if (plazaHeader == null) {
        break missingId;
      }
      // Binding the included header runs that binding's own checks. A header child that is not
      // found throws from there before the later ids of this layout are looked up.
      RecyclerviewPlazaHeaderItemBinding plazaHeaderBinding = RecyclerviewPlazaHeaderItemBinding.bind(plazaHeader);

      id = R.id.plazaItemBanner;
      View plazaItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (plazaItemBanner == null) {
        break missingId;
      }
      RecyclerviewPlazaItemBannerBinding plazaItemBannerBinding = RecyclerviewPlazaItemBannerBinding.bind(plazaItemBanner);

      // The cast happens before the remaining lookups, so a root that is not a FrameLayout throws
      // ClassCastException even when every id is present.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.root_layout;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userManagerContainer;
      FrameLayout userManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (userManagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The first argument and root are the same view cast twice, which keeps getRoot() and the
      // root field pointing at one object.
      return new FragmentMyPlazaV2Binding((FrameLayout) rootView, appBarLayout, applyBtn,
          badgeImage, collapsingToolbarLayout, headerContainer, ivSearch, mangerCenterTextView,
          plazaHeaderBinding, plazaItemBannerBinding, root, rootLayout, stateLayout, tabLayout,
          title, toolbar, userManagerContainer, viewPager2);
    }
    // For example, if only tabLayout is not found, id still holds R.id.tabLayout when the block is
    // left. The message then names that entry in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
