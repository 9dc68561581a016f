/*
 * Binds the empty-state layout: a ConstraintLayout holding an image, a content container and two
 * text views. Both inflate overloads delegate to bind. bind finds the four required views in order
 * and builds the binding only when all are present; otherwise it throws, naming the missing ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStarMoveRecordEmptyBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivNull;

  /**
   * The container searched for inside the root, separate from the root ConstraintLayout.
   */
  public final LinearLayout layoutEmptyContent;

  public final TextView tvDesc;

  public final TextView tvNull;

  private LayoutStarMoveRecordEmptyBinding(ConstraintLayout rootView,
      ImageView ivNull, LinearLayout layoutEmptyContent,
      TextView tvDesc, TextView tvNull) {
    this.rootView = rootView;
    this.ivNull = ivNull;
    this.layoutEmptyContent = layoutEmptyContent;
    this.tvDesc = tvDesc;
    this.tvNull = tvNull;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutStarMoveRecordEmptyBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  public static LayoutStarMoveRecordEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches through addView if asked. A null parent together with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_star_move_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutStarMoveRecordEmptyBinding bind(View rootView) {
    int id;
    // Lookups go iv_null, layout_empty_content, tv_desc, tv_null; the first one that is missing
    // ends the block.
    missingId: {
      id = R.id.iv_null;
      ImageView ivNull = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNull == null) {
        break missingId;
      }

      id = R.id.layout_empty_content;
      LinearLayout layoutEmptyContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Last required view. Success here leads straight to constructing the binding.
      id = R.id.tv_null;
      TextView tvNull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LayoutStarMoveRecordEmptyBinding((ConstraintLayout) rootView, ivNull,
          layoutEmptyContent, tvDesc, tvNull);
    }
    // id still holds the ID of the failed lookup, and getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
