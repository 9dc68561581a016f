/*
 * Gives typed access to the views of the dialog_lucky_bag_state layout, whose root is a
 * FrameLayout holding six required descendants. Both inflate overloads build the hierarchy and
 * pass its root to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when all of them are present. The fields are final and set once by the private constructor,
 * so an instance stays tied to the single hierarchy it was bound to.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLuckyBagStateBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView bgSvagImageView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView globalBg;

  @NonNull
  public final ImageView gotConfirm;

  @NonNull
  public final AppCompatTextView smallTitle;

  private DialogLuckyBagStateBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView bgSvagImageView, @NonNull AppCompatTextView content,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView globalBg,
      @NonNull ImageView gotConfirm, @NonNull AppCompatTextView smallTitle) {
    this.rootView = rootView;
    this.bgSvagImageView = bgSvagImageView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.globalBg = globalBg;
    this.gotConfirm = gotConfirm;
    this.smallTitle = smallTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagStateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root that bind needs.
    // The parent only lends layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_state, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagStateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bgSvagImageView;
      // The generic lookup result is cast to SVGAImageView on assignment, so a view of another
      // type under this ID throws ClassCastException rather than taking the null branch.
      SVGAImageView bgSvagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSvagImageView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.globalBg;
      ImageView globalBg = ViewBindings.findChildViewById(rootView, id);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.gotConfirm;
      ImageView gotConfirm = ViewBindings.findChildViewById(rootView, id);
      if (gotConfirm == null) {
        break missingId;
      }

      id = R.id.smallTitle;
      AppCompatTextView smallTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogLuckyBagStateBinding((FrameLayout) rootView, bgSvagImageView, content,
          contentContainer, globalBg, gotConfirm, smallTitle);
    }
    // id still holds the last ID tried, so the message names the first absent view. For example,
    // if bgSvagImageView is found but content is absent, it ends with the resource name of
    // R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
