/*
 * Holds typed references to the views of the chat title bar layout so that callers can reach them
 * without repeated lookups. A binding is created only through the static factories. inflate builds
 * the view tree from R.layout.layout_chat_titlebar and hands its root to bind, which finds each
 * required child by id and passes them all to the private constructor. The result is immutable,
 * and its fields point into the inflated tree it was built from. If any expected id is absent,
 * bind throws instead of returning a partially filled binding.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class LayoutChatTitlebarBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayoutCompat centerContainer;

  @NonNull
  public final AppCompatImageView entryBtn;

  @NonNull
  public final FrameLayout entryContainer;

  /**
   * These are ConstraintLayout Group helpers. Setting visibility on a Group applies it to every
   * view the group references, so changing a referenced view's visibility directly can be
   * overridden by its group.
   */
  @NonNull
  public final Group groupInfo;

  @NonNull
  public final Group groupLevel;

  @NonNull
  public final AppCompatImageView icSmallTitleArrow;

  @NonNull
  public final ImageView intimacyImg;

  @NonNull
  public final RelativeLayout intimacyRl;

  @NonNull
  public final AppCompatTextView intimacyTv;

  @NonNull
  public final ImageView ivCenterLevel;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivLeftHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final ImageView ivRightHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final AppCompatTextView titleCenter;

  @NonNull
  public final AppCompatTextView titleSmallCenter;

  @NonNull
  public final LinearLayoutCompat titleSmallCenterContainer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final AppCompatTextView tvCloseNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so only View-level operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View unreadDot;

  @NonNull
  public final TextView unreadTv;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   * Many parameters share a type, so the argument order in bind must match this list exactly,
   * because a swap would still compile.
   */
  private LayoutChatTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayoutCompat centerContainer, @NonNull AppCompatImageView entryBtn,
      @NonNull FrameLayout entryContainer, @NonNull Group groupInfo, @NonNull Group groupLevel,
      @NonNull AppCompatImageView icSmallTitleArrow, @NonNull ImageView intimacyImg,
      @NonNull RelativeLayout intimacyRl, @NonNull AppCompatTextView intimacyTv,
      @NonNull ImageView ivCenterLevel, @NonNull ImageView ivHeadBg, @NonNull ImageView ivLeftFrame,
      @NonNull ImageView ivLeftHead, @NonNull ImageView ivLevel, @NonNull ImageView ivOfficial,
      @NonNull TextView ivOnline, @NonNull ImageView ivRightFrame, @NonNull ImageView ivRightHead,
      @NonNull ImageView ivVip, @NonNull LinearLayoutCompat layout, @NonNull TextView maskTv,
      @NonNull ImageView menuBtn, @NonNull AppCompatTextView titleCenter,
      @NonNull AppCompatTextView titleSmallCenter,
      @NonNull LinearLayoutCompat titleSmallCenterContainer, @NonNull TextView tvCity,
      @NonNull AppCompatTextView tvCloseNum, @NonNull TextView tvUserName, @NonNull View unreadDot,
      @NonNull TextView unreadTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.centerContainer = centerContainer;
    this.entryBtn = entryBtn;
    this.entryContainer = entryContainer;
    this.groupInfo = groupInfo;
    this.groupLevel = groupLevel;
    this.icSmallTitleArrow = icSmallTitleArrow;
    this.intimacyImg = intimacyImg;
    this.intimacyRl = intimacyRl;
    this.intimacyTv = intimacyTv;
    this.ivCenterLevel = ivCenterLevel;
    this.ivHeadBg = ivHeadBg;
    this.ivLeftFrame = ivLeftFrame;
    this.ivLeftHead = ivLeftHead;
    this.ivLevel = ivLevel;
    this.ivOfficial = ivOfficial;
    this.ivOnline = ivOnline;
    this.ivRightFrame = ivRightFrame;
    this.ivRightHead = ivRightHead;
    this.ivVip = ivVip;
    this.layout = layout;
    this.maskTv = maskTv;
    this.menuBtn = menuBtn;
    this.titleCenter = titleCenter;
    this.titleSmallCenter = titleSmallCenter;
    this.titleSmallCenterContainer = titleSmallCenterContainer;
    this.tvCity = tvCity;
    this.tvCloseNum = tvCloseNum;
    this.tvUserName = tvUserName;
    this.unreadDot = unreadDot;
    this.unreadTv = unreadTv;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. This is the view to add to a
   * hierarchy or to set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutChatTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build the root's layout params and does
   * not attach the root. Attaching happens solely through the explicit addView when attachToParent
   * is true, so passing true with a null parent ends in a NullPointerException.
   */
  @NonNull
  public static LayoutChatTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up all 31 required ids in rootView's hierarchy in a fixed order and fails on the first
   * one that is absent. Nothing is cached, so each call repeats every lookup. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static LayoutChatTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // The labeled block routes every failed lookup to one shared error path below. id is assigned
    // before each lookup, so at the jump it names exactly the view that was not found.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById returns null for an absent id instead of throwing, which is why every
      // lookup is followed by an explicit check. Its result is cast to the declared type, so a
      // view of another class under the same id fails with a ClassCastException.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Example: if back_btn is found but centerContainer is not, id holds R.id.centerContainer
      // when the break runs, and none of the later lookups are attempted.
      id = R.id.centerContainer;
      LinearLayoutCompat centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.entry_btn;
      AppCompatImageView entryBtn = ViewBindings.findChildViewById(rootView, id);
      if (entryBtn == null) {
        break missingId;
      }

      id = R.id.entryContainer;
      FrameLayout entryContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryContainer == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.groupLevel;
      Group groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.icSmallTitleArrow;
      AppCompatImageView icSmallTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (icSmallTitleArrow == null) {
        break missingId;
      }

      id = R.id.intimacy_img;
      ImageView intimacyImg = ViewBindings.findChildViewById(rootView, id);
      if (intimacyImg == null) {
        break missingId;
      }

      id = R.id.intimacy_rl;
      RelativeLayout intimacyRl = ViewBindings.findChildViewById(rootView, id);
      if (intimacyRl == null) {
        break missingId;
      }

      id = R.id.intimacy_tv;
      AppCompatTextView intimacyTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = R.id.ivCenterLevel;
      ImageView ivCenterLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterLevel == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivLeftFrame;
      ImageView ivLeftFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFrame == null) {
        break missingId;
      }

      id = R.id.ivLeftHead;
      ImageView ivLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      TextView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.ivRightFrame;
      ImageView ivRightFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFrame == null) {
        break missingId;
      }

      id = R.id.ivRightHead;
      ImageView ivRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHead == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.titleCenter;
      AppCompatTextView titleCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.titleSmallCenter;
      AppCompatTextView titleSmallCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleSmallCenter == null) {
        break missingId;
      }

      id = R.id.titleSmallCenterContainer;
      LinearLayoutCompat titleSmallCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleSmallCenterContainer == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCloseNum;
      AppCompatTextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Fetched as a plain View, so a view of any class under this id satisfies the lookup.
      id = R.id.unreadDot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument meets the constructor's
      // non-null annotations.
      return new LayoutChatTitlebarBinding((ConstraintLayout) rootView, backBtn, centerContainer,
          entryBtn, entryContainer, groupInfo, groupLevel, icSmallTitleArrow, intimacyImg,
          intimacyRl, intimacyTv, ivCenterLevel, ivHeadBg, ivLeftFrame, ivLeftHead, ivLevel,
          ivOfficial, ivOnline, ivRightFrame, ivRightHead, ivVip, layout, maskTv, menuBtn,
          titleCenter, titleSmallCenter, titleSmallCenterContainer, tvCity, tvCloseNum, tvUserName,
          unreadDot, unreadTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, an
    // absent tv_city gives a message ending in id/tv_city. If the id has no name in rootView's
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch by type must
    // catch that exception rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
