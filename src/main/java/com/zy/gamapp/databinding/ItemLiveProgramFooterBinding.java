/*
 * Binds the item_live_program_footer layout, a ConstraintLayout root with an ImageView ivInsert, a
 * TextView tvName and a plain View, to typed fields. inflate hands the new root to bind, which
 * resolves the three children in order and throws if one is missing.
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

public final class ItemLiveProgramFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInsert;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any widget class with R.id.view is accepted and no cast is made in
   * bind.
   */
  @NonNull
  public final View view;

  private ItemLiveProgramFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInsert, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivInsert = ivInsert;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveProgramFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveProgramFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens via addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_program_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveProgramFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If tvName is missing, id holds R.id.tvName at the break and the view lookup is skipped.
    missingId: {
      id = R.id.ivInsert;
      ImageView ivInsert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ItemLiveProgramFooterBinding((ConstraintLayout) rootView, ivInsert, tvName, view);
    }
    // Converts the recorded ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
