/*
 * Binds the chat_fragment layout: a RelativeLayout root with a ChatLayout, a LinearLayout, a
 * TextView, a GiftNumberView and a FamilyGiftPlayView. inflate creates the root unattached, adds
 * it to the parent when asked, and passes it to bind. bind finds each child by id in a fixed order
 * and builds the binding only when all five are present; otherwise it throws with the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.zy.gamapp.widgets.GiftNumberView;

/**
 * View binding for R.layout.chat_fragment.
 */
public final class ChatFragmentBinding implements ViewBinding {
  /**
   * The root is cast to RelativeLayout in bind, so the layout's top element must be one, or the
   * cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final LinearLayout llGroupFull;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final GiftNumberView giftNumberView;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  private ChatFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull LinearLayout llGroupFull, @NonNull TextView tvTips, @NonNull GiftNumberView giftNumberView,
      @NonNull FamilyGiftPlayView groupGiftPlayView) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.llGroupFull = llGroupFull;
    this.tvTips = tvTips;
    this.giftNumberView = giftNumberView;
    this.groupGiftPlayView = groupGiftPlayView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if given, supplies only layout params for the root.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out leaves the id of the first view not found,
    // which the lines after the block turn into the error.
    missingId: {
      id = R.id.chat_layout;
      // findChildViewById searches below rootView, not rootView itself, so the ChatLayout may be
      // nested at any depth.
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      id = R.id.ll_group_full;
      LinearLayout llGroupFull = ViewBindings.findChildViewById(rootView, id);
      if (llGroupFull == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.giftNumberView;
      // The generic return is cast to the declared type on assignment; if the id belongs to a view
      // of another class, this throws ClassCastException rather than breaking.
      GiftNumberView giftNumberView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberView == null) {
        break missingId;
      }
      id = R.id.groupGiftPlayView;
      FamilyGiftPlayView groupGiftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftPlayView == null) {
        break missingId;
      }
      // Reaching here means all five lookups returned a view, so none of the public fields is
      // null.
      return new ChatFragmentBinding((RelativeLayout) rootView, chatLayout, llGroupFull, tvTips, giftNumberView, groupGiftPlayView);
    }
    // id still holds the failed lookup; for example, a missing tv_tips is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
