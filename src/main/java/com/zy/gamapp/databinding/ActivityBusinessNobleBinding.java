/*
 * Gives typed access to the six children of activity_business_noble, whose root is a
 * CoordinatorLayout, including a TabLayout, a ViewPager2 and an included panel. inflate creates
 * the tree, attaches it only when asked, and passes the root to bind. bind checks each child by id
 * in a fixed order and wraps the included panel's root in a NobleItemRightOpenBinding. The binding
 * is constructed only when all six are found; otherwise a NullPointerException names the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessNobleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included panel's own binding rather than its root view, so the panel's children are
   * reached through this object.
   */
  @NonNull
  public final NobleItemRightOpenBinding cPanelInclude;

  @NonNull
  public final ImageView nobleBgIv;

  @NonNull
  public final AppCompatImageView quetionBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBusinessNobleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NobleItemRightOpenBinding cPanelInclude, @NonNull ImageView nobleBgIv,
      @NonNull AppCompatImageView quetionBtn, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cPanelInclude = cPanelInclude;
    this.nobleBgIv = nobleBgIv;
    this.quetionBtn = quetionBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by addView below so that
    // root remains the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.activity_business_noble, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessNobleBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was not found. For
    // example, if the panel include is found but tabLayout is missing, id ends as R.id.tabLayout.
    missingId: {
      id = R.id.cPanelInclude;
      View cPanelInclude = ViewBindings.findChildViewById(rootView, id);
      if (cPanelInclude == null) {
        break missingId;
      }
      // The found root is handed to the included layout's bind, which resolves that layout's own
      // children before the lookups here continue.
      NobleItemRightOpenBinding binding_cPanelInclude = NobleItemRightOpenBinding.bind(cPanelInclude);

      id = R.id.nobleBgIv;
      ImageView nobleBgIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleBgIv == null) {
        break missingId;
      }

      id = R.id.quetionBtn;
      AppCompatImageView quetionBtn = ViewBindings.findChildViewById(rootView, id);
      if (quetionBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AndroidX appcompat Toolbar, so the layout must declare that class or a
      // subclass for this lookup to assign.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityBusinessNobleBinding((CoordinatorLayout) rootView, binding_cPanelInclude,
          nobleBgIv, quetionBtn, tabLayout, toolbar, viewPager);
    }
    // Converts the failing id into its resource name so the exception shows which of the six
    // required views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
