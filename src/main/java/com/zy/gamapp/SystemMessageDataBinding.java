/*
 * Declares typed references for the activity_system_messege layout: a nested tool bar binding, two
 * LinearLayouts and a MessageLayout. It also provides static factories that either bind an
 * existing view or inflate the layout. Each factory ends in ViewDataBinding.bind or
 * inflateInternal with that one layout id. The short overloads supply DataBindingUtil's default
 * component, and a concrete subclass passes the views to the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.zy.gamapp.databinding.ToolBarBinding;

public abstract class SystemMessageDataBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included tool bar layout rather than a view; the tool bar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolBarBinding include;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout noChatView;

  @NonNull
  public final MessageLayout systemMessageRv;

  public SystemMessageDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBinding include, LinearLayout llService, LinearLayout noChatView,
      MessageLayout systemMessageRv) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.llService = llService;
    this.noChatView = noChatView;
    this.systemMessageRv = systemMessageRv;
  }

  public static SystemMessageDataBinding bind(@NonNull View view) {
    // The default component can be null; binding then proceeds without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SystemMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemMessageDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding to build, and this cast expects it to be this
    // class.
    return (SystemMessageDataBinding)bind(bindingComponent, view, R.layout.activity_system_messege);
  }

  @Deprecated
  public static SystemMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return (SystemMessageDataBinding)inflateInternal(inflater, R.layout.activity_system_messege, root, attachToRoot, bindingComponent);
  }

  public static SystemMessageDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree unattached, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemMessageDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, layout_ attributes on the layout's root element have no parent to be
    // applied against.
    return (SystemMessageDataBinding)inflateInternal(inflater, R.layout.activity_system_messege, null, false, bindingComponent);
  }
}
