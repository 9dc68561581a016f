package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.qcloud.tim.uikit.R;

/**
 * View binding for R.layout.conversation_custom_head_whosee (the "who saw me" entry of the conversation list head).
 */
public final class ConversationCustomHeadWhoseeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvSystemMsg;

  @NonNull
  public final android.widget.TextSwitcher tvSystemMsgSwitcher;

  @NonNull
  public final android.widget.TextView tvSystemTime;

  private ConversationCustomHeadWhoseeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvSystemMsg, @NonNull android.widget.TextSwitcher tvSystemMsgSwitcher, @NonNull android.widget.TextView tvSystemTime) {
    this.rootView = rootView;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemMsgSwitcher = tvSystemMsgSwitcher;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationCustomHeadWhoseeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationCustomHeadWhoseeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_custom_head_whosee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationCustomHeadWhoseeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSystemMsg;
      android.widget.TextView tvSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsg == null) {
        break missingId;
      }
      id = R.id.tvSystemMsgSwitcher;
      android.widget.TextSwitcher tvSystemMsgSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgSwitcher == null) {
        break missingId;
      }
      id = R.id.tvSystemTime;
      android.widget.TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }
      return new ConversationCustomHeadWhoseeBinding((android.widget.LinearLayout) rootView, tvSystemMsg, tvSystemMsgSwitcher, tvSystemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
