/*
 * Inflates the item_comment layout and holds its root plus five child views for a comment row.
 * Both inflate overloads end in bind. bind checks comment_tv, head_iv, iv_official, nickname_tv
 * and time_tv in that order and stops at the first one that is missing. It then throws a
 * NullPointerException that names that id, so a layout missing several views reports only the
 * earliest one in this order.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind assigns the cast root view to it, so it is never looked up
   * and can't be reported missing.
   */
  @NonNull
  public final ConstraintLayout commentRootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView timeTv;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentRootView, @NonNull TextView commentTv,
      @NonNull ImageView headIv, @NonNull ImageView ivOfficial, @NonNull TextView nicknameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentRootView = commentRootView;
    this.commentTv = commentTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the item root rather than the
    // parent; attaching, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that isn't a ConstraintLayout throws
    // ClassCastException before any missing child is reported.
    ConstraintLayout commentRootView = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      TextView commentTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.comment_tv);
      if (commentTv == null) {
        break missingId;
      }

      // Each lookup first overwrites id. For example, if comment_tv is found but head_iv is not,
      // id holds R.id.head_iv at the break, and the message names head_iv.
      ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.head_iv);
      if (headIv == null) {
        break missingId;
      }

      ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_official);
      if (ivOfficial == null) {
        break missingId;
      }

      TextView nicknameTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.nickname_tv);
      if (nicknameTv == null) {
        break missingId;
      }

      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, commentRootView, commentTv, headIv,
          ivOfficial, nicknameTv, timeTv);
    }
    // Only a break reaches this point; a successful bind returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
