/*
 * Binds the family level card component: a ConstraintLayout root holding a FrameLayout container,
 * a level text and an image view. inflate creates the card and passes its root to bind. bind uses
 * the root itself as container and checks the other three children by id before building the
 * binding. Each field therefore refers to a view in the one inflated tree.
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

public final class CardComponentFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(), taken from the root cast rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The name is kept exactly as spelled, since bind looks it up through R.id.famileLevelContainer
   * and the layout must use that same id.
   */
  @NonNull
  public final FrameLayout famileLevelContainer;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatImageView modalIv;

  private CardComponentFamilyLevelBinding(@NonNull ConstraintLayout rootView,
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
  public static CardComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller adds getRoot() where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComponentFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.card_component_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComponentFamilyLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root throws ClassCastException before
      // any child lookup, and container can never be the missing view.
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

      // rootView appears twice, as the root and as container.
      return new CardComponentFamilyLevelBinding((ConstraintLayout) rootView, container,
          famileLevelContainer, levelText, modalIv);
    }
    // Only famileLevelContainer, levelText or modalIv can be named here; id is whichever of them
    // was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
