/*
 * Gives typed access to the four TextViews of the dialog_conversation_filter layout, whose root is
 * a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up the views in
 * field order and constructs the binding only when all four exist; otherwise it throws, naming the
 * first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConversationFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCloseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnReply;

  @NonNull
  public final TextView tvUnReplySelf;

  private DialogConversationFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCloseNum, @NonNull TextView tvTime, @NonNull TextView tvUnReply,
      @NonNull TextView tvUnReplySelf) {
    this.rootView = rootView;
    this.tvCloseNum = tvCloseNum;
    this.tvTime = tvTime;
    this.tvUnReply = tvUnReply;
    this.tvUnReplySelf = tvUnReplySelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, which is also the view added to the parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static DialogConversationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachment is requested it happens through
    // addView, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_conversation_filter, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversationFilterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_close_num;
      // The search covers the root's descendants only. The result is cast to TextView on
      // assignment, so a view of another type with this id throws ClassCastException.
      TextView tvCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unReply;
      TextView tvUnReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReply == null) {
        break missingId;
      }

      id = R.id.tv_unReply_self;
      TextView tvUnReplySelf = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReplySelf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so passing a root of another type throws
      // ClassCastException.
      return new DialogConversationFilterBinding((LinearLayout) rootView, tvCloseNum, tvTime,
          tvUnReply, tvUnReplySelf);
    }
    // Example: with tv_time absent, id still holds R.id.tv_time when the block is left, so the
    // message names tv_time even if tv_unReply is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
