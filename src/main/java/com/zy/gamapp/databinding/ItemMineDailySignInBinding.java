/*
 * Inflates a daily sign-in cell and binds its ConstraintLayout root to a RelativeLayout container,
 * day and number TextViews, and four image views, including an AppCompatImageView for the selected
 * state. Both inflate overloads end in bind, which resolves the seven children in a fixed order.
 * bind stops at the first child it cannot find and throws with that child's resource name, so a
 * binding is returned only when every view exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineDailySignInBinding implements ViewBinding {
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
  public final AppCompatImageView signSelectedImageView;

  @NonNull
  public final ImageView tipIv;

  @NonNull
  public final ImageView tomorrowIv;

  private ItemMineDailySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerRl, @NonNull TextView dayTv, @NonNull ImageView iconIv,
      @NonNull TextView numberTv, @NonNull AppCompatImageView signSelectedImageView,
      @NonNull ImageView tipIv, @NonNull ImageView tomorrowIv) {
    this.rootView = rootView;
    this.containerRl = containerRl;
    this.dayTv = dayTv;
    this.iconIv = iconIv;
    this.numberTv = numberTv;
    this.signSelectedImageView = signSelectedImageView;
    this.tipIv = tipIv;
    this.tomorrowIv = tomorrowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller must add getRoot to a container and supply
    // layout params through it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding the view happens only in the branch below.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mine_daily_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDailySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. For
      // instance, if both day_tv and tomorrow_iv are absent, the error names day_tv because its
      // lookup runs first.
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

      id = R.id.signSelectedImageView;
      // Unlike the other image fields, this lookup is cast to AppCompatImageView. A plain
      // ImageView under this ID would throw ClassCastException.
      AppCompatImageView signSelectedImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (signSelectedImageView == null) {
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

      // All seven children are non-null here. The root cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ItemMineDailySignInBinding((ConstraintLayout) rootView, containerRl, dayTv, iconIv,
          numberTv, signSelectedImageView, tipIv, tomorrowIv);
    }
    // id still holds the lookup that broke out of the block, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
