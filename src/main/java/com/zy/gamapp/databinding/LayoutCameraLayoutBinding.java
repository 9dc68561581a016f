/*
 * Holds typed references to the views of the camera screen layout, whose root is a RelativeLayout.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root to bind directly. bind looks up eight child views by id and builds the binding
 * only when all of them exist. Otherwise it throws, naming the first id it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.cjt2325.cameralibrary.FoucsView;
import com.zy.gamapp.ui.camera.MyCaptureLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, since the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class LayoutCameraLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCaptureLayout captureLayout;

  @NonNull
  public final ImageView contourIv;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imageFlash;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final ImageView photoEgIv;

  @NonNull
  public final VideoView videoPreview;

  private LayoutCameraLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCaptureLayout captureLayout, @NonNull ImageView contourIv,
      @NonNull FoucsView fouceView, @NonNull ImageView imageFlash, @NonNull ImageView imagePhoto,
      @NonNull ImageView imageSwitch, @NonNull ImageView photoEgIv,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.contourIv = contourIv;
    this.fouceView = fouceView;
    this.imageFlash = imageFlash;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.photoEgIv = photoEgIv;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater gives the root no layout params from a container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while attaching is left to the next lines; attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor, with id
    // still holding the id that was not found; the checks run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.capture_layout;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      MyCaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.contour_iv;
      ImageView contourIv = ViewBindings.findChildViewById(rootView, id);
      if (contourIv == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_flash;
      ImageView imageFlash = ViewBindings.findChildViewById(rootView, id);
      if (imageFlash == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.photo_eg_iv;
      ImageView photoEgIv = ViewBindings.findChildViewById(rootView, id);
      if (photoEgIv == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new LayoutCameraLayoutBinding((RelativeLayout) rootView, captureLayout, contourIv,
          fouceView, imageFlash, imagePhoto, imageSwitch, photoEgIv, videoPreview);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // so a missing contour view is reported by its contour_iv entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
