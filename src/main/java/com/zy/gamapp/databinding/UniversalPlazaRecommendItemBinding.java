/*
 * Wraps one inflated recommend-item layout as plain view references, with no data binding. inflate
 * builds the view tree and passes it to bind. bind looks up every required child by id, in field
 * order, and either returns a binding holding all of them or throws on the first one that is
 * missing. The root ConstraintLayout doubles as itemPanel, and the level child is wrapped in its
 * own nested binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UniversalPlazaRecommendItemBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind stores the same object in itemPanel.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final FrameLayout applyAddBtn;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ShapeableImageView avatarDecorate;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView detailBtn;

  @NonNull
  public final ConstraintLayout itemPanel;

  /**
   * A nested binding built from the child with id R.id.level, not a bare view.
   */
  @NonNull
  public final ComponentFamilyLevelBinding level;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  @NonNull
  public final RadiusTextView value3;

  private UniversalPlazaRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView apply, @NonNull FrameLayout applyAddBtn,
      @NonNull ShapeableImageView avatar, @NonNull ShapeableImageView avatarDecorate,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView detailBtn,
      @NonNull ConstraintLayout itemPanel, @NonNull ComponentFamilyLevelBinding level,
      @NonNull AppCompatTextView number, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2,
      @NonNull RadiusTextView value3) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyAddBtn = applyAddBtn;
    this.avatar = avatar;
    this.avatarDecorate = avatarDecorate;
    this.content = content;
    this.detailBtn = detailBtn;
    this.itemPanel = itemPanel;
    this.level = level;
    this.number = number;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.universal_plaza_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalPlazaRecommendItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.apply;
      // Each lookup searches the root's descendants for the id and returns null when none exists,
      // which sends control out of the labeled block.
      AppCompatTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.applyAddBtn;
      FrameLayout applyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyAddBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarDecorate;
      ShapeableImageView avatarDecorate = ViewBindings.findChildViewById(rootView, id);
      if (avatarDecorate == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      AppCompatTextView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      // No lookup is needed here because itemPanel is the root itself, so this step cannot fail.
      ConstraintLayout itemPanel = (ConstraintLayout) rootView;

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }
      // The level child is handed to ComponentFamilyLevelBinding.bind, which builds a binding over
      // that child's subtree.
      ComponentFamilyLevelBinding binding_level = ComponentFamilyLevelBinding.bind(level);

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      RadiusTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new UniversalPlazaRecommendItemBinding((ConstraintLayout) rootView, apply, applyAddBtn,
          avatar, avatarDecorate, content, detailBtn, itemPanel, binding_level, number, title,
          value1, value2, value3);
    }
    // Every break lands here with id naming the view that was not found. For example, a layout
    // lacking value2 stops right after value1 succeeds, and the message names the value2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
