/*
 * Binds the dialog_gift_detail layout: inflate builds the view tree and hands it to bind, which
 * resolves ten child views by id and uses the root itself for the eleventh field. The binding then
 * exposes those views, including two view types from outside libraries, as final fields. getRoot
 * returns the same object that clGiftDetail refers to.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clGiftDetail;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SVGAImageView svg;

  @NonNull
  public final ImageView tvButtons;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftValue;

  private DialogGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AnimView animView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clGiftDetail,
      @NonNull ImageView ivGift, @NonNull ImageView ivGiftIcon, @NonNull ImageView ivPlay,
      @NonNull SVGAImageView svg, @NonNull ImageView tvButtons, @NonNull TextView tvDescription,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftValue) {
    this.rootView = rootView;
    this.animView = animView;
    this.clCard = clCard;
    this.clGiftDetail = clGiftDetail;
    this.ivGift = ivGift;
    this.ivGiftIcon = ivGiftIcon;
    this.ivPlay = ivPlay;
    this.svg = svg;
    this.tvButtons = tvButtons;
    this.tvDescription = tvDescription;
    this.tvGiftName = tvGiftName;
    this.tvGiftValue = tvGiftValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animView;
      AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so this field is filled by a direct cast
      // of the root, with no lookup or null check. This cast runs after cl_card is found but
      // before ivGift is looked up. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, and the remaining lookups never run.
      ConstraintLayout clGiftDetail = (ConstraintLayout) rootView;

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.svg;
      SVGAImageView svg = ViewBindings.findChildViewById(rootView, id);
      if (svg == null) {
        break missingId;
      }

      id = R.id.tvButtons;
      ImageView tvButtons = ViewBindings.findChildViewById(rootView, id);
      if (tvButtons == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftValue;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as clGiftDetail,
      // so this cast cannot fail once the earlier one has passed.
      return new DialogGiftDetailBinding((ConstraintLayout) rootView, animView, clCard,
          clGiftDetail, ivGift, ivGiftIcon, ivPlay, svg, tvButtons, tvDescription, tvGiftName,
          tvGiftValue);
    }
    // id still holds the last id tried. For example, if everything up to iv_play was found, it is
    // R.id.svg, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
