/*
 * Binds the views of the layout_gift_number layout to final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind,
 * which finds the eight required children by id and wraps them, with the root, in a new instance;
 * if any child is absent it throws instead. getRoot then returns the top ConstraintLayout for the
 * caller to display.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGiftNumberBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to ConstraintLayout only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNumber;

  /**
   * Declared as ImageView, unlike the three TextView fields below.
   */
  @NonNull
  public final ImageView tvGift;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWho;

  @NonNull
  public final LinearLayout view5;

  /**
   * Private, so instances come only from bind, which has already resolved every argument.
   */
  private LayoutGiftNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivHead, @NonNull ImageView ivNumber,
      @NonNull ImageView tvGift, @NonNull TextView tvGiftName, @NonNull TextView tvUserName,
      @NonNull TextView tvWho, @NonNull LinearLayout view5) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivHead = ivHead;
    this.ivNumber = ivNumber;
    this.tvGift = tvGift;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
    this.tvWho = tvWho;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching is done by addView afterwards
   * so root stays the layout's own top view, which bind expects. With attachToParent true, parent
   * must be non-null.
   */
  @NonNull
  public static LayoutGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftNumberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: if ivHead is absent, id already holds R.id.ivHead when the break runs, imageView8
    // having been found, and ivNumber onward are never searched.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNumber;
      ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.tvGift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWho;
      TextView tvWho = ViewBindings.findChildViewById(rootView, id);
      if (tvWho == null) {
        break missingId;
      }

      id = R.id.view5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new LayoutGiftNumberBinding((ConstraintLayout) rootView, imageView8, ivHead, ivNumber,
          tvGift, tvGiftName, tvUserName, tvWho, view5);
    }
    // The local may share the label's name because labels have their own namespace;
    // getResourceName turns the int into a package:type/entry string, ending in id/ivHead for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
