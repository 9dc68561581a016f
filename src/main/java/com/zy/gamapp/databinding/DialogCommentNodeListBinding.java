/*
 * Gives typed access to the views of the dialog_comment_node_list layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves sixteen child views by id, uses the root itself as container, and calls the private
 * constructor only once every lookup has succeeded. A missing view ends bind with a
 * NullPointerException naming the first absent id, so a binding object never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentNodeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final RecyclerView commentRcv;

  @NonNull
  public final TextView commentTv;

  /**
   * This is not a child view: bind fills it with the root cast to LinearLayout, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView giftRcv;

  @NonNull
  public final RecyclerView likeRcv;

  @NonNull
  public final ImageView selfCommentEysIv;

  @NonNull
  public final TextView selfCommentNumTv;

  @NonNull
  public final TextView selfCommentTitleTv;

  @NonNull
  public final TextView selfGiftNumTv;

  @NonNull
  public final TextView selfGiftTitleTv;

  @NonNull
  public final TextView selfLikeNumTv;

  @NonNull
  public final TextView selfLikeTitleTv;

  @NonNull
  public final LinearLayout selfLl;

  private DialogCommentNodeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout commentCl, @NonNull ImageView commentEysIv,
      @NonNull TextView commentNumTv, @NonNull RecyclerView commentRcv, @NonNull TextView commentTv,
      @NonNull LinearLayout container, @NonNull RecyclerView giftRcv, @NonNull RecyclerView likeRcv,
      @NonNull ImageView selfCommentEysIv, @NonNull TextView selfCommentNumTv,
      @NonNull TextView selfCommentTitleTv, @NonNull TextView selfGiftNumTv,
      @NonNull TextView selfGiftTitleTv, @NonNull TextView selfLikeNumTv,
      @NonNull TextView selfLikeTitleTv, @NonNull LinearLayout selfLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentCl = commentCl;
    this.commentEysIv = commentEysIv;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTv = commentTv;
    this.container = container;
    this.giftRcv = giftRcv;
    this.likeRcv = likeRcv;
    this.selfCommentEysIv = selfCommentEysIv;
    this.selfCommentNumTv = selfCommentNumTv;
    this.selfCommentTitleTv = selfCommentTitleTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.selfLl = selfLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was passed to bind, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static DialogCommentNodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentNodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is left to addView below, which means bind always gets the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_comment_node_list, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentNodeListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      // findChildViewById searches the descendants of rootView but not rootView itself, and it
      // returns null if rootView is not a ViewGroup. The result is cast to ImageView on
      // assignment, so a view with this id but another type throws ClassCastException.
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      id = R.id.comment_eys_iv;
      ImageView commentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (commentEysIv == null) {
        break missingId;
      }

      id = R.id.comment_num_tv;
      TextView commentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTv == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      RecyclerView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the child search skips the root. A root
      // that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.gift_rcv;
      RecyclerView giftRcv = ViewBindings.findChildViewById(rootView, id);
      if (giftRcv == null) {
        break missingId;
      }

      id = R.id.like_rcv;
      RecyclerView likeRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeRcv == null) {
        break missingId;
      }

      id = R.id.self_comment_eys_iv;
      ImageView selfCommentEysIv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentEysIv == null) {
        break missingId;
      }

      id = R.id.self_comment_num_tv;
      TextView selfCommentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentNumTv == null) {
        break missingId;
      }

      id = R.id.self_comment_title_tv;
      TextView selfCommentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfCommentTitleTv == null) {
        break missingId;
      }

      id = R.id.self_gift_num_tv;
      TextView selfGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftNumTv == null) {
        break missingId;
      }

      id = R.id.self_gift_title_tv;
      TextView selfGiftTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfGiftTitleTv == null) {
        break missingId;
      }

      id = R.id.self_like_num_tv;
      TextView selfLikeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeNumTv == null) {
        break missingId;
      }

      id = R.id.self_like_title_tv;
      TextView selfLikeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selfLikeTitleTv == null) {
        break missingId;
      }

      id = R.id.self_ll;
      LinearLayout selfLl = ViewBindings.findChildViewById(rootView, id);
      if (selfLl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. rootView is cast again for the
      // private field, so rootView and container end up as one object.
      return new DialogCommentNodeListBinding((LinearLayout) rootView, closeIv, commentCl,
          commentEysIv, commentNumTv, commentRcv, commentTv, container, giftRcv, likeRcv,
          selfCommentEysIv, selfCommentNumTv, selfCommentTitleTv, selfGiftNumTv, selfGiftTitleTv,
          selfLikeNumTv, selfLikeTitleTv, selfLl);
    }
    // Example: if comment_rcv is absent, the five lookups before it pass and id holds
    // R.id.comment_rcv when the block is left. getResourceName turns that id into its
    // package:type/entry name for the message, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
