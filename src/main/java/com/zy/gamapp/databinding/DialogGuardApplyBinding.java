/*
 * Binds the dialog_guard_apply layout to typed references for its seventeen child views plus the
 * root ConstraintLayout. Callers either let inflate build the view tree from a LayoutInflater or
 * pass an existing tree to bind. Both routes end in bind, which looks each view up by id in a
 * fixed order and only then calls the private constructor. After that the object holds final
 * references and does no further lookups, so reading a field is a plain access.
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

public final class DialogGuardApplyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot, so the
   * ViewBinding contract returns the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exclusiveGuardTv;

  /**
   * A nested ConstraintLayout found by id like any leaf view; the expired* image views below are
   * also searched from the root, not from inside this group.
   */
  @NonNull
  public final ConstraintLayout expiredCl;

  @NonNull
  public final ImageView expiredLeftHead;

  @NonNull
  public final ImageView expiredLeftHeadFrame;

  @NonNull
  public final ImageView expiredRightHead;

  @NonNull
  public final ImageView expiredRightHeadFrame;

  @NonNull
  public final TextView guardBtn;

  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final ImageView leftHead;

  @NonNull
  public final ImageView leftHeadFrame;

  @NonNull
  public final TextView loveDetailsTv;

  @NonNull
  public final TextView loveNotesTv;

  /**
   * Only located during binding; no adapter or layout manager is set by this class, so the caller
   * configures it after bind returns.
   */
  @NonNull
  public final RecyclerView moneyRcv;

  @NonNull
  public final TextView onlineNotifyTv;

  @NonNull
  public final LinearLayout privilegeLl;

  @NonNull
  public final ImageView rightHead;

  @NonNull
  public final ImageView rightHeadFrame;

  /**
   * Private, so every instance comes from bind and therefore has each reference already checked
   * non-null; the arguments arrive in the same order bind finds them.
   */
  private DialogGuardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exclusiveGuardTv, @NonNull ConstraintLayout expiredCl,
      @NonNull ImageView expiredLeftHead, @NonNull ImageView expiredLeftHeadFrame,
      @NonNull ImageView expiredRightHead, @NonNull ImageView expiredRightHeadFrame,
      @NonNull TextView guardBtn, @NonNull ConstraintLayout headCl, @NonNull ImageView leftHead,
      @NonNull ImageView leftHeadFrame, @NonNull TextView loveDetailsTv,
      @NonNull TextView loveNotesTv, @NonNull RecyclerView moneyRcv,
      @NonNull TextView onlineNotifyTv, @NonNull LinearLayout privilegeLl,
      @NonNull ImageView rightHead, @NonNull ImageView rightHeadFrame) {
    this.rootView = rootView;
    this.exclusiveGuardTv = exclusiveGuardTv;
    this.expiredCl = expiredCl;
    this.expiredLeftHead = expiredLeftHead;
    this.expiredLeftHeadFrame = expiredLeftHeadFrame;
    this.expiredRightHead = expiredRightHead;
    this.expiredRightHeadFrame = expiredRightHeadFrame;
    this.guardBtn = guardBtn;
    this.headCl = headCl;
    this.leftHead = leftHead;
    this.leftHeadFrame = leftHeadFrame;
    this.loveDetailsTv = loveDetailsTv;
    this.loveNotesTv = loveNotesTv;
    this.moneyRcv = moneyRcv;
    this.onlineNotifyTv = onlineNotifyTv;
    this.privilegeLl = privilegeLl;
    this.rightHead = rightHead;
    this.rightHeadFrame = rightHeadFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_* attributes get no parent to resolve against,
   * nothing is attached, and the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static DialogGuardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so parent only supplies layout params; the
   * optional addView happens here instead, before bind. With attachToParent true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogGuardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guard_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups do not depend on attachment, so the same bind serves the detached and the
    // just-attached root.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and fails on the first absent one; rootView must
   * itself be a ConstraintLayout, or the cast in the return throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static DialogGuardApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. For example, if head_cl is missing, the seven earlier lookups succeed, id is left at
    // R.id.head_cl, and the lookups after it never run.
    missingId: {
      id = R.id.exclusive_guard_tv;
      TextView exclusiveGuardTv = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveGuardTv == null) {
        break missingId;
      }

      id = R.id.expired_cl;
      ConstraintLayout expiredCl = ViewBindings.findChildViewById(rootView, id);
      if (expiredCl == null) {
        break missingId;
      }

      id = R.id.expired_left_head;
      ImageView expiredLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (expiredLeftHead == null) {
        break missingId;
      }

      id = R.id.expired_left_head_frame;
      ImageView expiredLeftHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (expiredLeftHeadFrame == null) {
        break missingId;
      }

      id = R.id.expired_right_head;
      ImageView expiredRightHead = ViewBindings.findChildViewById(rootView, id);
      if (expiredRightHead == null) {
        break missingId;
      }

      id = R.id.expired_right_head_frame;
      ImageView expiredRightHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (expiredRightHeadFrame == null) {
        break missingId;
      }

      id = R.id.guard_btn;
      TextView guardBtn = ViewBindings.findChildViewById(rootView, id);
      if (guardBtn == null) {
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

      id = R.id.love_notes_tv;
      TextView loveNotesTv = ViewBindings.findChildViewById(rootView, id);
      if (loveNotesTv == null) {
        break missingId;
      }

      id = R.id.money_rcv;
      RecyclerView moneyRcv = ViewBindings.findChildViewById(rootView, id);
      if (moneyRcv == null) {
        break missingId;
      }

      id = R.id.online_notify_tv;
      TextView onlineNotifyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineNotifyTv == null) {
        break missingId;
      }

      id = R.id.privilege_ll;
      LinearLayout privilegeLl = ViewBindings.findChildViewById(rootView, id);
      if (privilegeLl == null) {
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

      // Reached only when all seventeen lookups returned views, so no argument passed here is
      // null.
      return new DialogGuardApplyBinding((ConstraintLayout) rootView, exclusiveGuardTv, expiredCl,
          expiredLeftHead, expiredLeftHeadFrame, expiredRightHead, expiredRightHeadFrame, guardBtn,
          headCl, leftHead, leftHeadFrame, loveDetailsTv, loveNotesTv, moneyRcv, onlineNotifyTv,
          privilegeLl, rightHead, rightHeadFrame);
    }
    // Runs only after a break; getResourceName turns the stored int id into its package:type/name
    // string so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a dedicated type, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
