/*
 * Binds the dialog_upload_head_image layout to two Buttons and four ImageViews under a
 * LinearLayout root. inflate builds the tree from that layout and hands the root to bind. bind
 * resolves the six ids one after another and builds the binding only when every one is found. If
 * any is absent, bind throws with that id's resource name, so callers never get a partly filled
 * binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUploadHeadImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView ivHeadExample1;

  @NonNull
  public final ImageView ivHeadExample2;

  @NonNull
  public final ImageView ivHeadExample3;

  @NonNull
  public final ImageView ivHeadExample4;

  @NonNull
  public final Button uploadHeadBtn;

  private DialogUploadHeadImageBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView ivHeadExample1, @NonNull ImageView ivHeadExample2,
      @NonNull ImageView ivHeadExample3, @NonNull ImageView ivHeadExample4,
      @NonNull Button uploadHeadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ivHeadExample1 = ivHeadExample1;
    this.ivHeadExample2 = ivHeadExample2;
    this.ivHeadExample3 = ivHeadExample3;
    this.ivHeadExample4 = ivHeadExample4;
    this.uploadHeadBtn = uploadHeadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a root that the caller must place in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upload_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadHeadImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six lookups run in a fixed order: cancel_btn, the four ivHeadExample views, then
    // upload_head_btn. If ivHeadExample3 is missing, id is R.id.ivHeadExample3 on exit, and
    // ivHeadExample4 and upload_head_btn are not looked up.
    missingId: {
      id = R.id.cancel_btn;
      // The result is assigned as Button, so a view with this id of another type throws
      // ClassCastException here instead of producing the missing-view error.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.ivHeadExample1;
      ImageView ivHeadExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample1 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample2;
      ImageView ivHeadExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample2 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample3;
      ImageView ivHeadExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample3 == null) {
        break missingId;
      }

      id = R.id.ivHeadExample4;
      ImageView ivHeadExample4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadExample4 == null) {
        break missingId;
      }

      id = R.id.upload_head_btn;
      Button uploadHeadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadHeadBtn == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new DialogUploadHeadImageBinding((LinearLayout) rootView, cancelBtn, ivHeadExample1,
          ivHeadExample2, ivHeadExample3, ivHeadExample4, uploadHeadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
