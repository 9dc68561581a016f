/*
 * Binds the activity_daily_task layout, whose FrameLayout root holds an included pager exposed as
 * a nested CommonRecyclerviewPagerNestBinding, along with a state layout, a tab container, a title
 * and a toolbar. Both inflate methods pass the inflated root to bind. bind resolves each view by
 * id, binds the include's contents through its own binding and builds the instance only when all
 * views were found.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDailyTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included pager; its inner views are reached through it, not as fields
   * of this class.
   */
  @NonNull
  public final CommonRecyclerviewPagerNestBinding commonPager;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolBar;

  private ActivityDailyTaskBinding(@NonNull FrameLayout rootView,
      @NonNull CommonRecyclerviewPagerNestBinding commonPager, @NonNull StateLayout stateLayout,
      @NonNull FrameLayout tabContainer, @NonNull AppCompatTextView title,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.stateLayout = stateLayout;
    this.tabContainer = tabContainer;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      // The include is found as a plain View and handed to the nested binding, which checks the
      // views inside it.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the include fails here, from
      // the nested bind, even when stateLayout or later views are also missing.
      CommonRecyclerviewPagerNestBinding binding_commonPager = CommonRecyclerviewPagerNestBinding.bind(commonPager);

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Here the toolBar id resolves directly to an appcompat Toolbar, not to an include with its
      // own binding.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityDailyTaskBinding((FrameLayout) rootView, binding_commonPager, stateLayout,
          tabContainer, title, toolBar);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
