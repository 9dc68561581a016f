/*
 * Typed view binding for the activity_anchor_leave layout: it exposes eleven views of that layout
 * as final fields, among them RadiusTextView buttons, an AnchorLiveMsgView and a LinearLayout, and
 * provides static factories that inflate the layout or bind an existing view. The data binding
 * runtime creates the concrete subclass and passes the located views into the constructor; no
 * variables are declared here.
 */
package com.zy.gamapp;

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
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class AnchorLeaveDataBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView ageTv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final RadiusTextView followBtn;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final RadiusTextView goRoomCenterBtn;

  @NonNull
  public final ImageView headIv;

  /**
   * A LinearLayout found under the id layout, not the inflated layout resource itself.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnchorLiveMsgView levelTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView userNameTv;

  /**
   * Views are taken in the parameter order shown; the subclass resolves each one from its slot
   * before calling here.
   */
  public AnchorLeaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView ageTv, ImageView bgIv, RadiusTextView followBtn, ImageView goBackBtn,
      RadiusTextView goRoomCenterBtn, ImageView headIv, LinearLayout layout,
      AnchorLiveMsgView levelTv, TextView textView, TextView textView2, TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.bgIv = bgIv;
    this.followBtn = followBtn;
    this.goBackBtn = goBackBtn;
    this.goRoomCenterBtn = goRoomCenterBtn;
    this.headIv = headIv;
    this.layout = layout;
    this.levelTv = levelTv;
    this.textView = textView;
    this.textView2 = textView2;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation paths pass R.layout.activity_anchor_leave, so the runtime instantiates the
    // binding class for that layout.
    return ViewDataBinding.<AnchorLeaveDataBinding>inflateInternal(inflater, R.layout.activity_anchor_leave, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AnchorLeaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the root view unattached and without parent
    // layout params.
    return ViewDataBinding.<AnchorLeaveDataBinding>inflateInternal(inflater, R.layout.activity_anchor_leave, null, false, component);
  }

  public static AnchorLeaveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorLeaveDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the runtime by layout id, and the cast expects the view to
    // come from activity_anchor_leave.
    return (AnchorLeaveDataBinding)bind(component, view, R.layout.activity_anchor_leave);
  }
}
