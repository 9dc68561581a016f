/*
 * Gives typed access to the dialog_declaration_input layout: a back ImageView, an EditText, a
 * length label, a save Button and a title, under a LinearLayout root exposed both by getRoot and
 * as container. Both inflate overloads end in bind. bind checks the five child ids in order and
 * calls the private constructor only when all of them resolve; otherwise it throws with the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeclarationInputBinding implements ViewBinding {
  /**
   * Holds the same object as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Filled from the root itself, not found by id, so it never triggers the missing-view path.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText declarationEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  private DialogDeclarationInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout container, @NonNull EditText declarationEt,
      @NonNull TextView lengthTv, @NonNull Button saveBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.declarationEt = declarationEt;
    this.lengthTv = lengthTv;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeclarationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params and the return value is
    // always the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_declaration_input, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeclarationInputBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      // Only the root's descendants are searched. A null result sends control to the throw below
      // with id still set to R.id.back_btn.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, before any
      // later lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.declaration_et;
      EditText declarationEt = ViewBindings.findChildViewById(rootView, id);
      if (declarationEt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // save_btn is cast to Button, so a view with that id must be a Button or a subclass of it.
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new DialogDeclarationInputBinding((LinearLayout) rootView, backBtn, container,
          declarationEt, lengthTv, saveBtn, titleTv);
    }
    // Example: if length_tv is missing, back_btn and declaration_et pass, id holds R.id.length_tv,
    // and the message names that id while save_btn and title_tv stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
