/*
 * Gives typed access to the views of the dialog_prop_descripe layout under a LinearLayout root:
 * btnUse, callTv, propNameTv and propRemarkTv as TextViews, and closeIv and propIv as ImageViews.
 * The inflate overloads produce the tree and pass it to bind. bind looks each view up once and
 * stores it in a final field, or throws an exception naming the first view it cannot find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPropDescripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id is the camelCase btnUse, unlike the snake_case ids of the other views here.
   */
  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView propIv;

  @NonNull
  public final TextView propNameTv;

  @NonNull
  public final TextView propRemarkTv;

  private DialogPropDescripeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUse,
      @NonNull TextView callTv, @NonNull ImageView closeIv, @NonNull ImageView propIv,
      @NonNull TextView propNameTv, @NonNull TextView propRemarkTv) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.callTv = callTv;
    this.closeIv = closeIv;
    this.propIv = propIv;
    this.propNameTv = propNameTv;
    this.propRemarkTv = propRemarkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropDescripeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without a container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropDescripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prop_descripe, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropDescripeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The six lookups run in order. If close_iv is absent, btnUse and call_tv have already been
    // found, id is R.id.close_iv, and prop_iv onward are skipped.
    missingId: {
      id = R.id.btnUse;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.call_tv;
      TextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.prop_iv;
      ImageView propIv = ViewBindings.findChildViewById(rootView, id);
      if (propIv == null) {
        break missingId;
      }

      id = R.id.prop_name_tv;
      TextView propNameTv = ViewBindings.findChildViewById(rootView, id);
      if (propNameTv == null) {
        break missingId;
      }

      id = R.id.prop_remark_tv;
      TextView propRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (propRemarkTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException.
      return new DialogPropDescripeBinding((LinearLayout) rootView, btnUse, callTv, closeIv, propIv,
          propNameTv, propRemarkTv);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
