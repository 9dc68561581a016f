/*
 * Binds an item layout rooted at a ConstraintLayout to two ImageViews and two TextViews. The
 * inflate overloads produce the root detached, optionally add it to parent, and hand it to bind.
 * bind looks up ivGameBackground, ivGameIcon, tvGameDescription and tvGameName in that order and
 * returns a new instance only if all four are present, so each public field is non-null
 * afterwards. The first absent id is reported in a NullPointerException.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWebGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBackground;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameName;

  private ItemWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBackground, @NonNull ImageView ivGameIcon,
      @NonNull TextView tvGameDescription, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivGameBackground = ivGameBackground;
    this.ivGameIcon = ivGameIcon;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value, so bind searches the item's own tree.
    View root = inflater.inflate(R.layout.item_web_game, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivGameBackground;
      ImageView ivGameBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBackground == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameDescription;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ItemWebGameBinding((ConstraintLayout) rootView, ivGameBackground, ivGameIcon,
          tvGameDescription, tvGameName);
    }
    // Resolves the numeric id still held in id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
