/*
 * Binds the dialog_recharge_success layout, whose root must be a ConstraintLayout, to six typed
 * child references. inflate loads the layout and hands its root to bind, which looks up ivTitle,
 * rvGift, tvConfirm, tvDesc, vBg1 and vBg2 in that order. It builds the binding only when all six
 * are present, and otherwise stops at the first gap with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  /**
   * vBg1 and vBg2 are plain Views, so bind accepts any view class under those ids.
   */
  @NonNull
  public final View vBg1;

  @NonNull
  public final View vBg2;

  private DialogRechargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rvGift, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull View vBg1, @NonNull View vBg2) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.rvGift = rvGift;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root comes back for bind; a true
   * attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vBg1;
      View vBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vBg1 == null) {
        break missingId;
      }

      id = R.id.vBg2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose root is not a
      // ConstraintLayout.
      return new DialogRechargeSuccessBinding((ConstraintLayout) rootView, ivTitle, rvGift,
          tvConfirm, tvDesc, vBg1, vBg2);
    }
    // Turns the numeric id into its resource name; for example, a missing vBg2 gives a message
    // ending in id/vBg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
