/*
 * Holds typed references to the child views of the plaza header item layout, so callers reach them
 * without repeated ID lookups. The inflate overloads build that layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and creates an instance only once all
 * of them are found. The first missing child ends the search and is reported by resource name in a
 * NullPointerException. The included level layout is wrapped in its own nested binding rather than
 * kept as a raw view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewPlazaHeaderItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as container.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout auditStatusContainer;

  public final FrameLayout avatarListContainer;

  public final FrameLayout avatarPanel;

  public final RecyclerView avatars;

  public final View background;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to ConstraintLayout, so it
   * equals getRoot().
   */
  public final ConstraintLayout container;

  public final AppCompatTextView content;

  public final ShapeableImageView familyAvatar;

  public final ShapeableImageView familyAvatarDecorate;

  public final TextView headStatusTv;

  public final AppCompatImageView headerBg;

  public final ConstraintLayout headerContainer;

  public final ImageView ivMadel;

  /**
   * Nested binding over the included level layout; its children are reached through this object,
   * not through fields here.
   */
  public final ComponentFamilyLevel1Binding level;

  public final AppCompatTextView moreBtn;

  public final AppCompatTextView nickTitle;

  public final TextView number;

  public final AppCompatImageView rightBtn;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private RecyclerviewPlazaHeaderItemBinding(ConstraintLayout rootView,
      FrameLayout auditStatusContainer, FrameLayout avatarListContainer,
      FrameLayout avatarPanel, RecyclerView avatars, View background,
      ConstraintLayout container, AppCompatTextView content,
      ShapeableImageView familyAvatar, ShapeableImageView familyAvatarDecorate,
      TextView headStatusTv, AppCompatImageView headerBg,
      ConstraintLayout headerContainer, ImageView ivMadel,
      ComponentFamilyLevel1Binding level, AppCompatTextView moreBtn,
      AppCompatTextView nickTitle, TextView number,
      AppCompatImageView rightBtn) {
    this.rootView = rootView;
    this.auditStatusContainer = auditStatusContainer;
    this.avatarListContainer = avatarListContainer;
    this.avatarPanel = avatarPanel;
    this.avatars = avatars;
    this.background = background;
    this.container = container;
    this.content = content;
    this.familyAvatar = familyAvatar;
    this.familyAvatarDecorate = familyAvatarDecorate;
    this.headStatusTv = headStatusTv;
    this.headerBg = headerBg;
    this.headerContainer = headerContainer;
    this.ivMadel = ivMadel;
    this.level = level;
    this.moreBtn = moreBtn;
    this.nickTitle = nickTitle;
    this.number = number;
    this.rightBtn = rightBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout params of the root are not applied; use the
   * three-argument form when the view goes into a RecyclerView or other container.
   */
  public static RecyclerviewPlazaHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewPlazaHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout root rather than the parent. Attaching is done by hand below.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_plaza_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Before each search the ID is stored in
   * id, so a null result can break out with id naming the missing view. For example, a layout
   * without moreBtn passes every lookup up to level, then reports moreBtn's resource name.
   * findChildViewById searches the root's children and their subtrees, not the root itself.
   */
  public static RecyclerviewPlazaHeaderItemBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing view can be reported by name.
    int id;
    // A successful pass ends in the return inside this labeled block, so the code after it runs
    // only after a break.
    missingId: {
      id = R.id.auditStatusContainer;
      FrameLayout auditStatusContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.auditStatusContainer);
      if (auditStatusContainer == null) {
        break missingId;
      }

      id = R.id.avatarListContainer;
      FrameLayout avatarListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.avatarListContainer);
      if (avatarListContainer == null) {
        break missingId;
      }

      id = R.id.avatarPanel;
      FrameLayout avatarPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.avatarPanel);
      if (avatarPanel == null) {
        break missingId;
      }

      id = R.id.avatars;
      RecyclerView avatars = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.avatars);
      if (avatars == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      // A cast with no ID step. A root of another type fails here with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.familyAvatar;
      ShapeableImageView familyAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.familyAvatar);
      if (familyAvatar == null) {
        break missingId;
      }

      id = R.id.familyAvatarDecorate;
      ShapeableImageView familyAvatarDecorate = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.familyAvatarDecorate);
      if (familyAvatarDecorate == null) {
        break missingId;
      }

      id = R.id.head_status_tv;
      TextView headStatusTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.head_status_tv);
      if (headStatusTv == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.headerBg);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMadel);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, R.id.level);
      if (level == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding before the remaining lookups run.
      ComponentFamilyLevel1Binding levelBinding = ComponentFamilyLevel1Binding.bind(level);

      id = R.id.moreBtn;
      AppCompatTextView moreBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.moreBtn);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.nickTitle;
      AppCompatTextView nickTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nickTitle);
      if (nickTitle == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      AppCompatImageView rightBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.rightBtn);
      if (rightBtn == null) {
        break missingId;
      }

      return new RecyclerviewPlazaHeaderItemBinding((ConstraintLayout) rootView,
          auditStatusContainer, avatarListContainer, avatarPanel, avatars, background, container,
          content, familyAvatar, familyAvatarDecorate, headStatusTv, headerBg, headerContainer,
          ivMadel, levelBinding, moreBtn, nickTitle, number, rightBtn);
    }
    // id still holds the last ID tried, which is the one not found, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
