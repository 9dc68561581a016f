/*
 * Binds the item_dynamic_share layout, whose root is a ConstraintLayout, to twenty-seven typed
 * child views. These include plain image and text views, two LinearLayouts, a nested
 * ConstraintLayout, and two app widgets, LabelsView and ExpandableTextView. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each child by id in a fixed order
 * and builds the holder only when all are present; otherwise it throws NullPointerException naming
 * the first missing id. All fields are final and set only by the private constructor, so a holder
 * never changes which views it refers to.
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
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDynamicShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView autoGrid;

  /**
   * A ConstraintLayout inside the root. It is a different view from rootView, which is reached
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadBoard;

  /**
   * Bound to the id ivLike, while ivLike1 below is bound to the separate id iv_like. These are two
   * distinct views, so mixing up the fields changes which image a caller updates.
   */
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLike1;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llWomenHi;

  @NonNull
  public final TextView onlineStateTv;

  /**
   * Typed as the app's LabelsView, so the view carrying the talkLabelsView id in the layout must
   * be that class.
   */
  @NonNull
  public final LabelsView talkLabelsView;

  @NonNull
  public final TextView tvAgeAndOnline;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvLke;

  /**
   * An ExpandableTextView rather than a plain TextView, unlike tvMsg in the notify-center holder.
   */
  @NonNull
  public final ExpandableTextView tvMsg;

  @NonNull
  public final TextView tvMsgGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Argument order must match both the assignments below and the call at the end of bind. With so
   * many adjacent parameters of the same type, a swapped pair of TextViews still compiles and
   * silently binds the wrong views.
   */
  private ItemDynamicShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ageTv,
      @NonNull ImageView autoGrid, @NonNull ConstraintLayout clMsg, @NonNull ImageView ivAge,
      @NonNull ImageView ivComment, @NonNull ImageView ivHead, @NonNull ImageView ivHeadBoard,
      @NonNull ImageView ivLike, @NonNull ImageView ivLike1, @NonNull ImageView ivOfficial,
      @NonNull ImageView ivRealPerson, @NonNull ImageView ivVip, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llWomenHi, @NonNull TextView onlineStateTv,
      @NonNull LabelsView talkLabelsView, @NonNull TextView tvAgeAndOnline,
      @NonNull TextView tvCommentNum, @NonNull TextView tvGift, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLiving, @NonNull TextView tvLke, @NonNull ExpandableTextView tvMsg,
      @NonNull TextView tvMsgGo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.autoGrid = autoGrid;
    this.clMsg = clMsg;
    this.ivAge = ivAge;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivHeadBoard = ivHeadBoard;
    this.ivLike = ivLike;
    this.ivLike1 = ivLike1;
    this.ivOfficial = ivOfficial;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.llAge = llAge;
    this.llWomenHi = llWomenHi;
    this.onlineStateTv = onlineStateTv;
    this.talkLabelsView = talkLabelsView;
    this.tvAgeAndOnline = tvAgeAndOnline;
    this.tvCommentNum = tvCommentNum;
    this.tvGift = tvGift;
    this.tvLikeNum = tvLikeNum;
    this.tvLiving = tvLiving;
    this.tvLke = tvLke;
    this.tvMsg = tvMsg;
    this.tvMsgGo = tvMsgGo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards so that bind
    // receives the root and not the parent.
    View root = inflater.inflate(R.layout.item_dynamic_share, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing id. The error
    // code after the block therefore reports exactly the first child that was not found.
    missingId: {
      id = R.id.age_tv;
      // The generic lookup returns whatever view carries the id. If the layout puts a different
      // class there, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.auto_grid;
      ImageView autoGrid = ViewBindings.findChildViewById(rootView, id);
      if (autoGrid == null) {
        break missingId;
      }

      id = R.id.clMsg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.ivAge;
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadBoard;
      ImageView ivHeadBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBoard == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // A second like image under the id iv_like, separate from ivLike above. Both must exist, or
      // bind fails.
      id = R.id.iv_like;
      ImageView ivLike1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLike1 == null) {
        break missingId;
      }

      // Field names do not always mirror id names: ivOfficial comes from iv_official and tvLke
      // below from tv_lke.
      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llWomenHi;
      LinearLayout llWomenHi = ViewBindings.findChildViewById(rootView, id);
      if (llWomenHi == null) {
        break missingId;
      }

      id = R.id.online_state_tv;
      TextView onlineStateTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateTv == null) {
        break missingId;
      }

      id = R.id.talkLabelsView;
      LabelsView talkLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (talkLabelsView == null) {
        break missingId;
      }

      id = R.id.tvAgeAndOnline;
      TextView tvAgeAndOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeAndOnline == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      ExpandableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgGo;
      TextView tvMsgGo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgGo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The cast then requires the root
      // itself to be a ConstraintLayout.
      return new ItemDynamicShareBinding((ConstraintLayout) rootView, ageTv, autoGrid, clMsg, ivAge,
          ivComment, ivHead, ivHeadBoard, ivLike, ivLike1, ivOfficial, ivRealPerson, ivVip, llAge,
          llWomenHi, onlineStateTv, talkLabelsView, tvAgeAndOnline, tvCommentNum, tvGift, tvLikeNum,
          tvLiving, tvLke, tvMsg, tvMsgGo, tvName, tvTime, tvTop);
    }
    // For example, if only tv_top is absent, every earlier lookup succeeds, id holds tv_top's id,
    // and the message ends with <package>:id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
