/*
 * Binds the dialog_love_task layout, which has a ConstraintLayout root and nineteen required
 * children. The children include a NestedScrollView, a RecyclerView, two RelativeLayout
 * containers, several ImageViews and TextViews, and a nested ConstraintLayout. Callers get a
 * holder from inflate or bind. inflate only inflates and optionally attaches the tree before
 * delegating to bind. bind walks the ids in a fixed order and either constructs the holder with
 * all nineteen views or throws. The holder keeps no other state, so the same root can be bound
 * again to get an equivalent holder.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoveTaskBinding implements ViewBinding {
  /**
   * Returned from getRoot with its concrete ConstraintLayout type; bind casts the incoming view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match their ids letter for letter. For example, this field is found
   * under R.id.expire_date_tv, while scrollView and textView use ids of the same spelling.
   */
  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final ImageView leftHeadFrame;

  @NonNull
  public final TextView loveDetailsTv;

  @NonNull
  public final TextView memorialDayDiff;

  @NonNull
  public final ImageView memorialIcon;

  @NonNull
  public final RelativeLayout memorialRl;

  @NonNull
  public final ImageView rightHead;

  @NonNull
  public final ImageView rightHeadFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView signIcon;

  @NonNull
  public final RelativeLayout signRl;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final ImageView signedIv;

  @NonNull
  public final ImageView starIcon;

  @NonNull
  public final RecyclerView taskRcv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRenewal;

  /**
   * Private with one parameter per child, in the same order as the lookups in bind, so adding a
   * view means changing the field, this signature and bind together.
   */
  private DialogLoveTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expireDateTv, @NonNull ConstraintLayout headCl,
      @NonNull ImageView leftHead, @NonNull ImageView leftHeadFrame,
      @NonNull TextView loveDetailsTv, @NonNull TextView memorialDayDiff,
      @NonNull ImageView memorialIcon, @NonNull RelativeLayout memorialRl,
      @NonNull ImageView rightHead, @NonNull ImageView rightHeadFrame,
      @NonNull NestedScrollView scrollView, @NonNull ImageView signIcon,
      @NonNull RelativeLayout signRl, @NonNull TextView signStatusTv,
      @NonNull ImageView signedIv, @NonNull ImageView starIcon, @NonNull RecyclerView taskRcv,
      @NonNull TextView textView, @NonNull TextView tvRenewal) {
    this.rootView = rootView;
    this.expireDateTv = expireDateTv;
    this.headCl = headCl;
    this.leftHead = leftHead;
    this.leftHeadFrame = leftHeadFrame;
    this.loveDetailsTv = loveDetailsTv;
    this.memorialDayDiff = memorialDayDiff;
    this.memorialIcon = memorialIcon;
    this.memorialRl = memorialRl;
    this.rightHead = rightHead;
    this.rightHeadFrame = rightHeadFrame;
    this.scrollView = scrollView;
    this.signIcon = signIcon;
    this.signRl = signRl;
    this.signStatusTv = signStatusTv;
    this.signedIv = signedIv;
    this.starIcon = starIcon;
    this.taskRcv = taskRcv;
    this.textView = textView;
    this.tvRenewal = tvRenewal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers such as dialogs that attach the root themselves. No parent
    // means the root's layout_ attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoveTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the call returns the inflated root and not parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.dialog_love_task, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoveTaskBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern. It stores the id, searches rootView's children
    // for it, and breaks out on null. The first missing view in this order is the one reported.
    missingId: {
      id = R.id.expire_date_tv;
      TextView expireDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTv == null) {
        break missingId;
      }

      id = R.id.head_cl;
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.left_head;
      ImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.left_head_frame;
      ImageView leftHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadFrame == null) {
        break missingId;
      }

      id = R.id.love_details_tv;
      TextView loveDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (loveDetailsTv == null) {
        break missingId;
      }

      id = R.id.memorial_day_diff;
      TextView memorialDayDiff = ViewBindings.findChildViewById(rootView, id);
      if (memorialDayDiff == null) {
        break missingId;
      }

      id = R.id.memorial_icon;
      ImageView memorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (memorialIcon == null) {
        break missingId;
      }

      id = R.id.memorial_rl;
      RelativeLayout memorialRl = ViewBindings.findChildViewById(rootView, id);
      if (memorialRl == null) {
        break missingId;
      }

      id = R.id.right_head;
      ImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      id = R.id.right_head_frame;
      ImageView rightHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadFrame == null) {
        break missingId;
      }

      // The scroll container is only checked for presence here; no scrolling setup happens in this
      // holder.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_icon;
      ImageView signIcon = ViewBindings.findChildViewById(rootView, id);
      if (signIcon == null) {
        break missingId;
      }

      id = R.id.sign_rl;
      RelativeLayout signRl = ViewBindings.findChildViewById(rootView, id);
      if (signRl == null) {
        break missingId;
      }

      id = R.id.sign_status_tv;
      TextView signStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (signStatusTv == null) {
        break missingId;
      }

      id = R.id.signed_iv;
      ImageView signedIv = ViewBindings.findChildViewById(rootView, id);
      if (signedIv == null) {
        break missingId;
      }

      id = R.id.star_icon;
      ImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // taskRcv is handed back as a bare RecyclerView; this holder never sets an adapter or layout
      // manager.
      id = R.id.task_rcv;
      RecyclerView taskRcv = ViewBindings.findChildViewById(rootView, id);
      if (taskRcv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvRenewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Two adjacent ImageViews
      // swapped here would still compile but bind the wrong views.
      return new DialogLoveTaskBinding((ConstraintLayout) rootView, expireDateTv, headCl, leftHead,
          leftHeadFrame, loveDetailsTv, memorialDayDiff, memorialIcon, memorialRl, rightHead,
          rightHeadFrame, scrollView, signIcon, signRl, signStatusTv, signedIv, starIcon, taskRcv,
          textView, tvRenewal);
    }
    // getResourceName gives the package-qualified name of the id stored just before the failed
    // lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
