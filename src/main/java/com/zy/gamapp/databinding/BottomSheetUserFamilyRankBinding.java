/*
 * Binds the user family rank bottom sheet: ten typed child views under a FrameLayout root. They
 * cover a back icon, title and question button, rank, heart and user text, a TabLayout with a
 * ViewPager2, and share and guide containers. Both inflate overloads end in bind, which finds each
 * id and only then calls the private constructor. The layout must keep all ten ids, because bind
 * fails on the first one it cannot find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once, so a binding always points at the one tree it was bound to;
 * inflating again gives a new binding instead of updating this one.
 */
public final class BottomSheetUserFamilyRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat guideContainer;

  @NonNull
  public final AppCompatTextView heartValueTv;

  @NonNull
  public final ImageView ivBack;

  /**
   * questionBtn is a FrameLayout rather than a button widget, so any click handling goes on the
   * container itself.
   */
  @NonNull
  public final FrameLayout questionBtn;

  @NonNull
  public final AppCompatTextView rankTv;

  @NonNull
  public final ConstraintLayout shareContainer;

  /**
   * tabLayout and viewPager are only held here; joining tabs to pages is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView userInfoTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow the field order, and bind passes them in that order once each one has been
   * found.
   */
  private BottomSheetUserFamilyRankBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat guideContainer, @NonNull AppCompatTextView heartValueTv,
      @NonNull ImageView ivBack, @NonNull FrameLayout questionBtn,
      @NonNull AppCompatTextView rankTv, @NonNull ConstraintLayout shareContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull AppCompatTextView userInfoTv,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideContainer = guideContainer;
    this.heartValueTv = heartValueTv;
    this.ivBack = ivBack;
    this.questionBtn = questionBtn;
    this.rankTv = rankTv;
    this.shareContainer = shareContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.userInfoTv = userInfoTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserFamilyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserFamilyRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params; the
    // optional addView below then attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_user_family_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserFamilyRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several ids are missing the error names the earliest
    // one. For example, a layout lacking both rankTv and tabLayout fails at rankTv, and tabLayout
    // is never tried.
    missingId: {
      id = R.id.guideContainer;
      LinearLayoutCompat guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.heartValueTv;
      AppCompatTextView heartValueTv = ViewBindings.findChildViewById(rootView, id);
      if (heartValueTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.questionBtn;
      FrameLayout questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.rankTv;
      AppCompatTextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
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

      id = R.id.userInfoTv;
      AppCompatTextView userInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here,
      // after all ten lookups have already succeeded.
      return new BottomSheetUserFamilyRankBinding((FrameLayout) rootView, guideContainer,
          heartValueTv, ivBack, questionBtn, rankTv, shareContainer, tabLayout, tvTitle, userInfoTv,
          viewPager);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
