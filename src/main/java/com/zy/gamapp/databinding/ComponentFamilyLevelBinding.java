/*
 * Binds the views of the component_family_level layout: a ConstraintLayout root containing a
 * FrameLayout, an AppCompatTextView and an AppCompatImageView. Inflation goes through the inflate
 * overloads into bind. bind casts the root for the container field, then finds each child by id
 * and builds the binding once all three children exist; otherwise it throws.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout famileLevelContainer;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView modalIv;

  private ComponentFamilyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout famileLevelContainer,
      @NonNull AppCompatTextView levelText, @NonNull AppCompatImageView modalIv) {
    this.rootView = rootView;
    this.container = container;
    this.famileLevelContainer = famileLevelContainer;
    this.levelText = levelText;
    this.modalIv = modalIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFamilyLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.famileLevelContainer;
      FrameLayout famileLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (famileLevelContainer == null) {
        break missingId;
      }

      id = R.id.levelText;
      AppCompatTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.modalIv;
      AppCompatImageView modalIv = ViewBindings.findChildViewById(rootView, id);
      if (modalIv == null) {
        break missingId;
      }

      return new ComponentFamilyLevelBinding((ConstraintLayout) rootView, container,
          famileLevelContainer, levelText, modalIv);
    }
    // getResourceName turns the failed id into a name in package:type/entry form, so a missing
    // modalIv gives a message ending in id/modalIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
