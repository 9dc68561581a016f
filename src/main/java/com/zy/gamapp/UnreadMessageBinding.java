/*
 * Wraps the activity_unread_message layout in a binding whose final fields expose its RecyclerView
 * and a nested ToolBarBinding, and offers static inflate and bind entry points. Overloads without
 * a component pass DataBindingUtil's default component to deprecated overloads, which call
 * inflateInternal or bind with R.layout.activity_unread_message. A subclass constructor fills both
 * fields once.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_unread_message; UnreadMessageBindingImpl supplies the views.
 */
public abstract class UnreadMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conversationRcv;

  /**
   * Holds a binding object rather than a view; UnreadMessageBindingImpl passes null here when no
   * view with R.id.title was found.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding title;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout has no observable fields.
   */
  protected UnreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView conversationRcv, com.zy.gamapp.databinding.ToolBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRcv = conversationRcv;
    this.title = title;
  }

  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnreadMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shared by both non-deprecated inflate overloads; attachToRoot true adds the new views to
    // root.
    return ViewDataBinding.<UnreadMessageBinding>inflateInternal(inflater, R.layout.activity_unread_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnreadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UnreadMessageBinding>inflateInternal(inflater, R.layout.activity_unread_message, null, false, component);
  }

  @Deprecated
  public static UnreadMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or new binding for the view; the cast assumes the view is the root of
    // activity_unread_message.
    return (UnreadMessageBinding)bind(component, view, R.layout.activity_unread_message);
  }
}
