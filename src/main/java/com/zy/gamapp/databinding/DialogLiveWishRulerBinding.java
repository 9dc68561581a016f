/*
 * Binds the dialog_live_wish_ruler layout, whose ConstraintLayout root is exposed both as the root
 * and as the faqLayout field. The remaining eleven children are looked up by id, one at a time. As
 * in the other holders, inflate creates the tree without attaching it, optionally adds it to a
 * parent, and hands it to bind. bind either returns a complete holder or throws naming the first
 * id not found.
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

public final class DialogLiveWishRulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final ImageView ivCloseFaq;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView view2;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private DialogLiveWishRulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqLayout, @NonNull ImageView ivCloseFaq,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull ImageView view2) {
    this.rootView = rootView;
    this.faqLayout = faqLayout;
    this.ivCloseFaq = ivCloseFaq;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false returns the layout's own root, which bind needs.
    // The parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_live_wish_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishRulerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for faqLayout: the root view is that layout, so it is cast directly and
      // cannot be missing. A non-ConstraintLayout root throws ClassCastException here, before any
      // id check runs.
      ConstraintLayout faqLayout = (ConstraintLayout) rootView;

      // The checks follow this fixed order. If, say, textView4 and view2 were both absent, the
      // error would name textView4, because the block is left at the first null.
      id = R.id.ivCloseFaq;
      ImageView ivCloseFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFaq == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as faqLayout, which is why getRoot and
      // faqLayout return the same instance.
      return new DialogLiveWishRulerBinding((ConstraintLayout) rootView, faqLayout, ivCloseFaq,
          textView10, textView11, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, view2);
    }
    // Reached only through a break, so id is the last one assigned, that is, the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
