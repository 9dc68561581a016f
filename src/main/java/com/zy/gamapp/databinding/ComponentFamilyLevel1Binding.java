/*
 * Binds the views of the component_family_level1 layout: a ConstraintLayout root with a
 * FrameLayout, an AppCompatTextView and an AppCompatImageView found beneath it by id. The inflate
 * overloads create the layout and pass its root to bind. bind checks the three children in a fixed
 * order and either returns the binding holding them or throws for the first one missing.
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

public final class ComponentFamilyLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout famileLevelContainer;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView modalIv;

  private ComponentFamilyLevel1Binding(@NonNull ConstraintLayout rootView,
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
  public static ComponentFamilyLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFamilyLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // detached. The addView below attaches it, and throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.component_family_level1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFamilyLevel1Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null. If levelText is missing,
    // famileLevelContainer was already found and id holds R.id.levelText when the message is
    // built.
    missingId: {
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

      return new ComponentFamilyLevel1Binding((ConstraintLayout) rootView, container,
          famileLevelContainer, levelText, modalIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
