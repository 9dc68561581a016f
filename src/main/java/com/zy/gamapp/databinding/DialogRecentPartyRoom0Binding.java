/*
 * Holds the views of the dialog_recent_party_room0 layout: a FrameLayout root, a RecyclerView
 * named rcvRoom, a moreRoomTv text view, and three ImageView and TextView pairs for exit, follow
 * and minimize. inflate creates the tree and passes it to bind, which looks up all eight children
 * in a fixed order and only then builds the binding through the private constructor. The
 * RecyclerView is bound but gets no adapter or layout manager here; callers must set those.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecentPartyRoom0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final TextView moreRoomTv;

  /**
   * Bound as a RecyclerView; bind does not configure it, so it shows nothing until a caller sets
   * an adapter.
   */
  @NonNull
  public final RecyclerView rcvRoom;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMinimize;

  /**
   * The arguments follow the order in which bind looks the views up.
   */
  private DialogRecentPartyRoom0Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivFollow, @NonNull ImageView ivMinimize, @NonNull TextView moreRoomTv,
      @NonNull RecyclerView rcvRoom, @NonNull TextView tvExit, @NonNull TextView tvFollow,
      @NonNull TextView tvMinimize) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivFollow = ivFollow;
    this.ivMinimize = ivMinimize;
    this.moreRoomTv = moreRoomTv;
    this.rcvRoom = rcvRoom;
    this.tvExit = tvExit;
    this.tvFollow = tvFollow;
    this.tvMinimize = tvMinimize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the parent only supplies layout params; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recent_party_room0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentPartyRoom0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Falling out of this block is only possible through break, because its last statement returns
    // the finished binding.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.moreRoomTv;
      TextView moreRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomTv == null) {
        break missingId;
      }

      id = R.id.rcvRoom;
      RecyclerView rcvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoom == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvMinimize;
      TextView tvMinimize = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimize == null) {
        break missingId;
      }

      // All eight views were found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new DialogRecentPartyRoom0Binding((FrameLayout) rootView, ivExit, ivFollow, ivMinimize,
          moreRoomTv, rcvRoom, tvExit, tvFollow, tvMinimize);
    }
    // For example, if tvExit is absent, the five lookups before it passed, id is R.id.tvExit, and
    // the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
