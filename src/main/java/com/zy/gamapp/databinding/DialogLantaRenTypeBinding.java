/*
 * Builds and checks the view tree of the dialog_voice_room_type layout and exposes its nine
 * required child views as final fields, with the ConstraintLayout root returned by getRoot. The
 * inflate overloads create the tree and hand it to bind, and bind is the only caller of the
 * private constructor. Because bind resolves every child by id before constructing anything, a
 * binding it returns never holds a null view.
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

public final class DialogLantaRenTypeBinding implements ViewBinding {
  /**
   * The inflated root, kept private so callers reach it only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anyLayout;

  @NonNull
  public final ImageView ivAnySel;

  @NonNull
  public final ImageView ivOnlyFamily;

  @NonNull
  public final ConstraintLayout onlyFamilyLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private DialogLantaRenTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anyLayout, @NonNull ImageView ivAnySel,
      @NonNull ImageView ivOnlyFamily, @NonNull ConstraintLayout onlyFamilyLayout,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.anyLayout = anyLayout;
    this.ivAnySel = ivAnySel;
    this.ivOnlyFamily = ivOnlyFamily;
    this.onlyFamilyLayout = onlyFamilyLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLantaRenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLantaRenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root, while
    // attaching stays false and is done by hand below; attachToParent may therefore be true only
    // with a non-null parent, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_voice_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLantaRenTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming exactly the view that
    // was absent. Lookups run in field order and stop at the first miss: if textView2 is absent,
    // textView3 and textView4 are never searched.
    missingId: {
      id = R.id.anyLayout;
      // findChildViewById searches the root's descendants, and its generic result is cast to
      // ConstraintLayout at this assignment. A view with this id but another class therefore
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout anyLayout = ViewBindings.findChildViewById(rootView, id);
      if (anyLayout == null) {
        break missingId;
      }

      id = R.id.ivAnySel;
      ImageView ivAnySel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnySel == null) {
        break missingId;
      }

      id = R.id.ivOnlyFamily;
      ImageView ivOnlyFamily = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyFamily == null) {
        break missingId;
      }

      id = R.id.onlyFamilyLayout;
      ConstraintLayout onlyFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyFamilyLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      return new DialogLantaRenTypeBinding((ConstraintLayout) rootView, anyLayout, ivAnySel,
          ivOnlyFamily, onlyFamilyLayout, textView, textView1, textView2, textView3, textView4);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
