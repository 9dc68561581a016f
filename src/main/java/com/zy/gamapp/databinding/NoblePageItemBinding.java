/*
 * Gives typed access to the noble_page_item layout: a NestedScrollView root holding an SVGA
 * banner, a frame container, a settings image, a list and a GradientTextView. inflate builds the
 * tree and calls bind, which resolves the five children by id in sequence. bind either constructs
 * the binding or, at the first missing id, throws a NullPointerException naming it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.ui.noble.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoblePageItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SVGAImageView banner1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView nobleSettingIv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final GradientTextView rightCountTv;

  private NoblePageItemBinding(@NonNull NestedScrollView rootView,
      @NonNull SVGAImageView banner1, @NonNull FrameLayout container,
      @NonNull AppCompatImageView nobleSettingIv, @NonNull RecyclerView recyclerview,
      @NonNull GradientTextView rightCountTv) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.container = container;
    this.nobleSettingIv = nobleSettingIv;
    this.recyclerview = recyclerview;
    this.rightCountTv = rightCountTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoblePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoblePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done by hand below, so bind gets this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.noble_page_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoblePageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Leaving the block by break carries the id of the view that was not found to the throw below.
    missingId: {
      id = R.id.banner1;
      SVGAImageView banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nobleSettingIv;
      AppCompatImageView nobleSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleSettingIv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightCountTv;
      GradientTextView rightCountTv = ViewBindings.findChildViewById(rootView, id);
      if (rightCountTv == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView fails with ClassCastException if the layout's root is
      // another type, and only after all five lookups.
      return new NoblePageItemBinding((NestedScrollView) rootView, banner1, container,
          nobleSettingIv, recyclerview, rightCountTv);
    }
    // For example, if recyclerview is absent the first three lookups pass, id holds
    // R.id.recyclerview and the message ends with its package:id/recyclerview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
