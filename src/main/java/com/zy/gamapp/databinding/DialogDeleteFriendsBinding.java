/*
 * Holds typed references to the three TextViews of the dialog_delete_friends layout under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up each child by id and fails
 * on the first one that is absent, so a returned instance has every field set.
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

public final class DialogDeleteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView deleteTipTv;

  @NonNull
  public final TextView deleteTv;

  private DialogDeleteFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView deleteTipTv, @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteTipTv = deleteTipTv;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView does it afterwards, while passing parent
    // still lets the inflater build layout params for the root. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the id that was not
    // found. For example, if cancel_btn resolves but delete_tip_tv does not, the message names
    // delete_tip_tv.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_tip_tv;
      TextView deleteTipTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTipTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      // The cast assumes bind was given a LinearLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new DialogDeleteFriendsBinding((LinearLayout) rootView, cancelBtn, deleteTipTv,
          deleteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
