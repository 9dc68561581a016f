/*
 * Inflates or wraps the dialog_fragment_group_buy layout and exposes its LinearLayout root, a
 * close ImageView and two TextViews as typed fields. Both inflate overloads end in bind, which
 * looks up each required child by id and builds the binding only when all three are found.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding for R.layout.dialog_fragment_group_buy. */
public final class DialogFragmentGroupBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvJump;

  private DialogFragmentGroupBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTime, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGroupBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // done separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGroupBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The checks run in the order ivClose, tvTime, tvJump, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new DialogFragmentGroupBuyBinding((LinearLayout) rootView, ivClose, tvTime, tvJump);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
