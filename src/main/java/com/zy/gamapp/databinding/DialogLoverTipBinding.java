/*
 * Binds the dialog_lover_tip layout, whose ConstraintLayout root contains a single required
 * TextView. inflate creates the tree and optionally attaches it. bind then either returns the
 * holder or throws with the id's resource name.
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

public final class DialogLoverTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLoverTip;

  private DialogLoverTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLoverTip) {
    this.rootView = rootView;
    this.tvLoverTip = tvLoverTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoverTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoverTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the ConstraintLayout root itself while still
    // using the parent for layout params. A non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_lover_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoverTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id is assigned only on the failure path. This still satisfies Java's
      // definite-assignment rule, because the break is the only way to reach the code after the
      // block.
      TextView tvLoverTip = ViewBindings.findChildViewById(rootView, R.id.tvLoverTip);
      if (tvLoverTip == null) {
        id = R.id.tvLoverTip;
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new DialogLoverTipBinding((ConstraintLayout) rootView, tvLoverTip);
    }
    // Resolves R.id.tvLoverTip to its resource name, so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
