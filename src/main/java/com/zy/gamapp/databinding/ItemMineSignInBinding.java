/*
 * Inflates a sign-in cell and binds its ConstraintLayout root to a RelativeLayout container, day
 * and number TextViews, and icon, tip and tomorrow ImageViews. Both inflate overloads defer to
 * bind, which resolves the six children in declaration order. bind returns a binding only if all
 * six are found, otherwise it throws naming the first absent ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerRl;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final ImageView tomorrowIv;

  private ItemMineSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerRl, @NonNull TextView dayTv, @NonNull ImageView iconIv,
      @NonNull TextView numberTv, @NonNull ImageView tipIv, @NonNull ImageView tomorrowIv) {
    this.rootView = rootView;
    this.containerRl = containerRl;
    this.dayTv = dayTv;
    this.iconIv = iconIv;
    this.numberTv = numberTv;
    this.tipIv = tipIv;
    this.tomorrowIv = tomorrowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves layout params from it, and the addView
    // below is the only place attachment happens. That addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mine_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block gives all six checks one shared failure exit, and id always names the
      // last lookup tried. Example: if container_rl, day_tv and icon_iv resolve but number_tv does
      // not, the exception names number_tv and tip_iv is never searched.
      id = R.id.container_rl;
      RelativeLayout containerRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tipIv == null) {
        break missingId;
      }

      id = R.id.tomorrow_iv;
      ImageView tomorrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tomorrowIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout fails this
      // cast.
      return new ItemMineSignInBinding((ConstraintLayout) rootView, containerRl, dayTv, iconIv,
          numberTv, tipIv, tomorrowIv);
    }
    // Converts the numeric id back into its resource name so the NullPointerException message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
