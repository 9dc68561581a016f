/*
 * Binds the user list share bottom sheet: a LinearLayoutCompat root with six typed children. They
 * are a guide container, back icon, share container, title, and a TabLayout with a ViewPager2.
 * inflate builds the view tree and hands its root to bind. bind finds each child by id and passes
 * them all to the private constructor, so every public field is non-null once an instance exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the same header, share, guide and tab-pager pieces as the family rank sheet, but without
 * its rank, heart, user and question views, and with a LinearLayoutCompat root instead of a
 * FrameLayout.
 */
public final class BottomSheetUserListShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat guideContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after the null checks, so no argument is checked again here.
   */
  private BottomSheetUserListShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat guideContainer, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout shareContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.ivBack = ivBack;
    this.shareContainer = shareContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserListShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root and must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the one attach step is the addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_user_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserListShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: the first absent id among guideContainer, ivBack,
    // shareContainer, tabLayout, tvTitle and viewPager is the one reported.
    missingId: {
      id = R.id.guideContainer;
      LinearLayoutCompat guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView assumes the root of the inflated layout is a LinearLayoutCompat; a
      // differently typed view throws ClassCastException.
      return new BottomSheetUserListShareBinding((LinearLayoutCompat) rootView, guideContainer,
          ivBack, shareContainer, tabLayout, tvTitle, viewPager);
    }
    // The break leaves id at the failing lookup, so the message names that view rather than the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
