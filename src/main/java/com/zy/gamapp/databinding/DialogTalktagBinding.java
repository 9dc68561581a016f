/*
 * Binds the views of the dialog_talktag layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up five child views by id and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. A returned binding has every
 * field set; otherwise bind throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTalktagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView talkTopicRcv;

  @NonNull
  public final TextView titleTv;

  private DialogTalktagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView confirmBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView talkTopicRcv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmBtn = confirmBtn;
    this.smartRefreshLayout = smartRefreshLayout;
    this.talkTopicRcv = talkTopicRcv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalktagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_talktag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalktagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so the exception names the first missing view. For example,
    // with back_iv found and confirm_btn absent, the block is left with id set to
    // R.id.confirm_btn.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.talk_topic_rcv;
      RecyclerView talkTopicRcv = ViewBindings.findChildViewById(rootView, id);
      if (talkTopicRcv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogTalktagBinding((ConstraintLayout) rootView, backIv, confirmBtn,
          smartRefreshLayout, talkTopicRcv, titleTv);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
