/*
 * Holds typed references to the views of the activity_chat_square layout, so callers can reach
 * them without their own lookups. Both inflate methods inflate the layout and end in bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up ten child views by id and
 * builds the instance only when every lookup returned a view, so no public field is ever null. The
 * first missing view stops binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.google.android.material.tabs.TabLayout;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.ui.wiget.FamilyRecruitMsgScrollerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSquareBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout and reachable only through getRoot; a tree
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityChatSquareBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerLayout,
      @NonNull FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView,
      @NonNull CircleIndicator guideIndicator, @NonNull ImageView ivBack, @NonNull ImageView ivRank,
      @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull TextView unreadTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.familyRecruitMsgScrollerView = familyRecruitMsgScrollerView;
    this.guideIndicator = guideIndicator;
    this.ivBack = ivBack;
    this.ivRank = ivRank;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.unreadTv = unreadTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching was requested, because attaching here would make
    // inflate return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_chat_square, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSquareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a failed lookup breaks out of this labelled block, so
    // afterwards id holds the first missing view; banner is checked first and viewpager last.
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the variable, so a view with this id that is not a Banner
      // fails with ClassCastException instead of reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.familyRecruitMsgScrollerView;
      FamilyRecruitMsgScrollerView familyRecruitMsgScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (familyRecruitMsgScrollerView == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityChatSquareBinding((ConstraintLayout) rootView, banner, bannerLayout,
          familyRecruitMsgScrollerView, guideIndicator, ivBack, ivRank, statusBarView, tabLayout,
          unreadTv, viewpager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
