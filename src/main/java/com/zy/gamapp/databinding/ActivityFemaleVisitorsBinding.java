/*
 * Binds the female visitors layout: a frame root holding a profile completion prompt, a tab strip,
 * a ViewPager2 and an AppCompat Toolbar. inflate creates the tree from activity_female_visitors.
 * bind resolves each child by id and casts it to the class its field declares. Unlike the other
 * bindings alongside it, the toolbar here is a Toolbar widget looked up directly, not an included
 * layout wrapped in ToolBarBinding. A missing child ends bind with an exception naming its id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and it does so only after each view it looks up is non-null.
 */
public final class ActivityFemaleVisitorsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout completeProfileLayout;

  public final RadiusTextView rtvEditProfile;

  public final FrameLayout tabContainer;

  public final TabLayout tabLayout;

  public final TextView title;

  /**
   * Holds the Toolbar widget itself, so callers configure it directly rather than through a nested
   * binding.
   */
  public final Toolbar toolBar;

  public final AppCompatTextView tvCompleteProfile;

  /**
   * Nothing here links it to tabLayout; any pairing is done by the code that uses this binding.
   */
  public final ViewPager2 viewPager;

  private ActivityFemaleVisitorsBinding(FrameLayout rootView,
      ConstraintLayout completeProfileLayout, RadiusTextView rtvEditProfile,
      FrameLayout tabContainer, TabLayout tabLayout, TextView title,
      Toolbar toolBar, AppCompatTextView tvCompleteProfile,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.completeProfileLayout = completeProfileLayout;
    this.rtvEditProfile = rtvEditProfile;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.tvCompleteProfile = tvCompleteProfile;
    this.viewPager = viewPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFemaleVisitorsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  public static ActivityFemaleVisitorsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_female_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFemaleVisitorsBinding bind(View rootView) {
    // The first required view that is missing ends the lookup and is reported by its id.
    int id;
    // The lookup order is completeProfileLayout, rtvEditProfile, tabContainer, tabLayout, title,
    // toolBar, tvCompleteProfile, viewPager. If both title and viewPager were absent, the message
    // would name title.
    missingId: {
      id = R.id.completeProfileLayout;
      ConstraintLayout completeProfileLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (completeProfileLayout == null) {
        break missingId;
      }

      id = R.id.rtvEditProfile;
      RadiusTextView rtvEditProfile = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvEditProfile == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Cast to the AppCompat Toolbar class, so an android.widget.Toolbar under this id would fail
      // the cast with ClassCastException.
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvCompleteProfile;
      AppCompatTextView tvCompleteProfile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteProfile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here to match the field type, so a different top-level
      // class fails at this point.
      return new ActivityFemaleVisitorsBinding((FrameLayout) rootView, completeProfileLayout,
          rtvEditProfile, tabContainer, tabLayout, title, toolBar, tvCompleteProfile, viewPager);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
