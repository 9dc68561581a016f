/*
 * Inflates a moment like entry and binds its ConstraintLayout root to an age container, age,
 * nickname and time TextViews, and head, official-badge and sex ImageViews. Either inflate
 * overload passes the new view to bind, which resolves the seven children in declaration order.
 * bind throws at the first missing child, so a returned binding always has every field set.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView timeTv;

  private ItemMomentLikeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ageLl,
      @NonNull TextView ageTv, @NonNull ImageView headIv, @NonNull ImageView ivOfficial,
      @NonNull TextView nicknameTv, @NonNull ImageView sexIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.ageLl = ageLl;
    this.ageTv = ageTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.sexIv = sexIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which leaves the explicit addView as the only attachment path.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it identifies the child that
      // failed. If only time_tv is absent, all six earlier lookups succeed and the message names
      // time_tv.
      id = R.id.age_ll;
      LinearLayout ageLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageLl == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // This is the last check, so it is the only child whose absence is reported after all the
      // others have been found.
      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another class throws
      // ClassCastException here.
      return new ItemMomentLikeBinding((ConstraintLayout) rootView, ageLl, ageTv, headIv, ivOfficial,
          nicknameTv, sexIv, timeTv);
    }
    // getResourceName gives the readable form of id, so the failure message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
