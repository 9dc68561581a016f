/*
 * Binds the dialog_intimacy layout, whose root is a ConstraintLayout, to eleven child views: text
 * labels for the intimacy number, level and next-level difference, two circular head images, a
 * header RelativeLayout, a container LinearLayout, an image view and two RecyclerViews. Callers
 * get an instance from an inflate overload or from bind on an existing view. Both paths go through
 * bind, which checks that every child is present before the private constructor stores them. No
 * adapters, listeners or text are set here; that is left to whoever holds the binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is set once by the private constructor, so an instance only exists when
 * bind has found every child.
 */
public final class DialogIntimacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final ImageView fqaIv;

  @NonNull
  public final RelativeLayout headRl;

  @NonNull
  public final TextView intimacyNumTv;

  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final RecyclerView levelDesRcv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nextLevelDifTv;

  @NonNull
  public final RecyclerView privilegeRcv;

  @NonNull
  public final CircleImageView rightHead;

  /**
   * Private, so bind is the only place that builds an instance and every field is non-null on
   * arrival.
   */
  private DialogIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerLl, @NonNull TextView expandTv, @NonNull ImageView fqaIv,
      @NonNull RelativeLayout headRl, @NonNull TextView intimacyNumTv,
      @NonNull CircleImageView leftHead, @NonNull RecyclerView levelDesRcv,
      @NonNull TextView levelTv, @NonNull TextView nextLevelDifTv,
      @NonNull RecyclerView privilegeRcv, @NonNull CircleImageView rightHead) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.expandTv = expandTv;
    this.fqaIv = fqaIv;
    this.headRl = headRl;
    this.intimacyNumTv = intimacyNumTv;
    this.leftHead = leftHead;
    this.levelDesRcv = levelDesRcv;
    this.levelTv = levelTv;
    this.nextLevelDifTv = nextLevelDifTv;
    this.privilegeRcv = privilegeRcv;
    this.rightHead = rightHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout parameters come from it; the
    // explicit addView afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each records its id first, so the error names the earliest
    // absent view; for example, if expand_tv and right_head are both gone, expand_tv is reported.
    missingId: {
      id = R.id.container_ll;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.fqa_iv;
      ImageView fqaIv = ViewBindings.findChildViewById(rootView, id);
      if (fqaIv == null) {
        break missingId;
      }

      id = R.id.head_rl;
      RelativeLayout headRl = ViewBindings.findChildViewById(rootView, id);
      if (headRl == null) {
        break missingId;
      }

      id = R.id.intimacy_num_tv;
      TextView intimacyNumTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyNumTv == null) {
        break missingId;
      }

      id = R.id.left_head;
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      // Only the RecyclerView references are captured; they have no adapter or layout manager
      // until the caller sets one.
      id = R.id.level_des_rcv;
      RecyclerView levelDesRcv = ViewBindings.findChildViewById(rootView, id);
      if (levelDesRcv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.next_level_dif_tv;
      TextView nextLevelDifTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelDifTv == null) {
        break missingId;
      }

      id = R.id.privilege_rcv;
      RecyclerView privilegeRcv = ViewBindings.findChildViewById(rootView, id);
      if (privilegeRcv == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DialogIntimacyBinding((ConstraintLayout) rootView, containerLl, expandTv, fqaIv,
          headRl, intimacyNumTv, leftHead, levelDesRcv, levelTv, nextLevelDifTv, privilegeRcv,
          rightHead);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
