/*
 * Binds the dialog_comment_list layout, a LinearLayout root, to seventeen typed child views: a
 * CommentListView, two ListViews, a SmartRefreshLayout, and several ImageViews, TextViews and
 * layouts. inflate builds the layout and passes its root to bind; bind can also be called on an
 * existing root. bind resolves every id in a fixed order and constructs the binding only when all
 * are present; otherwise it reports the first one missing. The constructor stores each reference
 * in a final field, and getRoot returns the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.gamapp.widgets.CommentListView;

public final class DialogCommentListBinding implements ViewBinding {
  /**
   * The root LinearLayout. Unlike the children it is never looked up: bind only casts it, and
   * getRoot returns it.
   */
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

  /**
   * Typed as CommentListView, so bind's assignment fails with ClassCastException if the view under
   * comment_rcv is a different class.
   */
  @NonNull
  public final CommentListView commentRcv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ListView giftLv;

  @NonNull
  public final ListView likeLv;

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

  /**
   * The last lookup in bind, so a missing refresh layout is reported only after all sixteen
   * earlier ids have resolved.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout commentCl, @NonNull ImageView commentEysIv,
      @NonNull TextView commentNumTv, @NonNull CommentListView commentRcv,
      @NonNull TextView commentTv, @NonNull ListView giftLv, @NonNull ListView likeLv,
      @NonNull ImageView selfCommentEysIv, @NonNull TextView selfCommentNumTv,
      @NonNull TextView selfCommentTitleTv, @NonNull TextView selfGiftNumTv,
      @NonNull TextView selfGiftTitleTv, @NonNull TextView selfLikeNumTv,
      @NonNull TextView selfLikeTitleTv, @NonNull LinearLayout selfLl,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commentCl = commentCl;
    this.commentEysIv = commentEysIv;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTv = commentTv;
    this.giftLv = giftLv;
    this.likeLv = likeLv;
    this.selfCommentEysIv = selfCommentEysIv;
    this.selfCommentNumTv = selfCommentNumTv;
    this.selfCommentTitleTv = selfCommentTitleTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.selfLl = selfLl;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root; parent, when given,
    // supplies only layout params. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Example: a layout lacking both self_ll and smartRefreshLayout reports only self_ll. The
    // break happens at the sixteenth lookup, so smartRefreshLayout is never searched.
    missingId: {
      id = R.id.close_iv;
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

      // findChildViewById returns a generic type inferred from the local variable, so the cast to
      // CommentListView happens at this assignment.
      id = R.id.comment_rcv;
      CommentListView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.gift_lv;
      ListView giftLv = ViewBindings.findChildViewById(rootView, id);
      if (giftLv == null) {
        break missingId;
      }

      id = R.id.like_lv;
      ListView likeLv = ViewBindings.findChildViewById(rootView, id);
      if (likeLv == null) {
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups. The root cast here throws ClassCastException if
      // the root is not a LinearLayout, even though every child was found.
      return new DialogCommentListBinding((LinearLayout) rootView, closeIv, commentCl, commentEysIv,
          commentNumTv, commentRcv, commentTv, giftLv, likeLv, selfCommentEysIv, selfCommentNumTv,
          selfCommentTitleTv, selfGiftNumTv, selfGiftTitleTv, selfLikeNumTv, selfLikeTitleTv,
          selfLl, smartRefreshLayout);
    }
    // id still holds the value set just before the failing lookup; this works because each step
    // assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
