/*
 * Binds item_love_intention, whose ConstraintLayout root holds one required LoveIntentionView.
 * inflate builds the tree and hands it to bind. bind returns an instance only when that child
 * exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.tvwall.LoveIntentionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLoveIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from R.id.liv_view. bind throws if it is absent, so the field is never null.
   */
  @NonNull
  public final LoveIntentionView livView;

  private ItemLoveIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoveIntentionView livView) {
    this.rootView = rootView;
    this.livView = livView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoveIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root layout params without attaching it. The addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_love_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoveIntentionBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.liv_view;
      // The assignment casts to LoveIntentionView, so a view of another type under liv_view throws
      // ClassCastException.
      LoveIntentionView livView = ViewBindings.findChildViewById(rootView, id);
      if (livView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLoveIntentionBinding((ConstraintLayout) rootView, livView);
    }
    // Only livView can be missing, so the message always names liv_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
