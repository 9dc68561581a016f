/*
 * Gives typed access to the ten views of the fragment_affinity_page layout. These are two avatar
 * panels and two nickname texts named for left and right, a relation label, two title texts, two
 * images and a card list. Both inflate overloads delegate to bind. bind resolves each id under the
 * root in turn and builds the holder only when all ten are present. The first id that fails to
 * resolve ends the search, and its resource name goes into the thrown NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAffinityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel headLeft;

  @NonNull
  public final AvatarPanel headRight;

  @NonNull
  public final ImageView ivFourStar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final TextView ivTitle2;

  @NonNull
  public final RecyclerView rvAffinityCard;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  @NonNull
  public final TextView tvRelation;

  private FragmentAffinityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel headLeft, @NonNull AvatarPanel headRight, @NonNull ImageView ivFourStar,
      @NonNull ImageView ivGift, @NonNull TextView ivTitle1, @NonNull TextView ivTitle2,
      @NonNull RecyclerView rvAffinityCard, @NonNull TextView tvNicknameLeft,
      @NonNull TextView tvNicknameRight, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.headLeft = headLeft;
    this.headRight = headRight;
    this.ivFourStar = ivFourStar;
    this.ivGift = ivGift;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.rvAffinityCard = rvAffinityCard;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, addView is called on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_affinity_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityPageBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it names the view being searched for when the block
    // is left early.
    int id;
    missingId: {
      id = R.id.head_left;
      // A view under head_left that is not an AvatarPanel fails here with ClassCastException, not
      // with the missing-view message.
      AvatarPanel headLeft = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.head_right;
      AvatarPanel headRight = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.iv_four_star;
      ImageView ivFourStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFourStar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_title1;
      TextView ivTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.iv_title2;
      TextView ivTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle2 == null) {
        break missingId;
      }

      // rv_affinity_card is the seventh lookup. If it is missing, the six views already found are
      // discarded and the message names rv_affinity_card.
      id = R.id.rv_affinity_card;
      RecyclerView rvAffinityCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAffinityCard == null) {
        break missingId;
      }

      id = R.id.tv_nickname_left;
      TextView tvNicknameLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameLeft == null) {
        break missingId;
      }

      id = R.id.tv_nickname_right;
      TextView tvNicknameRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameRight == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The root must be a
      // ConstraintLayout for this cast.
      return new FragmentAffinityPageBinding((ConstraintLayout) rootView, headLeft, headRight,
          ivFourStar, ivGift, ivTitle1, ivTitle2, rvAffinityCard, tvNicknameLeft, tvNicknameRight,
          tvRelation);
    }
    // The message is the fixed prefix followed by the failed id's name in package:type/entry form.
    // For example, it ends in id/tv_relation when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
