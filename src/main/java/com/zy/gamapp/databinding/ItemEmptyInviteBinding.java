/*
 * Exposes the go_invite_btn TextView of the item_empty_invite layout along with its LinearLayout
 * root. inflate creates the views and hands the root to bind. bind fails with a
 * NullPointerException naming go_invite_btn when that child is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goInviteBtn;

  private ItemEmptyInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView goInviteBtn) {
    this.rootView = rootView;
    this.goInviteBtn = goInviteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, not parent. With
    // attachToParent true the root is added to parent afterwards, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_empty_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyInviteBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.go_invite_btn;
      TextView goInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (goInviteBtn == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so this binding fits only a layout whose top view
      // has that type.
      return new ItemEmptyInviteBinding((LinearLayout) rootView, goInviteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
