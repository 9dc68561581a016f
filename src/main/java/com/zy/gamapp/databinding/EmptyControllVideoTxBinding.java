/*
 * Holds typed references to the views of the empty_controll_video_tx layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing root view to bind, and both paths end in bind. bind looks up each required child by id
 * and builds the immutable holder. A missing child stops the lookups and throws a
 * NullPointerException naming the first absent id, so the layout and this class must keep the same
 * ids and view types.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyControllVideoTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShapeableImageView mCoverImage;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ViewStub videoStub;

  private EmptyControllVideoTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ShapeableImageView mCoverImage,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull ViewStub videoStub) {
    this.rootView = rootView;
    this.container = container;
    this.mCoverImage = mCoverImage;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.videoStub = videoStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControllVideoTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent, which bind needs;
    // the parent only supplies layout params. Attaching happens next, and a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_controll_video_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControllVideoTxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the view that was missing. Lookups run in field order and stop at the first absent
    // one: a layout lacking start reports start even if later views are also gone. A view of the
    // wrong type fails its cast with ClassCastException instead.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mCoverImage;
      ShapeableImageView mCoverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCoverImage == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surfaceContainer;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.videoStub;
      ViewStub videoStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (videoStub == null) {
        break missingId;
      }

      return new EmptyControllVideoTxBinding((RelativeLayout) rootView, container, mCoverImage,
          start, surfaceContainer, thumb, thumbImage, videoStub);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
