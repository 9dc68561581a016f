/*
 * Binds the dialog_charge_exit layout, whose root is a ConstraintLayout, to typed fields for a
 * close image, title and content texts, and two action texts. Instances come from inflate, which
 * builds the layout and delegates to bind, or from bind called on an existing root. bind checks
 * five child ids in order and builds the binding only when all are present. The container field is
 * the root itself, not a looked-up child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

public final class DialogChargeExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView titleTv;

  private DialogChargeExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout container, @NonNull TextView contentTv,
      @NonNull TextView rechargeBtn, @NonNull TextView taskBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.container = container;
    this.contentTv = contentTv;
    this.rechargeBtn = rechargeBtn;
    this.taskBtn = taskBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The optional attach is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_charge_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeExitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below the root, so it is
      // cast directly. A root that is not a ConstraintLayout throws ClassCastException once
      // close_iv has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Example: if recharge_btn is missing, close_iv and content_tv resolve, the break leaves id
      // at R.id.recharge_btn, and the message names that id.
      id = R.id.recharge_btn;
      TextView rechargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogChargeExitBinding((ConstraintLayout) rootView, closeIv, container,
          contentTv, rechargeBtn, taskBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
