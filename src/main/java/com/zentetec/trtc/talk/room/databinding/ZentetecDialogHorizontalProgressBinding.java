/*
 * Holds typed references to the views of zentetec_dialog_horizontal_progress: a LinearLayout root
 * with a plain View, a ProgressBar and a TextView. bind looks each child up by id in field order.
 * When all three are found, it passes them with the cast root to the private constructor;
 * otherwise it throws with the name of the first missing id.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.zentetec_dialog_horizontal_progress.
 */
public final class ZentetecDialogHorizontalProgressBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed only as View, so the binding gives no narrower access to it than the View class itself.
   */
  @NonNull
  public final android.view.View isInitialized;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvProgress;

  private ZentetecDialogHorizontalProgressBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View isInitialized, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.TextView tvProgress) {
    this.rootView = rootView;
    this.isInitialized = isInitialized;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZentetecDialogHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZentetecDialogHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params; the root is attached by the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.zentetec_dialog_horizontal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZentetecDialogHorizontalProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.isInitialized;
      android.view.View isInitialized = ViewBindings.findChildViewById(rootView, id);
      if (isInitialized == null) {
        break missingId;
      }
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tvProgress;
      android.widget.TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      return new ZentetecDialogHorizontalProgressBinding((android.widget.LinearLayout) rootView, isInitialized, progressBar, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the resource name, so a missing progressBar gives the
    // fixed text followed by a name ending in id/progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
