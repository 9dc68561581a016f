/*
 * Gives the business dialog typed access to eight child views under a ConstraintLayout root: a
 * close icon, a header image, a recommend image, content text, a positive button, button tips text
 * and two FrameLayouts. inflate loads the layout and passes the detached root to bind. bind finds
 * each child in declared order and either builds the binding or throws, naming the first missing
 * id. Fields are final and set once, so a binding stays tied to one inflated tree, and inflating
 * again yields a new binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Declared as an AppCompat subtype. The generic result of findChildViewById is cast on
   * assignment, so a plain TextView with this id would throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView content;

  /**
   * contentContainer and contentView are both FrameLayouts that differ only by id, so swapping
   * them in the layout would pass bind unnoticed.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final TextView tvButtonTips;

  private DialogBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView content,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout contentView,
      @NonNull AppCompatImageView headerImg, @NonNull ImageView ivRecommend,
      @NonNull AppCompatTextView positiveBtn, @NonNull TextView tvButtonTips) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.contentContainer = contentContainer;
    this.contentView = contentView;
    this.headerImg = headerImg;
    this.ivRecommend = ivRecommend;
    this.positiveBtn = positiveBtn;
    this.tvButtonTips = tvButtonTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with an explicit addView only when asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use camelCase names such as contentContainer, so renaming an id in the layout
      // means changing the matching R.id reference. If close is absent, bind stops at once with id
      // still R.id.close and runs none of the later seven lookups.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.headerImg;
      AppCompatImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.tvButtonTips;
      TextView tvButtonTips = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTips == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new DialogBusinessBinding((ConstraintLayout) rootView, close, content,
          contentContainer, contentView, headerImg, ivRecommend, positiveBtn, tvButtonTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
