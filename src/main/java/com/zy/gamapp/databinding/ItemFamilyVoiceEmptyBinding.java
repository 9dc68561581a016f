/*
 * Binds the item_family_voice_empty layout, whose root also serves as addItemView, and its single
 * required ImageView, ivAdd. inflate passes the inflated root to bind. bind takes the root as
 * addItemView, looks up ivAdd, and throws naming ivAdd if it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyVoiceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both, so settings applied through
   * addItemView apply to the root.
   */
  @NonNull
  public final ConstraintLayout addItemView;

  @NonNull
  public final ImageView ivAdd;

  private ItemFamilyVoiceEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addItemView, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.addItemView = addItemView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_family_voice_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyVoiceEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot break the block; a non-ConstraintLayout root throws
      // ClassCastException here instead.
      ConstraintLayout addItemView = (ConstraintLayout) rootView;

      // This is the only assignment of id and comes before the only break, so the error path
      // always names ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Reached only once ivAdd is found; the root is passed twice, as rootView and addItemView.
      return new ItemFamilyVoiceEmptyBinding((ConstraintLayout) rootView, addItemView, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
