/*
 * Holds typed references to the views of the item_affinity_keepsake layout, whose ConstraintLayout
 * root holds two ImageViews and two TextViews. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind directly on a view that already exists. bind
 * looks up each child by id in a fixed order and builds the holder only when all four are found.
 * Otherwise it throws, naming the first missing id. The fields are final and set once by the
 * private constructor, so a holder always refers to one view tree.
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

public final class ItemAffinityKeepsakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKeepsakeBg;

  @NonNull
  public final ImageView ivKeepsakeIcon;

  @NonNull
  public final TextView tvKeepsakeAmount;

  @NonNull
  public final TextView tvKeepsakeName;

  private ItemAffinityKeepsakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKeepsakeBg, @NonNull ImageView ivKeepsakeIcon,
      @NonNull TextView tvKeepsakeAmount, @NonNull TextView tvKeepsakeName) {
    this.rootView = rootView;
    this.ivKeepsakeBg = ivKeepsakeBg;
    this.ivKeepsakeIcon = ivKeepsakeIcon;
    this.tvKeepsakeAmount = tvKeepsakeAmount;
    this.tvKeepsakeName = tvKeepsakeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params. Attaching, when
    // asked for, happens in the next step through addView.
    View root = inflater.inflate(R.layout.item_affinity_keepsake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityKeepsakeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id being
    // searched. The code after the block turns that id into a readable resource name for the
    // exception message.
    missingId: {
      id = R.id.iv_keepsake_bg;
      ImageView ivKeepsakeBg = ViewBindings.findChildViewById(rootView, R.id.iv_keepsake_bg);
      if (ivKeepsakeBg == null) {
        break missingId;
      }

      id = R.id.iv_keepsake_icon;
      ImageView ivKeepsakeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_keepsake_icon);
      if (ivKeepsakeIcon == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_amount;
      TextView tvKeepsakeAmount = ViewBindings.findChildViewById(rootView, R.id.tv_keepsake_amount);
      if (tvKeepsakeAmount == null) {
        break missingId;
      }

      id = R.id.tv_keepsake_name;
      TextView tvKeepsakeName = ViewBindings.findChildViewById(rootView, R.id.tv_keepsake_name);
      if (tvKeepsakeName == null) {
        break missingId;
      }

      return new ItemAffinityKeepsakeBinding((ConstraintLayout) rootView, ivKeepsakeBg,
          ivKeepsakeIcon, tvKeepsakeAmount, tvKeepsakeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
