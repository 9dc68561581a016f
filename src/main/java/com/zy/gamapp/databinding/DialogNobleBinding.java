/*
 * Gives typed access to the views of the dialog_noble layout, a FrameLayout root with six required
 * descendants, one of them the project's GradientTextView. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind resolves the children by ID in a fixed order and
 * throws with the first missing ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.noble.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNobleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageView contentImage;

  /**
   * A descendant FrameLayout found by R.id.contentView; it is a separate object from rootView,
   * which is never looked up by ID.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final GradientTextView title;

  private DialogNobleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView content,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatImageView contentImage,
      @NonNull FrameLayout contentView, @NonNull AppCompatTextView positiveBtn,
      @NonNull GradientTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentImage = contentImage;
    this.contentView = contentView;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNobleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root. attachToParent true with a
    // null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_noble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNobleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentImage;
      AppCompatImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      // The assignment casts the generic lookup to GradientTextView, so a view of another class
      // under R.id.title throws ClassCastException here instead of taking the null branch.
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new DialogNobleBinding((FrameLayout) rootView, content, contentContainer, contentImage,
          contentView, positiveBtn, title);
    }
    // For example, with content found but contentContainer absent, id still holds
    // R.id.contentContainer and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
