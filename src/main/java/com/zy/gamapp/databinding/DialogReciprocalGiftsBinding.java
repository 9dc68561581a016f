/*
 * Binds the dialog_reciprocal_gifts layout, with a ConstraintLayout root, to seven typed child
 * views built on AppCompat and Material widget classes. inflate loads the layout and passes its
 * root to bind. bind finds avatar, diamondText, giftIv, headerImg, positiveBtn, tvDesc and
 * tvGiftName in that order and calls the private constructor only when every one exists. The first
 * missing id aborts the call with a NullPointerException that carries its resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReciprocalGiftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView diamondText;

  @NonNull
  public final AppCompatImageView giftIv;

  @NonNull
  public final AppCompatImageView headerImg;

  /**
   * Typed as a LinearLayoutCompat container, not a TextView or Button, so only container and View
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayoutCompat positiveBtn;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftName;

  /**
   * Private; bind is its only caller and has already checked every argument for null.
   */
  private DialogReciprocalGiftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView diamondText,
      @NonNull AppCompatImageView giftIv, @NonNull AppCompatImageView headerImg,
      @NonNull LinearLayoutCompat positiveBtn, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGiftName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.diamondText = diamondText;
    this.giftIv = giftIv;
    this.headerImg = headerImg;
    this.positiveBtn = positiveBtn;
    this.tvDesc = tvDesc;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReciprocalGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent, when
    // given, still supplies layout params, and attaching happens below only if asked.
    View root = inflater.inflate(R.layout.dialog_reciprocal_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReciprocalGiftsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The typed local makes a view of another class under this id fail with ClassCastException
      // rather than null, so the view with this id must be a ShapeableImageView.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.diamondText;
      AppCompatTextView diamondText = ViewBindings.findChildViewById(rootView, id);
      if (diamondText == null) {
        break missingId;
      }

      id = R.id.giftIv;
      AppCompatImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      LinearLayoutCompat positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a tree whose root is not a
      // ConstraintLayout.
      return new DialogReciprocalGiftsBinding((ConstraintLayout) rootView, avatar, diamondText,
          giftIv, headerImg, positiveBtn, tvDesc, tvGiftName);
    }
    // id still holds the lookup that failed, so the message names that view; for example, a
    // missing giftIv gives a message ending in id/giftIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
