/*
 * Wraps a layout made of a single ImageView. bind checks the root for null and casts it, so the
 * binding's root and its one field are the same view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bcm.hiface.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutTaskGuideIvBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * Same object as rootView.
   */
  public final ImageView taskGuideIv;

  private LayoutTaskGuideIvBinding(ImageView rootView, ImageView taskGuideIv) {
    this.rootView = rootView;
    this.taskGuideIv = taskGuideIv;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static LayoutTaskGuideIvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTaskGuideIvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attachment, if requested, is done by addView.
    View root = inflater.inflate(R.layout.layout_task_guide_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTaskGuideIvBinding bind(View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not an ImageView.
    ImageView taskGuideIv = (ImageView) rootView;

    return new LayoutTaskGuideIvBinding((ImageView) rootView, taskGuideIv);
  }
}
