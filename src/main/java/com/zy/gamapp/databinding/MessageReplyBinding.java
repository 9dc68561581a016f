/*
 * Typed access to three views of activity_message_reply: a back ImageView and two TextViews.
 * Callers create it with inflate or attach it with bind. The data binding library then constructs
 * MessageReplyBindingImpl, which supplies the views to this constructor. Content is set directly
 * on the fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class MessageReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvShowContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views in parameter order; the two TextViews share a type, so swapping them would
   * compile unnoticed.
   */
  public MessageReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvShowContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvShowContent = tvShowContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot true, the tree is added to root.
   */
  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this line, which pins the layout to activity_message_reply.
    return ViewDataBinding.<MessageReplyBinding>inflateInternal(inflater, R.layout.activity_message_reply, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageReplyBinding>inflateInternal(inflater, R.layout.activity_message_reply, null, false, component);
  }

  public static MessageReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from activity_message_reply.
    return (MessageReplyBinding)bind(component, view, R.layout.activity_message_reply);
  }
}
