/*
 * Holds the views of the dialog_protocol_login layout: a RelativeLayout root plus five required
 * children, among them the cancel and ensure text views and the protocol text. Both inflate
 * overloads build the view tree and pass it to bind, which is the only caller of the private
 * constructor, so every instance has all fields set to found views. Callers may also call bind
 * directly on a tree they inflated themselves.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProtocolLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView loginPrivaceCancel;

  @NonNull
  public final TextView loginPrivacyEnsure;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView title;

  private DialogProtocolLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView loginPrivaceCancel,
      @NonNull TextView loginPrivacyEnsure, @NonNull TextView protocolTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.loginPrivaceCancel = loginPrivaceCancel;
    this.loginPrivacyEnsure = loginPrivacyEnsure;
    this.protocolTv = protocolTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: with no parent, the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static DialogProtocolLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the inflater's attach flag false lets the root take layout
    // params from the parent without being added yet; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_protocol_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.login_privace_cancel;
      TextView loginPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.login_privacy_ensure;
      TextView loginPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new DialogProtocolLoginBinding((RelativeLayout) rootView, bottomLayout,
          loginPrivaceCancel, loginPrivacyEnsure, protocolTv, title);
    }
    // id still holds the lookup that failed; for example, if protocol_tv is absent, the three
    // earlier lookups passed, title was never tried, and the message names protocol_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
