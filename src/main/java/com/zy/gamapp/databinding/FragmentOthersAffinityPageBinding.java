/*
 * Holds the affinity page layout under a ConstraintLayout root, with typed access to two avatar
 * panels, their nickname labels, the relation texts, three images and a card list. Objects are
 * created either through inflate, which inflates and can attach, or by calling bind on an existing
 * tree. bind checks each of the twelve required ids in declared order and only then calls the
 * private constructor. No lookup is repeated later, so the references stay tied to the tree they
 * were found in.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOthersAffinityPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarPanel headLeft;

  public final AvatarPanel headRight;

  public final ImageView ivClose;

  public final ImageView ivFourStar;

  public final ImageView ivGift;

  public final TextView ivTitle1;

  public final TextView ivTitle2;

  /**
   * bind only finds this list by id and sets no adapter or layout manager, so the caller must
   * supply both before it can show items.
   */
  public final RecyclerView rvAffinityCard;

  public final TextView tvNicknameLeft;

  public final TextView tvNicknameRight;

  public final TextView tvRelation;

  public final TextView tvRelationTitle;

  private FragmentOthersAffinityPageBinding(ConstraintLayout rootView,
      AvatarPanel headLeft, AvatarPanel headRight, ImageView ivClose,
      ImageView ivFourStar, ImageView ivGift, TextView ivTitle1,
      TextView ivTitle2, RecyclerView rvAffinityCard,
      TextView tvNicknameLeft, TextView tvNicknameRight,
      TextView tvRelation, TextView tvRelationTitle) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivClose = ivClose;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvAffinityCard = rvAffinityCard;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRelation = tvRelation;
    this.tvRelationTitle = tvRelationTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOthersAffinityPageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentOthersAffinityPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that the inflated view, not the parent, reaches bind.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_others_affinity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from head_left to tv_relation_title. The first id not found ends the search and
   * becomes the subject of the exception.
   */
  public static FragmentOthersAffinityPageBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.head_left;
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than being skipped.
      AvatarPanel headLeft = ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      TextView ivTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_affinity_card;
      RecyclerView rvAffinityCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAffinityCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tv_relation_title;
      TextView tvRelationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve views are found. A root of
      // another type therefore fails here with ClassCastException.
      return new FragmentOthersAffinityPageBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivClose, ivFourStar, ivGift, ivTitle1, ivTitle2, rvAffinityCard, tvNicknameLeft,
          tvNicknameRight, tvRelation, tvRelationTitle);
    }
    // For example, if iv_gift is not found, the four views found before it are discarded. The
    // message then names the iv_gift entry, because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
