/*
 * Declares typed view fields for the fragment_comment layout and static factories that create or
 * attach such a binding through the data binding library. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). All inflate calls end in
 * ViewDataBinding.inflateInternal, and all bind calls end in ViewDataBinding.bind, each with
 * R.layout.fragment_comment. The library resolves that layout to a concrete binding class and
 * returns it cast to this type. Fields are set once in the constructor, which a subclass calls
 * with the views it has already located.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CommentListView;

public abstract class CommentDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final CommentListView commentRcv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView commentTotalNumTv;

  @NonNull
  public final LinearLayout nullLl;

  /**
   * The local field count goes to the base class, which sizes its tracking of observed fields from
   * it; the view arguments must already be found under _root.
   */
  public CommentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentEysIv, CommentListView commentRcv, TextView commentTitleTv,
      TextView commentTotalNumTv, LinearLayout nullLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEysIv = commentEysIv;
    this.commentRcv = commentRcv;
    this.commentTitleTv = commentTitleTv;
    this.commentTotalNumTv = commentTotalNumTv;
    this.nullLl = nullLl;
  }

  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return CommentDataBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike a plain view binding, attachToRoot is handed to the library unchanged, so attaching
    // happens inside the inflater call.
    return CommentDataBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDataBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentDataBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  public static CommentDataBinding bind(@NonNull View view) {
    return CommentDataBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_comment layout, because the layout id passed
    // here decides which binding class the library builds.
    return (CommentDataBinding)bind(component, view, R.layout.fragment_comment);
  }
}
