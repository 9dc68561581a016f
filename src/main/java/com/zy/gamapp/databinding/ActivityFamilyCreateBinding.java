/*
 * Binds the activity_family_create layout to typed fields for an album image, a camera panel with
 * its icon and label, an editable family name field, a selectAlbum container, a submit button and
 * an included toolbar. inflate builds the tree and hands it to bind, which checks the eight ids
 * one by one in alphabetical order. A ToolBarBinding is built from the toolbar view, and the
 * private constructor is reached only when every check passes, so no field of an instance is null.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFamilyCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView album;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cameraLabel;

  @NonNull
  public final FrameLayout cameraPanel;

  /**
   * An AppCompatEditText, so callers read the typed name from this field; the binding itself sets
   * no text, listeners or filters.
   */
  @NonNull
  public final AppCompatEditText familyName;

  @NonNull
  public final ConstraintLayout selectAlbum;

  @NonNull
  public final AppCompatTextView submitBtn;

  /**
   * A binding for the included toolbar layout, built in bind from the view with id toolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private ActivityFamilyCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView album, @NonNull ImageView camera, @NonNull TextView cameraLabel,
      @NonNull FrameLayout cameraPanel, @NonNull AppCompatEditText familyName,
      @NonNull ConstraintLayout selectAlbum, @NonNull AppCompatTextView submitBtn,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.album = album;
    this.camera = camera;
    this.cameraLabel = cameraLabel;
    this.cameraPanel = cameraPanel;
    this.familyName = familyName;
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
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. The root is added to it below only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_family_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyCreateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in alphabetical order of the field names, and only the first absent view is
    // reported. For example, with album present and familyName missing, the chain passes album,
    // camera, cameraLabel and cameraPanel, then breaks with id set to R.id.familyName.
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

      id = R.id.familyName;
      // Java's erasure places the cast from findChildViewById's generic result at this assignment,
      // so a view under this id that is not an AppCompatEditText throws ClassCastException here.
      AppCompatEditText familyName = ViewBindings.findChildViewById(rootView, id);
      if (familyName == null) {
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
      // Runs only once every other view has been found, and any exception from it escapes this
      // method directly.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityFamilyCreateBinding((LinearLayoutCompat) rootView, album, camera,
          cameraLabel, cameraPanel, familyName, selectAlbum, submitBtn, binding_toolBar);
    }
    // The message names the failing id in "package:id/name" form, for example ending in
    // ":id/submitBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
