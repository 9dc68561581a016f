/*
 * Inflates the item_conversation_manager layout and holds its root, a CustomRelativeLayout,
 * together with the text, image and unread-count views of a conversation row. Both inflate
 * overloads end in bind. bind looks up nine children in a fixed order, from checkbox through
 * unread_tv, and keeps the root itself as itemLeft. A missing child stops bind at once with a
 * NullPointerException that names its id, and later children are then not checked.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.zy.gamapp.widgets.CustomRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConversationManagerBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final TextView checkbox;

  @NonNull
  public final TextView conversationStartTip;

  @NonNull
  public final ImageView headImg;

  /**
   * The same object as the root: bind assigns the cast root to it instead of looking it up.
   */
  @NonNull
  public final CustomRelativeLayout itemLeft;

  @NonNull
  public final ImageView ivMsgRewardIcon;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCloseNum;

  /**
   * An UnreadCountTextView from the Tencent IM UI kit; its lookup is cast to that type, so a plain
   * TextView with the unread_tv id would fail with ClassCastException.
   */
  @NonNull
  public final UnreadCountTextView unreadTv;

  private ItemConversationManagerBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull TextView checkbox, @NonNull TextView conversationStartTip,
      @NonNull ImageView headImg, @NonNull CustomRelativeLayout itemLeft,
      @NonNull ImageView ivMsgRewardIcon, @NonNull TextView messageTv, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull TextView tvCloseNum,
      @NonNull UnreadCountTextView unreadTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.conversationStartTip = conversationStartTip;
    this.headImg = headImg;
    this.itemLeft = itemLeft;
    this.ivMsgRewardIcon = ivMsgRewardIcon;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.tvCloseNum = tvCloseNum;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; with true it would return
    // parent, and bind would look up children under the wrong view.
    View root = inflater.inflate(R.layout.item_conversation_manager, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before the null check, so at a break id names the view that
      // failed. For example, a layout without head_img but with checkbox and conversationStartTip
      // reports head_img.
      TextView checkbox = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      TextView conversationStartTip = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.conversationStartTip);
      if (conversationStartTip == null) {
        break missingId;
      }

      ImageView headImg = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      // This step doesn't change id and can't break. The root is cast here, in the middle of the
      // lookups, so a root that isn't a CustomRelativeLayout fails only after checkbox,
      // conversationStartTip and head_img are found.
      CustomRelativeLayout itemLeft = (CustomRelativeLayout) rootView;

      ImageView ivMsgRewardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.iv_msg_reward_icon);
      if (ivMsgRewardIcon == null) {
        break missingId;
      }

      TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.message_tv);
      if (messageTv == null) {
        break missingId;
      }

      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      TextView tvCloseNum = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tv_close_num);
      if (tvCloseNum == null) {
        break missingId;
      }

      // Last required lookup; passing it means all nine children exist and the binding can be
      // built.
      UnreadCountTextView unreadTv = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id = R.id.unread_tv);
      if (unreadTv == null) {
        break missingId;
      }

      return new ItemConversationManagerBinding((CustomRelativeLayout) rootView, checkbox,
          conversationStartTip, headImg, itemLeft, ivMsgRewardIcon, messageTv, nameTv, timeTv,
          tvCloseNum, unreadTv);
    }
    // Reached only by a break; getResourceName turns the saved id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
