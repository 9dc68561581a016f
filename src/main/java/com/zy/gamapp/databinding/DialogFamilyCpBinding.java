/*
 * Binds the dialog_family_cp layout, whose only required child is the tvCpNewTip text view under a
 * ConstraintLayout root; bind throws if that view is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyCpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCpNewTip;

  /**
   * Private; bind calls it only after tvCpNewTip was found, so the field is never null.
   */
  private DialogFamilyCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCpNewTip) {
    this.rootView = rootView;
    this.tvCpNewTip = tvCpNewTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's own ConstraintLayout, which bind
    // casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_family_cp, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a break can only carry R.id.tvCpNewTip, so any exception below names
    // that view.
    missingId: {
      id = R.id.tvCpNewTip;
      TextView tvCpNewTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCpNewTip == null) {
        break missingId;
      }

      return new DialogFamilyCpBinding((ConstraintLayout) rootView, tvCpNewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
