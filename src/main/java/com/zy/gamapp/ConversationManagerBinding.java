/*
 * Declares the binding for the activity_conversation_manager layout. It holds four views with ids,
 * plus a title field that is itself a ToolBarBinding rather than a view. The constructor sets each
 * field once. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class ConversationManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final RecyclerView conversationRcv;

  @NonNull
  public final TextView deleteBtn;

  /**
   * A nested binding, not a view: the toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding title;

  /**
   * Takes the four views and the nested ToolBarBinding in field order and stores each one without
   * checking it.
   */
  public ConversationManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView checkAll, RecyclerView conversationRcv,
      TextView deleteBtn, ToolBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.checkAll = checkAll;
    this.conversationRcv = conversationRcv;
    this.deleteBtn = deleteBtn;
    this.title = title;
  }

  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the parent and attachToRoot values pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload it reaches passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConversationManagerBinding bind(@NonNull View view) {
    // Binds an existing view through the layout-id path of the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use R.layout.activity_conversation_manager, so the result
    // matches this class.
    return ViewDataBinding.<ConversationManagerBinding>inflateInternal(inflater, R.layout.activity_conversation_manager, root, attachToRoot, component);
  }

  @Deprecated
  public static ConversationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationManagerBinding>inflateInternal(inflater, R.layout.activity_conversation_manager, null, false, component);
  }

  @Deprecated
  public static ConversationManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type for the given view.
    return (ConversationManagerBinding)bind(component, view, R.layout.activity_conversation_manager);
  }
}
