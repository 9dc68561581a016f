/*
 * Gives typed access to the eight required children of the view_fate layout, including a Banner
 * and an SVGAImageView, under a ConstraintLayout root. inflate creates the tree and hands its root
 * to bind. bind resolves each child id in field order and returns an instance only when all of
 * them are present; otherwise it throws with the name of the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerPerson;

  @NonNull
  public final TextView fateTv;

  @NonNull
  public final ImageView freeTagIv;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivFate;

  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvPerson;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so the public
   * fields are never null.
   */
  private ViewFateBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerPerson,
      @NonNull TextView fateTv, @NonNull ImageView freeTagIv,
      @NonNull ShapeableImageView ivBackground, @NonNull ImageView ivFate,
      @NonNull SVGAImageView svgaPlayer, @NonNull TextView textView17, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.bannerPerson = bannerPerson;
    this.fateTv = fateTv;
    this.freeTagIv = freeTagIv;
    this.ivBackground = ivBackground;
    this.ivFate = ivFate;
    this.svgaPlayer = svgaPlayer;
    this.textView17 = textView17;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated layout and not parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.view_fate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFateBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing and reports its id.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed.
    missingId: {
      id = R.id.banner_person;
      Banner bannerPerson = ViewBindings.findChildViewById(rootView, id);
      if (bannerPerson == null) {
        break missingId;
      }

      id = R.id.fate_tv;
      TextView fateTv = ViewBindings.findChildViewById(rootView, id);
      if (fateTv == null) {
        break missingId;
      }

      id = R.id.free_tag_iv;
      ImageView freeTagIv = ViewBindings.findChildViewById(rootView, id);
      if (freeTagIv == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_fate;
      ImageView ivFate = ViewBindings.findChildViewById(rootView, id);
      if (ivFate == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      // Casting throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all eight children exist.
      return new ViewFateBinding((ConstraintLayout) rootView, bannerPerson, fateTv, freeTagIv,
          ivBackground, ivFate, svgaPlayer, textView17, tvPerson);
    }
    // Example: if svga_player is missing, the five lookups before it succeed, textView17 and
    // tv_person are never checked, and the message ends with the resource name of svga_player.
    // Only one missing view is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
