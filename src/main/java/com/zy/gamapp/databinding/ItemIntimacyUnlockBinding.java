/*
 * Wraps the item_intimacy_unlock layout, a LinearLayout root holding a description text and an
 * unlock image. inflate creates the tree and defers to bind, which finds description_tv and then
 * unlock_iv. It throws with the missing id's resource name if either is absent, so a returned
 * binding always has both views.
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

public final class ItemIntimacyUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView unlockIv;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ItemIntimacyUnlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView unlockIv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.unlockIv = unlockIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntimacyUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root. When attachToParent is true,
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_intimacy_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntimacyUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_tv;
      // findChildViewById infers its return type from the variable, so a view with this id but of
      // another class fails with ClassCastException here, not with the missing-view message.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.unlock_iv;
      ImageView unlockIv = ViewBindings.findChildViewById(rootView, id);
      if (unlockIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException.
      return new ItemIntimacyUnlockBinding((LinearLayout) rootView, descriptionTv, unlockIv);
    }
    // id holds whichever lookup failed, description_tv first if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
