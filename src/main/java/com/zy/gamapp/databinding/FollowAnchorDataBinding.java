/*
 * Declares the typed holder for the showlive_follow_anchor_dialog layout: a content text, a title
 * text, a follow button and an avatar panel. The constructor sets these once and callers read them
 * directly. A concrete subclass resolves the views and passes them in. The static factories
 * inflate or bind the layout through ViewDataBinding, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;
import com.zy.gamlib.widgets.RadiusTextView;

public abstract class FollowAnchorDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RadiusTextView followBtn;

  @NonNull
  public final AvatarPanel headIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The views arrive already resolved, in alphabetical field order. Callers must match each
   * argument to its parameter name, not to its position in the layout.
   */
  public FollowAnchorDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, RadiusTextView followBtn, AvatarPanel headIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.followBtn = followBtn;
    this.headIv = headIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowAnchorDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the runtime, which inflates it and builds the matching binding. The
    // type argument fixes the return type.
    return ViewDataBinding.<FollowAnchorDataBinding>inflateInternal(inflater, R.layout.showlive_follow_anchor_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowAnchorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FollowAnchorDataBinding>inflateInternal(inflater, R.layout.showlive_follow_anchor_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FollowAnchorDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps showlive_follow_anchor_dialog to this type.
    return (FollowAnchorDataBinding)bind(component, view, R.layout.showlive_follow_anchor_dialog);
  }
}
