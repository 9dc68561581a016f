/*
 * Holds typed references to the twelve views of the dialog_dress_display layout under a
 * ConstraintLayout root. These are two constraint Group helpers, a LabelsView and a LinearLayout
 * alongside text and image views. The parameterless inflate delegates to the three-argument
 * inflate, which inflates detached, optionally adds the root to the parent and passes it to bind.
 * bind checks the twelve ids in field order and builds the binding only when all of them resolve;
 * otherwise it throws naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDressDisplayBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type is narrowed to ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * buyGroup and sceneGroup are ConstraintLayout Group helpers that reference other views by id.
   * Changing a Group's visibility changes the referenced views, not a subtree of its own.
   */
  @NonNull
  public final Group buyGroup;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout lLBuyNumber;

  @NonNull
  public final Group sceneGroup;

  @NonNull
  public final LabelsView sceneLabelsView;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvBuyNumberTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSceneTitle;

  /**
   * Private so instances come only from bind, which passes a constructor argument only after every
   * lookup has returned non-null.
   */
  private DialogDressDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull Group buyGroup, @NonNull ImageView ivDirection,
      @NonNull ImageView ivUnit, @NonNull LinearLayout lLBuyNumber, @NonNull Group sceneGroup,
      @NonNull LabelsView sceneLabelsView, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvBuyNumberTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSceneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buyGroup = buyGroup;
    this.ivDirection = ivDirection;
    this.ivUnit = ivUnit;
    this.lLBuyNumber = lLBuyNumber;
    this.sceneGroup = sceneGroup;
    this.sceneLabelsView = sceneLabelsView;
    this.tvBuyNumber = tvBuyNumber;
    this.tvBuyNumberTitle = tvBuyNumberTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSceneTitle = tvSceneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDressDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDressDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it only when requested. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_dress_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDressDisplayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twelve lookups one shared failure path. For example, if the
    // first eleven succeed and tvSceneTitle is absent, id still holds R.id.tvSceneTitle when the
    // break leaves the block, so the exception names that view.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buyGroup;
      // A Group is looked up like any other child, so the helper itself must carry this id in the
      // layout, not just the views it references.
      Group buyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buyGroup == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      ImageView ivUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.lLBuyNumber;
      LinearLayout lLBuyNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLBuyNumber == null) {
        break missingId;
      }

      id = R.id.sceneGroup;
      Group sceneGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (sceneGroup == null) {
        break missingId;
      }

      id = R.id.sceneLabelsView;
      // The cast expects the project's LabelsView class at this id; any other view type throws
      // ClassCastException rather than the missing-id error.
      LabelsView sceneLabelsView = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (sceneLabelsView == null) {
        break missingId;
      }

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvBuyNumberTitle;
      TextView tvBuyNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvSceneTitle;
      TextView tvSceneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      // The root cast assumes bind was given a ConstraintLayout; any other root type throws
      // ClassCastException only after all twelve lookups pass.
      return new DialogDressDisplayBinding((ConstraintLayout) rootView, btnSubmit, buyGroup,
          ivDirection, ivUnit, lLBuyNumber, sceneGroup, sceneLabelsView, tvBuyNumber,
          tvBuyNumberTitle, tvPrice, tvPriceTitle, tvSceneTitle);
    }
    // Reached only through a break, so id is always the single lookup that returned null.
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
