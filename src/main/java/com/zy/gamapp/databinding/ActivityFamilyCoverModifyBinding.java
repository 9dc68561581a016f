/*
 * Binds the activity_family_cover_modify layout to typed fields for an album image, a camera panel
 * with its icon and label, a selectAlbum container, a submit button and an included toolbar.
 * inflate builds the tree and hands it to bind. bind checks the seven ids in alphabetical order,
 * wraps the toolbar view in a ToolBarBinding and only then calls the private constructor, so every
 * public field is non-null once an instance exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFamilyCoverModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ShapeableImageView from the Material library, so the view under R.id.album must be that
   * class or a subclass.
   */
  @NonNull
  public final ShapeableImageView album;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final FrameLayout cameraPanel;

  @NonNull
  public final ConstraintLayout selectAlbum;

  @NonNull
  public final AppCompatTextView submitBtn;

  /**
   * Holds the nested binding for the included toolbar, not the include's root view.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFamilyCoverModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView album, @NonNull ImageView camera, @NonNull TextView cameraLabel,
      @NonNull FrameLayout cameraPanel, @NonNull ConstraintLayout selectAlbum,
      @NonNull AppCompatTextView submitBtn, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.cameraPanel = cameraPanel;
    this.selectAlbum = selectAlbum;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and without container layout params, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_cover_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCoverModifyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // The first null stops the chain. If camera and submitBtn are both absent, only camera is
    // reported, since it comes earlier in the order.
    missingId: {
      id = R.id.album;
      ShapeableImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraLabel;
      TextView cameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (cameraLabel == null) {
        break missingId;
      }

      id = R.id.cameraPanel;
      FrameLayout cameraPanel = ViewBindings.findChildViewById(rootView, id);
      if (cameraPanel == null) {
        break missingId;
      }

      id = R.id.selectAlbum;
      ConstraintLayout selectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectAlbum == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after the toolBar view is found. An exception thrown inside it propagates
      // unchanged instead of producing the missing-id message.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root cast to LinearLayoutCompat happens last, after every child is confirmed, and
      // throws ClassCastException if the root has another type.
      return new ActivityFamilyCoverModifyBinding((LinearLayoutCompat) rootView, album, camera,
          cameraLabel, cameraPanel, selectAlbum, submitBtn, binding_toolBar);
    }
    // getResourceName gives the failing id in "package:id/name" form, so a missing cameraPanel
    // produces a message ending in ":id/cameraPanel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
