/*
 * Holds typed references to every view of the custom_image_viewer_popup layout that has an ID, so
 * callers use fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each required child by ID under the root, in a fixed order, and
 * stops at the first absent one with a NullPointerException that names its resource. All fields
 * are final and set once in the private constructor, so a binding always refers to the one tree it
 * was built from.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomImageViewerPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root to ConstraintLayout and passes it for both, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llHello;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final Space space;

  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Bound to the tv_msg ID and typed as the custom ExpandableTextView. It is a different view from
   * tvMsg1 below.
   */
  @NonNull
  public final ExpandableTextView tvMsg;

  /**
   * Bound to the separate tvMsg ID as a plain TextView. The suffix 1 keeps its field name apart
   * from tvMsg.
   */
  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so its lookup in bind needs no cast.
   */
  @NonNull
  public final View view10;

  private CustomImageViewerPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flView, @NonNull ImageView ivComment, @NonNull ImageView ivGift,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivMsg,
      @NonNull ImageView ivOfficial, @NonNull LinearLayout layout,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llGift, @NonNull LinearLayout llHello,
      @NonNull LinearLayout llLike, @NonNull Space space, @NonNull LabelsView talkLabelsView,
      @NonNull TextView tvCity, @NonNull TextView tvCommentNum, @NonNull TextView tvFollow,
      @NonNull TextView tvGiftNum, @NonNull TextView tvLikeNum, @NonNull ExpandableTextView tvMsg,
      @NonNull TextView tvMsg1, @NonNull TextView tvName, @NonNull View view10) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivComment = ivComment;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivOfficial = ivOfficial;
    this.layout = layout;
    this.llComment = llComment;
    this.llGift = llGift;
    this.llHello = llHello;
    this.llLike = llLike;
    this.space = space;
    this.talkLabelsView = talkLabelsView;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvFollow = tvFollow;
    this.tvGiftNum = tvGiftNum;
    this.tvLikeNum = tvLikeNum;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvName = tvName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself. A
    // given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
    // Attaching is done by hand and only on request. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
    // The root view itself is the fl_view container.
    ConstraintLayout flView = (ConstraintLayout) rootView;

    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each lookup breaks out of this block on null. Reaching the return at its end means every
    // required child was found.
    missingId: {
      id = R.id.iv_comment;
      // findChildViewById searches the root's descendants, not the root itself. The cast throws
      // ClassCastException if the view with this ID has another type.
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_hello;
      LinearLayout llHello = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHello == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      ExpandableTextView tvMsg = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // flView is passed twice. It fills both the private rootView returned by getRoot and the
      // public flView field.
      return new CustomImageViewerPopupBinding(flView, flView, ivComment,
          ivGift, ivHead, ivLike, ivMsg, ivOfficial, layout, llComment, llGift, llHello, llLike,
          space, talkLabelsView, tvCity, tvCommentNum, tvFollow, tvGiftNum, tvLikeNum, tvMsg,
          tvMsg1, tvName, view10);
    }
    // Example: if iv_comment and iv_gift are found but iv_head is missing, the break leaves id
    // equal to R.id.iv_head. getResourceName then gives a name in package:id/iv_head form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
