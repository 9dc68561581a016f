/*
 * Binds the second plaza list item layout to typed fields. inflate creates the layout and passes
 * its root to bind. bind searches for sixteen children by ID in a fixed order and builds the
 * binding only if all are present. The first missing child stops the search and is named in a
 * NullPointerException. The included level layout is wrapped in a nested binding, and itemPanel is
 * the root itself.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewPlazaItemV2Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind stores the same object as itemPanel.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView apply;

  public final FrameLayout applyAddBtn;

  public final ShapeableImageView avatar;

  public final ShapeableImageView avatarDecorate;

  public final AppCompatTextView content;

  public final AppCompatTextView detailBtn;

  /**
   * Same object as the root. It is set by a cast in bind, not by an ID lookup.
   */
  public final ConstraintLayout itemPanel;

  public final ImageView ivFamilyBg;

  public final ImageView ivMadel;

  public final AppCompatTextView joinText;

  /**
   * Nested binding over the included level layout.
   */
  public final ComponentFamilyLevelBinding level;

  /**
   * Kept as a plain View; bind does not cast it to a narrower type.
   */
  public final View levelSpace;

  public final ImageView plusIconIv;

  public final AppCompatTextView title;

  public final AppCompatTextView tvTag1;

  public final AppCompatTextView tvTag2;

  public final AppCompatTextView tvTag3;

  /**
   * Private; bind is its only caller and passes a non-null view for every argument.
   */
  private RecyclerviewPlazaItemV2Binding(ConstraintLayout rootView,
      AppCompatTextView apply, FrameLayout applyAddBtn,
      ShapeableImageView avatar, ShapeableImageView avatarDecorate,
      AppCompatTextView content, AppCompatTextView detailBtn,
      ConstraintLayout itemPanel, ImageView ivFamilyBg, ImageView ivMadel,
      AppCompatTextView joinText, ComponentFamilyLevelBinding level,
      View levelSpace, ImageView plusIconIv, AppCompatTextView title,
      AppCompatTextView tvTag1, AppCompatTextView tvTag2,
      AppCompatTextView tvTag3) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.ivFamilyBg = ivFamilyBg;
    this.ivMadel = ivMadel;
    this.joinText = joinText;
    this.level = level;
    this.levelSpace = levelSpace;
    this.plusIconIv = plusIconIv;
    this.title = title;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied.
   */
  public static RecyclerviewPlazaItemV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewPlazaItemV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind expects. parent must be
    // non-null when attachToParent is true, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search so a null result can break out with the failing ID. For example,
   * a layout lacking tvTag3 gets through the first fifteen lookups, including binding level, and
   * then reports tvTag3. Only rootView's children and their subtrees are searched.
   */
  public static RecyclerviewPlazaItemV2Binding bind(View rootView) {
    // Tracks the view ID being looked up so a missing view can be reported by name.
    int id;
    // A full pass returns inside this labeled block, so the code after it runs only on a break.
    missingId: {
      id = R.id.apply;
      AppCompatTextView apply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.apply);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyAddBtn;
      FrameLayout applyAddBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.applyAddBtn);
      if (applyAddBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDecorate;
      ShapeableImageView avatarDecorate = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.avatarDecorate);
      if (avatarDecorate == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      AppCompatTextView detailBtn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.detailBtn);
      if (detailBtn == null) {
        break missingId;
      }

      // A cast with no ID step. A root of any other type throws ClassCastException rather than the
      // missing-view error.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.ivFamilyBg;
      ImageView ivFamilyBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFamilyBg);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.ivMadel;
      ImageView ivMadel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMadel);
      if (ivMadel == null) {
        break missingId;
      }

      id = R.id.joinText;
      AppCompatTextView joinText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.joinText);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, R.id.level);
      if (level == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding before levelSpace and the later views
      // are looked up.
      ComponentFamilyLevelBinding levelBinding = ComponentFamilyLevelBinding.bind(level);

      id = R.id.levelSpace;
      View levelSpace = ViewBindings.findChildViewById(rootView, R.id.levelSpace);
      if (levelSpace == null) {
        break missingId;
      }

      id = R.id.plusIconIv;
      ImageView plusIconIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.plusIconIv);
      if (plusIconIv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      AppCompatTextView tvTag1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTag1);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      AppCompatTextView tvTag2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTag2);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      AppCompatTextView tvTag3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTag3);
      if (tvTag3 == null) {
        break missingId;
      }

      return new RecyclerviewPlazaItemV2Binding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, ivFamilyBg, ivMadel, joinText,
          levelBinding, levelSpace, plusIconIv, title, tvTag1, tvTag2, tvTag3);
    }
    // id holds the ID that was not found, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
