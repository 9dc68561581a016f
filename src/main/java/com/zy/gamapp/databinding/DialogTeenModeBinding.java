/*
 * Binds the dialog_teen_mode layout to five typed fields: four TextViews and one ImageView. Both
 * inflate overloads end in bind, which resolves each id under the given root in turn. It
 * constructs the binding only when all five are present, with the root cast to ConstraintLayout. A
 * missing view makes bind throw a NullPointerException carrying that view's resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTeenModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iKnowBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView teenModeBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private DialogTeenModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView iKnowBtn,
      @NonNull ImageView imageView1, @NonNull TextView teenModeBtn, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.iKnowBtn = iKnowBtn;
    this.imageView1 = imageView1;
    this.teenModeBtn = teenModeBtn;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so adding getRoot() to a container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes attachment explicit; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_teen_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id at the id just tried. For example, if i_know_btn and imageView1
    // are found but teen_mode_btn is not, the message names teen_mode_btn and the last two ids are
    // never looked up.
    missingId: {
      id = R.id.i_know_btn;
      TextView iKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (iKnowBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.teen_mode_btn;
      TextView teenModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenModeBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new DialogTeenModeBinding((ConstraintLayout) rootView, iKnowBtn, imageView1,
          teenModeBtn, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
