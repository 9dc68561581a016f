/*
 * Binds the activity_plaza layout, whose root is a LinearLayoutCompat, to six required children,
 * one of them the included toolBar wrapped in its own ToolBarBinding. inflate builds the tree
 * without attaching it, adds it to the parent only on request, and passes it to bind. bind checks
 * the ids in a fixed order and throws naming the first one that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding of the included toolBar layout; the toolbar's inner views live there, not as
   * fields here.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityPlazaBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout header,
      @NonNull View line, @NonNull StateLayout stateLayout, @NonNull TabLayout tabLayout,
      @NonNull ToolBarBinding toolBar, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; the parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlazaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and the first miss ends the block. If both tabLayout and
    // viewPager2 are absent, id still holds R.id.tabLayout when the error is built, so only
    // tabLayout is named.
    missingId: {
      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.toolBar;
      // Found as a plain View since only the included layout knows its root type; it is wrapped
      // just below once it is known to exist.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityPlazaBinding((LinearLayoutCompat) rootView, header, line, stateLayout,
          tabLayout, binding_toolBar, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
