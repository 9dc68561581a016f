/*
 * View binding for the header_panel_daily_tablayout layout, whose root FrameLayout also acts as
 * the container and must hold a TabLayout. Both inflate methods inflate the layout and pass the
 * root to bind. bind casts the root, searches it for the tab layout, and throws a
 * NullPointerException naming the id when that view is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPanelDailyTablayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final TabLayout tabLayout;

  private HeaderPanelDailyTablayoutBinding(FrameLayout rootView,
      FrameLayout container, TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static HeaderPanelDailyTablayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderPanelDailyTablayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view can be added by hand; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.header_panel_daily_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderPanelDailyTablayoutBinding bind(View rootView) {
    // The root view itself serves as the container.
    FrameLayout container = (FrameLayout) rootView;

    // Searches the root's descendants for the id, and returns null when none matches.
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
    if (tabLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and container are the same object, passed twice.
    return new HeaderPanelDailyTablayoutBinding((FrameLayout) rootView, container, tabLayout);
  }
}
