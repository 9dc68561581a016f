/*
 * Gives typed access to the item_family_love_rank row: twelve child views found by ID, plus
 * container, which is the root itself. Both inflate overloads lead into bind. bind checks each ID
 * in a fixed order, throws on the first one missing, and only then builds the instance through the
 * private constructor. getRoot hands the root back for placement in a list or parent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyLoveRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMessage;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind casts the root for both, so
   * changes made through either affect the whole row.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivManHead;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView maskIv;

  @NonNull
  public final TextView maskTv;

  @NonNull
  public final AppCompatTextView rank;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickName2;

  /**
   * Stores references only; no view is created or checked here, so every argument must come from
   * bind's successful lookups.
   */
  private ItemFamilyLoveRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMessage, @NonNull ConstraintLayout container, @NonNull TextView distance,
      @NonNull FrameLayout headContainer, @NonNull ShapeableImageView ivHead,
      @NonNull ShapeableImageView ivManHead, @NonNull ImageView ivOfficial,
      @NonNull ImageView maskIv, @NonNull TextView maskTv, @NonNull AppCompatTextView rank,
      @NonNull TextView tvAge, @NonNull TextView tvNickName, @NonNull TextView tvNickName2) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.container = container;
    this.distance = distance;
    this.headContainer = headContainer;
    this.ivHead = ivHead;
    this.ivManHead = ivManHead;
    this.ivOfficial = ivOfficial;
    this.maskIv = maskIv;
    this.maskTv = maskTv;
    this.rank = rank;
    this.tvAge = tvAge;
    this.tvNickName = tvNickName;
    this.tvNickName2 = tvNickName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to create LayoutParams from, so the root
    // comes back without them, and whoever adds it later supplies the params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated row itself. Attaching, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_love_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLoveRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports the first missing view. For
    // example, if iv_man_head is absent, btn_message through iv_head pass, id holds iv_man_head's
    // ID when the break fires, and the exception names it; iv_official and the later IDs are never
    // checked.
    missingId: {
      id = R.id.btn_message;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a ConstraintLayout throws ClassCastException
      // here, before any later ID is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.headContainer;
      FrameLayout headContainer = ViewBindings.findChildViewById(rootView, id);
      if (headContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_man_head;
      ShapeableImageView ivManHead = ViewBindings.findChildViewById(rootView, id);
      if (ivManHead == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.mask_iv;
      ImageView maskIv = ViewBindings.findChildViewById(rootView, id);
      if (maskIv == null) {
        break missingId;
      }

      id = R.id.mask_tv;
      TextView maskTv = ViewBindings.findChildViewById(rootView, id);
      if (maskTv == null) {
        break missingId;
      }

      id = R.id.rank;
      AppCompatTextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which keeps the @NonNull contract
      // on every field.
      return new ItemFamilyLoveRankBinding((ConstraintLayout) rootView, btnMessage, container,
          distance, headContainer, ivHead, ivManHead, ivOfficial, maskIv, maskTv, rank, tvAge,
          tvNickName, tvNickName2);
    }
    // Only reached through a break, so id always holds a real ID whose resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
