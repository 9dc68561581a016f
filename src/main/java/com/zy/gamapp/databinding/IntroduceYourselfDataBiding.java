/*
 * Holds typed references to the self-introduction screen's views and offers static ways to inflate
 * that layout or to wrap a view tree already inflated from it. A subclass finds each view and
 * hands it, together with the nested toolbar binding, to the protected constructor. After that the
 * public final fields never change. The short inflate and bind overloads supply DataBindingUtil's
 * default component. They forward to the deprecated overloads, which pass
 * R.layout.activity_introduce_youself on to ViewDataBinding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_introduce_youself; IntroduceYourselfDataBidingImpl supplies the views.
 */
public abstract class IntroduceYourselfDataBiding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addIv;

  @NonNull
  public final android.widget.EditText contentEt;

  @NonNull
  public final android.widget.TextView contentLengthTv;

  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.ImageView fqaIv;

  @NonNull
  public final android.widget.TextView learnOthersTv;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestScroll;

  @NonNull
  public final android.widget.ImageView photoIv;

  @NonNull
  public final android.widget.CheckBox syncDynamicCb;

  @NonNull
  public final android.widget.TextView syncDynamicTv;

  @NonNull
  public final android.widget.TextView textView1;

  @NonNull
  public final android.widget.TextView textView2;

  /**
   * This field is a nested binding for an included layout rather than a single view; the toolbar's
   * own child views are reached through its fields.
   */
  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding toolBar;

  protected IntroduceYourselfDataBiding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addIv,
      android.widget.EditText contentEt,
      android.widget.TextView contentLengthTv,
      android.widget.ImageView deleteIv,
      android.widget.ImageView fqaIv,
      android.widget.TextView learnOthersTv,
      androidx.core.widget.NestedScrollView nestScroll,
      android.widget.ImageView photoIv,
      android.widget.CheckBox syncDynamicCb,
      android.widget.TextView syncDynamicTv,
      android.widget.TextView textView1,
      android.widget.TextView textView2,
      com.zy.gamapp.databinding.ToolBarBinding toolBar) {
    // ViewDataBinding uses the local field count to size its table of observers for observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIv = addIv;
    this.contentEt = contentEt;
    this.contentLengthTv = contentLengthTv;
    this.deleteIv = deleteIv;
    this.fqaIv = fqaIv;
    this.learnOthersTv = learnOthersTv;
    this.nestScroll = nestScroll;
    this.photoIv = photoIv;
    this.syncDynamicCb = syncDynamicCb;
    this.syncDynamicTv = syncDynamicTv;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolBar = toolBar;
  }

  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root is added to the given parent only when attachToRoot is true; otherwise the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntroduceYourselfDataBiding bind(@NonNull View view) {
    // The view passed in must come from this same layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IntroduceYourselfDataBiding>inflateInternal(inflater, R.layout.activity_introduce_youself, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntroduceYourselfDataBiding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntroduceYourselfDataBiding>inflateInternal(inflater, R.layout.activity_introduce_youself, null, false, component);
  }

  @Deprecated
  public static IntroduceYourselfDataBiding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed Object and is passed through unchanged; the cast holds only for a
    // view from this layout.
    return (IntroduceYourselfDataBiding)bind(component, view, R.layout.activity_introduce_youself);
  }
}
