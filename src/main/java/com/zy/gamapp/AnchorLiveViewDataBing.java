/*
 * Typed view binding for the dialog_live_anchor_level layout: it exposes thirteen of the layout's
 * views as final fields, among them a ConstraintLayout Group, a RecyclerView, an AnchorLiveView
 * and plain View elements. Static factories inflate the layout or bind an existing view. The data
 * binding runtime builds the concrete subclass and supplies the located views to the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.AnchorLiveView;

public abstract class AnchorLiveViewDataBing extends ViewDataBinding {
  /**
   * A Group controls the visibility of the views it references rather than drawing anything
   * itself.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcvPrivilege;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AnchorLiveView tvAnchorLevel;

  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final ImageView viewBg;

  /**
   * Parameters follow the field order; the subclass picks each one from its slot, so group arrives
   * from slot 13.
   */
  public AnchorLiveViewDataBing(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imageView, ImageView ivClose, ImageView ivHead,
      RecyclerView rcvPrivilege, TextView tv, TextView tv1, TextView tv3, TextView tv4,
      AnchorLiveView tvAnchorLevel, View view, View view11, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvPrivilege = rcvPrivilege;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAnchorLevel = tvAnchorLevel;
    this.view = view;
    this.view11 = view11;
    this.viewBg = viewBg;
  }

  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this method or the next one, and both pass
    // R.layout.dialog_live_anchor_level.
    return ViewDataBinding.<AnchorLiveViewDataBing>inflateInternal(inflater, R.layout.dialog_live_anchor_level, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnchorLiveViewDataBing inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<AnchorLiveViewDataBing>inflateInternal(inflater, R.layout.dialog_live_anchor_level, null, false, component);
  }

  public static AnchorLiveViewDataBing bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorLiveViewDataBing bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding by layout id, and the cast expects a view inflated from
    // dialog_live_anchor_level.
    return (AnchorLiveViewDataBing)bind(component, view, R.layout.dialog_live_anchor_level);
  }
}
