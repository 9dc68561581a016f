/*
 * Gives typed access to the views of the dialog_create_common_word layout: two text buttons, a
 * title, a length label and an EditText, under a LinearLayout root that doubles as container.
 * inflate produces the tree and passes its root to bind. bind checks five ids in order and builds
 * the binding only when all of them resolve; otherwise it throws with the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateCommonWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * This is the root view itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText wordEt;

  private DialogCreateCommonWordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout container, @NonNull TextView lengthTv,
      @NonNull TextView sureBtn, @NonNull TextView titleTv, @NonNull EditText wordEt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.lengthTv = lengthTv;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
    this.wordEt = wordEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the return
    // value is the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_create_common_word, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateCommonWordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Only the root's descendants are searched. A match of another type fails the implicit cast
      // to TextView with ClassCastException.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this line cannot trigger the missing-id path.
      // A non-LinearLayout root throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_et;
      // word_et is the one view cast to EditText, so a plain TextView with that id would fail the
      // cast.
      EditText wordEt = ViewBindings.findChildViewById(rootView, id);
      if (wordEt == null) {
        break missingId;
      }

      // Reached only when all five lookups found their view.
      return new DialogCreateCommonWordBinding((LinearLayout) rootView, cancelBtn, container,
          lengthTv, sureBtn, titleTv, wordEt);
    }
    // Example: if sure_btn is absent, cancel_btn and length_tv pass, id holds R.id.sure_btn when
    // the block is left, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
