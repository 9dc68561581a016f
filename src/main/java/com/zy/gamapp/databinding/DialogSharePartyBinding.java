/*
 * Inflates or wraps the dialog_share_party layout and gives typed access to its LinearLayout root
 * and five children: btnSend, ivClose, menuRcv, msgRcv and tvDescription. inflate always ends in
 * bind. bind must find every child by id. On the first lookup that returns null, it throws a
 * NullPointerException carrying that view's resource name instead of returning a partial binding.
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
 * View binding for R.layout.dialog_share_party.
 */
public final class DialogSharePartyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuRcv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView msgRcv;

  @NonNull
  public final android.widget.TextView tvDescription;

  private DialogSharePartyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnSend, @NonNull android.widget.ImageView ivClose, @NonNull androidx.recyclerview.widget.RecyclerView menuRcv, @NonNull androidx.recyclerview.widget.RecyclerView msgRcv, @NonNull android.widget.TextView tvDescription) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivClose = ivClose;
    this.menuRcv = menuRcv;
    this.msgRcv = msgRcv;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the attach step below is the only one; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePartyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the right view. The checks run btnSend,
    // ivClose, menuRcv, msgRcv, tvDescription, and those after the first miss are skipped.
    missingId: {
      id = R.id.btnSend;
      android.widget.TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      id = R.id.ivClose;
      android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.menuRcv;
      androidx.recyclerview.widget.RecyclerView menuRcv = ViewBindings.findChildViewById(rootView, id);
      if (menuRcv == null) {
        break missingId;
      }
      id = R.id.msgRcv;
      androidx.recyclerview.widget.RecyclerView msgRcv = ViewBindings.findChildViewById(rootView, id);
      if (msgRcv == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      android.widget.TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      // All children were found; the cast assumes the root of dialog_share_party is a
      // LinearLayout.
      return new DialogSharePartyBinding((android.widget.LinearLayout) rootView, btnSend, ivClose, menuRcv, msgRcv, tvDescription);
    }
    // Maps the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
