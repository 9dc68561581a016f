/*
 * Declares the typed view fields of the dialog_conversation_manage layout for the data binding
 * library, which builds the concrete subclass. Every factory method here ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The fields are set once in the
 * constructor and never reassigned.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class DialogConversationManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAction;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks. The view
   * arguments arrive already resolved from the inflated tree.
   */
  public DialogConversationManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAction, RecyclerView rcvType, TextView tvOther, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAction = rcvAction;
    this.rcvType = rcvType;
    this.tvOther = tvOther;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the generic type argument types
    // the returned instance.
    return ViewDataBinding.<DialogConversationManageBinding>inflateInternal(inflater, R.layout.dialog_conversation_manage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConversationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConversationManageBinding>inflateInternal(inflater, R.layout.dialog_conversation_manage, null, false, component);
  }

  public static DialogConversationManageBinding bind(@NonNull View view) {
    // Uses the default component, so this matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConversationManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view, and the result
    // is cast back to this type.
    return (DialogConversationManageBinding)bind(component, view, R.layout.dialog_conversation_manage);
  }
}
