/*
 * Inflates the activity_shooting layout and keeps a typed reference to its single required child,
 * a JCameraView, alongside the RelativeLayout root. inflate builds the tree and passes it to bind,
 * which looks the camera view up by id and throws NullPointerException naming that id if it is
 * absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.camera.JCameraView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShootingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCameraView mJCameraView;

  private ActivityShootingBinding(@NonNull RelativeLayout rootView,
      @NonNull JCameraView mJCameraView) {
    this.rootView = rootView;
    this.mJCameraView = mJCameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked, so the returned root is the layout's own
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShootingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.mJCameraView;
      // The lookup result is assigned straight to JCameraView, so a view with this id of another
      // class fails here with ClassCastException rather than with the missing-view message.
      JCameraView mJCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mJCameraView == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for a root of any other class.
      return new ActivityShootingBinding((RelativeLayout) rootView, mJCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
