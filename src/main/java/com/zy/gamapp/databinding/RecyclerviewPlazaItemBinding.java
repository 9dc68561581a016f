/*
 * Binds the plaza list item layout to typed fields. inflate creates the layout and hands its root
 * to bind. bind finds twelve children by ID in a fixed order and constructs the binding only when
 * every one is present. The first child not found ends the search and is reported by resource name
 * in a NullPointerException. The included level layout gets its own nested binding, and itemPanel
 * is the root itself rather than a looked-up child.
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

public final class RecyclerviewPlazaItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind also stores the same object as itemPanel.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView apply;

  public final FrameLayout applyAddBtn;

  public final ShapeableImageView avatar;

  public final ShapeableImageView avatarDecorate;

  public final AppCompatTextView content;

  public final AppCompatTextView detailBtn;

  public final ConstraintLayout itemPanel;

  public final AppCompatTextView joinText;

  /**
   * Nested binding for the included level layout; reach its children through this object.
   */
  public final ComponentFamilyLevelBinding level;

  public final AppCompatTextView number;

  public final ImageView plusIconIv;

  public final AppCompatTextView title;

  public final AppCompatTextView value;

  /**
   * Private; bind is the only caller, and it passes a non-null view for every argument.
   */
  private RecyclerviewPlazaItemBinding(ConstraintLayout rootView,
      AppCompatTextView apply, FrameLayout applyAddBtn,
      ShapeableImageView avatar, ShapeableImageView avatarDecorate,
      AppCompatTextView content, AppCompatTextView detailBtn,
      ConstraintLayout itemPanel, AppCompatTextView joinText,
      ComponentFamilyLevelBinding level, AppCompatTextView number,
      ImageView plusIconIv, AppCompatTextView title,
      AppCompatTextView value) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.joinText = joinText;
    this.level = level;
    this.number = number;
    this.plusIconIv = plusIconIv;
    this.title = title;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's XML layout params are not applied.
   */
  public static RecyclerviewPlazaItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewPlazaItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, which bind needs. When
    // attachToParent is true the view is added to parent manually, so parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its search so that a break reports the right view. For example, if
   * joinText is absent, apply through detailBtn succeed, id becomes R.id.joinText, the search
   * returns null, and the exception names joinText. Only children of rootView are searched, not
   * rootView itself.
   */
  public static RecyclerviewPlazaItemBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block is possible only by break, because a successful pass returns inside it.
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

      // Taken from the root by cast, with no ID step. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.joinText;
      AppCompatTextView joinText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.joinText);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.level;
      // Found as a plain View because it is the root of an included layout, which the next line
      // wraps.
      View level = ViewBindings.findChildViewById(rootView, R.id.level);
      if (level == null) {
        break missingId;
      }
      ComponentFamilyLevelBinding levelBinding = ComponentFamilyLevelBinding.bind(level);

      id = R.id.number;
      AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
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

      id = R.id.value;
      AppCompatTextView value = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.value);
      if (value == null) {
        break missingId;
      }

      return new RecyclerviewPlazaItemBinding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, joinText, levelBinding, number,
          plusIconIv, title, value);
    }
    // id is the ID whose lookup just failed; its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
