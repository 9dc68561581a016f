/*
 * Holds typed references to the views of the dialog_fate_meeting layout so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up ten child views by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when every field is non-null. The root is kept private
 * and returned by getRoot as a ConstraintLayout.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFateMeetingBinding implements ViewBinding {
  /**
   * The view handed to bind, not one found by id. bind casts it to ConstraintLayout, so a layout
   * with another root class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView baseInfo;

  @NonNull
  public final AppCompatImageView bgSvagImageView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final FrameLayout contentContainer1;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final AppCompatTextView navBtn;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that bind is the only caller. It stores views already checked for null and does no
   * lookups itself.
   */
  private DialogFateMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView baseInfo,
      @NonNull AppCompatImageView bgSvagImageView, @NonNull AppCompatTextView content,
      @NonNull FrameLayout contentContainer1, @NonNull AppCompatImageView headerImg,
      @NonNull AppCompatTextView navBtn, @NonNull AppCompatTextView positiveBtn,
      @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.baseInfo = baseInfo;
    this.bgSvagImageView = bgSvagImageView;
    this.content = content;
    this.contentContainer1 = contentContainer1;
    this.headerImg = headerImg;
    this.navBtn = navBtn;
    this.positiveBtn = positiveBtn;
    this.rightText = rightText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFateMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFateMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps root as the inflated layout. With true,
    // inflate would return the parent, and bind would cast and search the wrong view. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fate_meeting, parent, false);
    // Attaching with a null parent reaches addView on null, so callers passing true must also pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateMeetingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each step stores its id before looking it up, so after a break id names the absent view. For
    // example, if avatar is found but baseInfo is not, the block is left at the second check with
    // id equal to R.id.baseInfo.
    missingId: {
      id = R.id.avatar;
      // The result is assigned to a ShapeableImageView, so a view with this id of another class
      // throws ClassCastException here instead of breaking out.
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.baseInfo;
      AppCompatTextView baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }

      id = R.id.bgSvagImageView;
      AppCompatImageView bgSvagImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgSvagImageView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer1;
      FrameLayout contentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer1 == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.navBtn;
      AppCompatTextView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFateMeetingBinding((ConstraintLayout) rootView, avatar, baseInfo,
          bgSvagImageView, content, contentContainer1, headerImg, navBtn, positiveBtn, rightText,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
