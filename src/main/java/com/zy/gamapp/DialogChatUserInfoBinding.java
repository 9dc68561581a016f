/*
 * Typed access to the ten views of R.layout.dialog_chat_user_info: a ConstraintLayout, a
 * LinearLayout, a RecyclerView, an ImageView, four TextViews and two plain Views. The static
 * factories resolve the layout through ViewDataBinding, and the concrete subclass passes the found
 * views into the protected constructor. The overloads without a component use DataBindingUtil's
 * default before delegating to the deprecated ones.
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
 * Data-binding class for R.layout.dialog_chat_user_info; DialogChatUserInfoBindingImpl supplies the views.
 */
public abstract class DialogChatUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final android.view.View groupDeclaration;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.LinearLayout llView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvPic;

  @NonNull
  public final android.widget.TextView tvDeclaration;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvHobbyTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View view;

  /**
   * Parameter order must match the order the subclass passes. The four TextViews share a type, so
   * a swap would compile and mis-assign fields.
   */
  protected DialogChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.view.View groupDeclaration,
      android.widget.ImageView ivFollow,
      android.widget.LinearLayout llView,
      androidx.recyclerview.widget.RecyclerView rcvPic,
      android.widget.TextView tvDeclaration,
      android.widget.TextView tvFollow,
      android.widget.TextView tvHobbyTag,
      android.widget.TextView tvTitle,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupDeclaration = groupDeclaration;
    this.ivFollow = ivFollow;
    this.llView = llView;
    this.rcvPic = rcvPic;
    this.tvDeclaration = tvDeclaration;
    this.tvFollow = tvFollow;
    this.tvHobbyTag = tvHobbyTag;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, the same as the null and false used below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChatUserInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding typed as this class.
    return ViewDataBinding.<DialogChatUserInfoBinding>inflateInternal(inflater, R.layout.dialog_chat_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChatUserInfoBinding>inflateInternal(inflater, R.layout.dialog_chat_user_info, null, false, component);
  }

  @Deprecated
  public static DialogChatUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChatUserInfoBinding)bind(component, view, R.layout.dialog_chat_user_info);
  }
}
