/*
 * Binds item_live_task_banner: a FrameLayout root with two required children, an ImageView and a
 * ShimmerView from the imported tuicore view package. Inflation delegates to bind. bind looks up
 * image, then shimmerView, and constructs the binding only when both are present.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveTaskBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerView shimmerView;

  /**
   * Only bind calls this, with both children already resolved.
   */
  private ItemLiveTaskBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ShimmerView shimmerView) {
    this.rootView = rootView;
    this.image = image;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTaskBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTaskBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_task_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTaskBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks here to the error path, with id holding the missing id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // A view under this id that is not a ShimmerView throws ClassCastException at this
      // assignment.
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLiveTaskBannerBinding((FrameLayout) rootView, image, shimmerView);
    }
    // Example: if image exists but shimmerView does not, id is R.id.shimmerView and the message
    // ends in package:id/shimmerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
