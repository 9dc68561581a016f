/*
 * Binds the dialog_fate_match layout: a ConstraintLayout root holding a CheckBox, two TextViews
 * and an ImageView. inflate builds the tree detached, adds it to parent when asked and passes it
 * to bind. bind resolves the four IDs in order and either builds the binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFateMatchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CheckBox neverTip;

  public final TextView textView18;

  public final TextView tvClose;

  /**
   * Typed as ImageView; bind casts the view under ID view to it, so the layout must use an
   * ImageView or a subclass there.
   */
  public final ImageView view;

  private DialogFateMatchBinding(ConstraintLayout rootView, CheckBox neverTip,
      TextView textView18, TextView tvClose, ImageView view) {
    this.rootView = rootView;
    this.neverTip = neverTip;
    this.textView18 = textView18;
    this.tvClose = tvClose;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFateMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFateMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attachment is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fate_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFateMatchBinding bind(View rootView) {
    // The most recent ID tried, which the throw path uses to name the missing view.
    int id;
    missingId: {
      // The layout IDs use underscores (never_tip, tv_close) while the fields use camelCase, and
      // the error message reports the layout form returned by getResourceName.
      id = R.id.never_tip;
      CheckBox neverTip = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (neverTip == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout.
      return new DialogFateMatchBinding((ConstraintLayout) rootView, neverTip, textView18, tvClose,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
