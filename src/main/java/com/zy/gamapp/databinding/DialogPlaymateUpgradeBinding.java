/*
 * Gives typed access to the views of the dialog_playmate_upgrade layout under a ConstraintLayout
 * root: six ImageViews (four numbered advantage images, a background and a close icon) plus a
 * TextView. Either inflate overload produces the tree and passes it to bind, which resolves all
 * seven views once into final fields. Nothing is looked up again after construction, so a caller
 * that replaces views in the tree must bind again.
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

public final class DialogPlaymateUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four advantage fields map to the ids iv_advantage_1 through iv_advantage_4, in matching
   * order.
   */
  @NonNull
  public final ImageView ivAdvantage1;

  @NonNull
  public final ImageView ivAdvantage2;

  @NonNull
  public final ImageView ivAdvantage3;

  @NonNull
  public final ImageView ivAdvantage4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpgrade;

  private DialogPlaymateUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdvantage1, @NonNull ImageView ivAdvantage2,
      @NonNull ImageView ivAdvantage3, @NonNull ImageView ivAdvantage4, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.ivAdvantage1 = ivAdvantage1;
    this.ivAdvantage2 = ivAdvantage2;
    this.ivAdvantage3 = ivAdvantage3;
    this.ivAdvantage4 = ivAdvantage4;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_playmate_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaymateUpgradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // The seven lookups run in the listed order. If iv_advantage_3 is missing, the first two
    // succeed, id is left as R.id.iv_advantage_3, and the remaining four are never searched.
    missingId: {
      id = R.id.iv_advantage_1;
      ImageView ivAdvantage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage1 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_2;
      ImageView ivAdvantage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage2 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_3;
      ImageView ivAdvantage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage3 == null) {
        break missingId;
      }

      id = R.id.iv_advantage_4;
      ImageView ivAdvantage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvantage4 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other class makes this cast throw a
      // ClassCastException.
      return new DialogPlaymateUpgradeBinding((ConstraintLayout) rootView, ivAdvantage1,
          ivAdvantage2, ivAdvantage3, ivAdvantage4, ivBg, ivClose, tvUpgrade);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
