/*
 * Wraps the family data screen's inflated layout and exposes its views as typed final fields, so
 * callers reach them without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands the tree to bind, or from bind directly on a tree already inflated
 * from that layout. bind looks up each required child by id in a fixed order, builds the nested
 * level binding, and passes everything to the private constructor. If any view is absent it throws
 * instead of returning a partly filled object. Every field is set once in the constructor and
 * never reassigned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zy.banner.Banner;
import com.zy.gamapp.family.XCollapsingToolbarLayout;
import com.zy.gamapp.widgets.ExpandableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyDataBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is the same object held in the public root
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView applyBtn;

  @NonNull
  public final FrameLayout auditStatusContainer;

  @NonNull
  public final FrameLayout avatarPanel;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final AppCompatTextView copyBtn;

  @NonNull
  public final ShapeableImageView familyAvatar;

  @NonNull
  public final ShapeableImageView familyAvatarDecorate;

  @NonNull
  public final Banner familyBanner;

  @NonNull
  public final ImageView familyEntryRight;

  @NonNull
  public final TextView familyInfo;

  /**
   * Typed only as View, so only View methods are available without a cast. The same holds for
   * familyPartyBg and line1.
   */
  @NonNull
  public final View familyMemberContainer;

  @NonNull
  public final ConstraintLayout familyMemberHeaderContainer;

  @NonNull
  public final View familyPartyBg;

  @NonNull
  public final ConstraintLayout familyPartyContainer;

  @NonNull
  public final TextView familyPartyInfo;

  @NonNull
  public final TextView guildMessage;

  @NonNull
  public final TextView headStatusTv;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView inviteBtn;

  @NonNull
  public final ImageView ivMadel;

  /**
   * Not a view but the binding of an included layout, built inside bind from the view found under
   * the level id.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView mangerCenterTextView;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickTitle;

  @NonNull
  public final RecyclerView partyRecyclerView;

  /**
   * Not looked up by id: bind casts the passed-in root to FrameLayout and stores it here, so it
   * always equals rootView.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Found by the root_layout id among the root's descendants, so it is a different object from
   * root and rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayoutCompat userInfoPanel;

  @NonNull
  public final FrameLayout userManagerContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected null for every looked-up
   * view. Many arguments share a type, so the order here must match the call in bind exactly: a
   * swap would still compile but would bind the wrong view to a field.
   */
  private ActivityFamilyDataBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView applyBtn,
      @NonNull FrameLayout auditStatusContainer, @NonNull FrameLayout avatarPanel,
      @NonNull AppCompatImageView badgeImage,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout, @NonNull ExpandableTextView content,
      @NonNull AppCompatTextView copyBtn, @NonNull ShapeableImageView familyAvatar,
      @NonNull ShapeableImageView familyAvatarDecorate, @NonNull Banner familyBanner,
      @NonNull ImageView familyEntryRight, @NonNull TextView familyInfo,
      @NonNull View familyMemberContainer, @NonNull ConstraintLayout familyMemberHeaderContainer,
      @NonNull View familyPartyBg, @NonNull ConstraintLayout familyPartyContainer,
      @NonNull TextView familyPartyInfo, @NonNull TextView guildMessage,
      @NonNull TextView headStatusTv, @NonNull AppCompatImageView headerBg,
      @NonNull FrameLayout headerContainer, @NonNull TextView idTv, @NonNull ImageView inviteBtn,
      @NonNull ImageView ivMadel, @NonNull ComponentFamilyLevelBinding level, @NonNull View line1,
      @NonNull AppCompatTextView mangerCenterTextView, @NonNull RecyclerView memberRecyclerView,
      @NonNull ImageView more, @NonNull TextView nickTitle,
      @NonNull RecyclerView partyRecyclerView, @NonNull FrameLayout root,
      @NonNull CoordinatorLayout rootLayout, @NonNull StateLayout stateLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull LinearLayoutCompat userInfoPanel, @NonNull FrameLayout userManagerContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyBtn = applyBtn;
    this.auditStatusContainer = auditStatusContainer;
    this.avatarPanel = avatarPanel;
    this.badgeImage = badgeImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.copyBtn = copyBtn;
    this.familyAvatar = familyAvatar;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.familyBanner = familyBanner;
    this.familyEntryRight = familyEntryRight;
    this.familyInfo = familyInfo;
    this.familyMemberContainer = familyMemberContainer;
    this.familyMemberHeaderContainer = familyMemberHeaderContainer;
    this.familyPartyBg = familyPartyBg;
    this.familyPartyContainer = familyPartyContainer;
    this.familyPartyInfo = familyPartyInfo;
    this.guildMessage = guildMessage;
    this.headStatusTv = headStatusTv;
    this.headerBg = headerBg;
    this.headerContainer = headerContainer;
    this.idTv = idTv;
    this.inviteBtn = inviteBtn;
    this.ivMadel = ivMadel;
    this.level = level;
    this.line1 = line1;
    this.mangerCenterTextView = mangerCenterTextView;
    this.memberRecyclerView = memberRecyclerView;
    this.more = more;
    this.nickTitle = nickTitle;
    this.partyRecyclerView = partyRecyclerView;
    this.root = root;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.userInfoPanel = userInfoPanel;
    this.userManagerContainer = userManagerContainer;
    this.viewPager = viewPager;
  }

  /**
   * Fulfils ViewBinding by returning the view bind received, with the return type narrowed to
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root view gets no layout params built from a parent and keeps only
   * what the layout XML alone gives it.
   */
  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and adds the view to parent by hand afterwards. A non-null
   * parent therefore still supplies layout params for the root even when attachToParent is false.
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the view is already in parent if bind then
    // throws for a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores the id it is about to look up in id, and a null result
    // breaks out. After the block, id therefore names the first missing view in lookup order. The
    // block can only be left by break, since it ends in a return.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself. If rootView is
      // not a ViewGroup every lookup yields null, and this first id is the one reported. A view of
      // another class under this id fails with ClassCastException at the assignment, not with the
      // missing-id error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatTextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.auditStatusContainer;
      FrameLayout auditStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusContainer == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The resource name here differs from the field name, so an error for this view reports
      // collapsing_toolbar_layout rather than collapsingToolbarLayout.
      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      AppCompatTextView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      ShapeableImageView familyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.familyBanner;
      Banner familyBanner = ViewBindings.findChildViewById(rootView, id);
      if (familyBanner == null) {
        break missingId;
      }

      id = R.id.familyEntryRight;
      ImageView familyEntryRight = ViewBindings.findChildViewById(rootView, id);
      if (familyEntryRight == null) {
        break missingId;
      }

      id = R.id.familyInfo;
      TextView familyInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyInfo == null) {
        break missingId;
      }

      id = R.id.familyMemberContainer;
      View familyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberContainer == null) {
        break missingId;
      }

      id = R.id.familyMemberHeaderContainer;
      ConstraintLayout familyMemberHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberHeaderContainer == null) {
        break missingId;
      }

      id = R.id.familyPartyBg;
      View familyPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyBg == null) {
        break missingId;
      }

      id = R.id.familyPartyContainer;
      ConstraintLayout familyPartyContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyContainer == null) {
        break missingId;
      }

      id = R.id.familyPartyInfo;
      TextView familyPartyInfo = ViewBindings.findChildViewById(rootView, id);
      if (familyPartyInfo == null) {
        break missingId;
      }

      id = R.id.guildMessage;
      TextView guildMessage = ViewBindings.findChildViewById(rootView, id);
      if (guildMessage == null) {
        break missingId;
      }

      id = R.id.head_status_tv;
      TextView headStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.idTv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      ImageView inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = ViewBindings.findChildViewById(rootView, id);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.level;
      // Found as plain View because it is the root of an included layout. Its own binding is built
      // from it on the next step.
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // The nested binding is created here, in the middle of this method's sequence, so its work
      // runs before the lookups that follow.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mangerCenterTextView;
      AppCompatTextView mangerCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mangerCenterTextView == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      TextView nickTitle = ViewBindings.findChildViewById(rootView, id);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.partyRecyclerView;
      RecyclerView partyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partyRecyclerView == null) {
        break missingId;
      }

      // Taken straight from rootView rather than by id, because the child search never matches the
      // root itself. The cast throws ClassCastException if rootView is not a FrameLayout, before
      // the remaining lookups run.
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

      id = R.id.userInfoPanel;
      LinearLayoutCompat userInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPanel == null) {
        break missingId;
      }

      id = R.id.userManagerContainer;
      FrameLayout userManagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (userManagerContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Here root and rootView are the same
      // object, passed twice.
      return new ActivityFamilyDataBinding((FrameLayout) rootView, appBarLayout, applyBtn,
          auditStatusContainer, avatarPanel, badgeImage, collapsingToolbarLayout, content, copyBtn,
          familyAvatar, familyAvatarDecorate, familyBanner, familyEntryRight, familyInfo,
          familyMemberContainer, familyMemberHeaderContainer, familyPartyBg, familyPartyContainer,
          familyPartyInfo, guildMessage, headStatusTv, headerBg, headerContainer, idTv, inviteBtn,
          ivMadel, binding_level, line1, mangerCenterTextView, memberRecyclerView, more, nickTitle,
          partyRecyclerView, root, rootLayout, stateLayout, tabLayout, title, toolbar, userInfoPanel,
          userManagerContainer, viewPager);
    }
    // id still holds the id whose lookup came back null. getResourceName turns it into the
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind, so callers never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
