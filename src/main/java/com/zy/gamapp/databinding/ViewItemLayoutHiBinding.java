/*
 * Gives typed access to the view_item_layout_hi layout, whose root is a LinearLayout. bind checks
 * four required children by id and also exposes the root itself as llHi. inflate builds the tree
 * and delegates to bind, which returns an instance or throws, naming the first missing id.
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

public final class ViewItemLayoutHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout hiPanel0;

  @NonNull
  public final ImageView ivChatBtn;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final TextView tvLke;

  /**
   * bind passes the same LinearLayout as rootView and llHi, so getRoot() and llHi refer to one
   * object.
   */
  private ViewItemLayoutHiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout hiPanel0, @NonNull ImageView ivChatBtn, @NonNull ImageView ivLike,
      @NonNull LinearLayout llHi, @NonNull TextView tvLke) {
    this.rootView = rootView;
    this.hiPanel0 = hiPanel0;
    this.ivChatBtn = ivChatBtn;
    this.ivLike = ivLike;
    this.llHi = llHi;
    this.tvLke = tvLke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLayoutHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.view_item_layout_hi, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLayoutHiBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required child view is missing and reports its id.
    int id;
    missingId: {
      id = R.id.hiPanel0;
      ConstraintLayout hiPanel0 = ViewBindings.findChildViewById(rootView, id);
      if (hiPanel0 == null) {
        break missingId;
      }

      id = R.id.ivChatBtn;
      ImageView ivChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBtn == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // llHi is the root view, so it needs no lookup and can never be the missing view. id still
      // holds iv_like's id here, but it is overwritten before the next break can use it.
      LinearLayout llHi = (LinearLayout) rootView;

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      // Both arguments cast the same root. A root that is not a LinearLayout already fails at the
      // llHi cast with ClassCastException.
      return new ViewItemLayoutHiBinding((LinearLayout) rootView, hiPanel0, ivChatBtn, ivLike, llHi,
          tvLke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
