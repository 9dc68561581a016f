/*
 * Binds the user card layout: a ConstraintLayout root holding text fields, images, a love row, a
 * photo RecyclerView and an age tag. inflate passes the new tree to bind, which looks up ten
 * children by id in a fixed order and stops at the first one missing. userCardCsl is not looked up
 * at all; it is the root itself, so it and getRoot() refer to the same view. All references are
 * final and fixed at construction.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutUserCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView baseInfoTv;

  public final TextView declarationTv;

  public final ImageView headImg;

  public final ImageView ivRealPerson;

  public final LinearLayout layout;

  public final View lineView;

  public final LinearLayout llLove;

  public final RecyclerView photoRcv;

  /**
   * This RadiusTextView is the one from this module's view package, imported separately from the
   * RadiusTextView type used in the gift bullet layout.
   */
  public final RadiusTextView tvAge;

  public final AppCompatTextView tvLove;

  public final ConstraintLayout userCardCsl;

  private LayoutUserCardBinding(ConstraintLayout rootView, TextView baseInfoTv,
      TextView declarationTv, ImageView headImg, ImageView ivRealPerson,
      LinearLayout layout, View lineView, LinearLayout llLove,
      RecyclerView photoRcv, RadiusTextView tvAge,
      AppCompatTextView tvLove, ConstraintLayout userCardCsl) {
    this.rootView = rootView;
    this.baseInfoTv = baseInfoTv;
    this.declarationTv = declarationTv;
    this.headImg = headImg;
    this.ivRealPerson = ivRealPerson;
    this.layout = layout;
    this.lineView = lineView;
    this.llLove = llLove;
    this.photoRcv = photoRcv;
    this.tvAge = tvAge;
    this.tvLove = tvLove;
    this.userCardCsl = userCardCsl;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutUserCardBinding inflate(LayoutInflater inflater) {
    // Returns a binding whose root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutUserCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false then calling addView lets the parent supply layout params without attaching
    // twice; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserCardBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.base_info_tv;
      TextView baseInfoTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.declaration_tv;
      TextView declarationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (declarationTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      ImageView ivRealPerson = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is kept as a plain View with no cast, so any view type under that id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_love;
      LinearLayout llLove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.photo_rcv;
      RecyclerView photoRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (photoRcv == null) {
        break missingId;
      }

      id = R.id.tv_age;
      RadiusTextView tvAge = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_love;
      AppCompatTextView tvLove = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so no lookup can fail for it; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout userCardCsl = (ConstraintLayout) rootView;

      // Root and userCardCsl are passed as the same object, so changes made through either field
      // affect one view.
      return new LayoutUserCardBinding((ConstraintLayout) rootView, baseInfoTv, declarationTv,
          headImg, ivRealPerson, layout, lineView, llLove, photoRcv, tvAge, tvLove, userCardCsl);
    }
    // Lookups run in the order base_info_tv through tv_love, so with several children absent the
    // message names the earliest in that order, for example declaration_tv when only base_info_tv
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
