/*
 * Holds typed references to the views of the item_interview_detail layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind, and bind can also wrap a view tree inflated elsewhere. bind looks up each required child
 * by id in a fixed order and builds the binding only when all of them are found. If any child is
 * absent it throws straight away, naming that id, so a returned binding never has a null field.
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

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the
 * view tree it was bound to.
 */
public final class ItemInterviewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView questionTv;

  private ItemInterviewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerTv, @NonNull ImageView bgIv, @NonNull ImageView deleteBtn,
      @NonNull ConstraintLayout itemView, @NonNull TextView questionTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.bgIv = bgIv;
    this.deleteBtn = deleteBtn;
    this.itemView = itemView;
    this.questionTv = questionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent LayoutParams to apply
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by a separate addView, so bind
    // always receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_interview_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // itemView is the root itself rather than a looked-up child, so it needs no null check. The
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      return new ItemInterviewDetailBinding((ConstraintLayout) rootView, answerTv, bgIv,
          deleteBtn, itemView, questionTv);
    }
    // id still holds the last id tried. For example, a layout lacking question_tv passes the first
    // three lookups, and the message then carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
