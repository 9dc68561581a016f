/*
 * Binds the views of the conversation_fragment layout to typed fields: a RelativeLayout root
 * holding a Banner, a ConversationLayout, two RecyclerView-based and several text, image and
 * layout views, and an included layout bound through LayoutNotifyOpenBinding. Both inflate
 * overloads end in bind, which looks up seventeen children by id in a fixed order, stops at the
 * first one missing and throws, naming it. Only when every child is present does bind cast the
 * root and build the binding, so callers get either a fully populated instance or an exception.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final ConstraintLayout clMsgTip;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final RelativeLayout feesTipRl;

  @NonNull
  public final TextView feesTipTv;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivTipUserHead;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View msgTipBg;

  @NonNull
  public final FrameLayout netError;

  @NonNull
  public final LinearLayout noChatView;

  /**
   * Holds a binding object for the included layout rather than a view, built from the view found
   * under R.id.notifyInclude.
   */
  @NonNull
  public final LayoutNotifyOpenBinding notifyInclude;

  @NonNull
  public final RecyclerView rcvTopMsg;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private: instances come only from bind, which supplies a non-null value for every parameter.
   */
  private ConversationFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnHome, @NonNull ConstraintLayout clMsgTip,
      @NonNull ConversationLayout conversationLayout, @NonNull RelativeLayout feesTipRl,
      @NonNull TextView feesTipTv, @NonNull FrameLayout flTop, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView ivTipUserHead, @NonNull View msgTipBg,
      @NonNull FrameLayout netError, @NonNull LinearLayout noChatView,
      @NonNull LayoutNotifyOpenBinding notifyInclude, @NonNull RecyclerView rcvTopMsg,
      @NonNull TextView tvMsgTip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnHome = btnHome;
    this.clMsgTip = clMsgTip;
    this.conversationLayout = conversationLayout;
    this.feesTipRl = feesTipRl;
    this.feesTipTv = feesTipTv;
    this.flTop = flTop;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivTipUserHead = ivTipUserHead;
    this.msgTipBg = msgTipBg;
    this.netError = netError;
    this.noChatView = noChatView;
    this.notifyInclude = notifyInclude;
    this.rcvTopMsg = rcvTopMsg;
    this.tvMsgTip = tvMsgTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false. Attaching happens in the next
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Because each step assigns it before searching, a break
    // leaves the failing id here. If banner through flTop are found but imageView is not, id is
    // R.id.imageView when the exception is built.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_home;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.clMsgTip;
      ConstraintLayout clMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (clMsgTip == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.fees_tip_rl;
      RelativeLayout feesTipRl = ViewBindings.findChildViewById(rootView, id);
      if (feesTipRl == null) {
        break missingId;
      }

      id = R.id.fees_tip_tv;
      TextView feesTipTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTipTv == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivTipUserHead;
      ImageView ivTipUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUserHead == null) {
        break missingId;
      }

      id = R.id.msgTipBg;
      View msgTipBg = ViewBindings.findChildViewById(rootView, id);
      if (msgTipBg == null) {
        break missingId;
      }

      id = R.id.netError;
      FrameLayout netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.no_chat_view;
      LinearLayout noChatView = ViewBindings.findChildViewById(rootView, id);
      if (noChatView == null) {
        break missingId;
      }

      id = R.id.notifyInclude;
      // Found as a plain View, then handed to LayoutNotifyOpenBinding.bind. A failure inside that
      // call propagates as is, since only a null result here takes the missingId path.
      View notifyInclude = ViewBindings.findChildViewById(rootView, id);
      if (notifyInclude == null) {
        break missingId;
      }
      LayoutNotifyOpenBinding binding_notifyInclude = LayoutNotifyOpenBinding.bind(notifyInclude);

      id = R.id.rcvTopMsg;
      RecyclerView rcvTopMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgTip;
      TextView tvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only now, after all seventeen lookups succeeded, so a
      // wrong root type throws ClassCastException rather than the missing-view message.
      return new ConversationFragmentBinding((RelativeLayout) rootView, banner, btnHome, clMsgTip,
          conversationLayout, feesTipRl, feesTipTv, flTop, imageView, imageView2, ivTipUserHead,
          msgTipBg, netError, noChatView, binding_notifyInclude, rcvTopMsg, tvMsgTip, tvTip);
    }
    // Reached only by a break; the resource name, not the numeric id, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
