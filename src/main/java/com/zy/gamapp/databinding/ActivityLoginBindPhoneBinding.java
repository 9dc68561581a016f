/*
 * Binds the activity_login_bind_phone layout so callers reach its root LinearLayout and five
 * children as typed fields instead of looking up each id. inflate always creates the root
 * unattached, adds it to the parent only when asked, and then hands it to bind. bind finds every
 * required child in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws with the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.activity_login_bind_phone.
 */
public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top element must be one, or the
   * cast throws ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnBind;

  @NonNull
  public final android.widget.TextView btnChange;

  @NonNull
  public final android.widget.LinearLayout toolbarBackAll;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvPhoneNumber;

  private ActivityLoginBindPhoneBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnBind, @NonNull android.widget.TextView btnChange, @NonNull android.widget.LinearLayout toolbarBackAll, @NonNull android.widget.TextView tvMsg, @NonNull android.widget.TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnChange = btnChange;
    this.toolbarBackAll = toolbarBackAll;
    this.tvMsg = tvMsg;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, because there is no
    // parent to generate layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets that parent's layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the first absent
    // view, and the code after the block reports that view.
    missingId: {
      id = R.id.btnBind;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so a child
      // may sit at any depth.
      android.widget.TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }
      id = R.id.btnChange;
      android.widget.TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }
      id = R.id.toolbar_back_all;
      android.widget.LinearLayout toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }
      id = R.id.tvMsg;
      android.widget.TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }
      id = R.id.tvPhoneNumber;
      android.widget.TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }
      return new ActivityLoginBindPhoneBinding((android.widget.LinearLayout) rootView, btnBind, btnChange, toolbarBackAll, tvMsg, tvPhoneNumber);
    }
    // The numeric id becomes its resource name for the message; for example, a missing tvMsg is
    // reported by its full id/tvMsg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
