/*
 * Exposes the views of the popup_record_audio layout: a close ImageView, a RelativeLayout
 * container, and two nested bindings for included layouts. The static inflate and bind helpers
 * route through ViewDataBinding with that layout id, using the default DataBindingComponent when
 * none is passed. Subclasses create the nested bindings and pass them, together with the views, to
 * the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.gamapp.databinding.IncludeAudioTipViewBinding;
import com.zy.gamapp.databinding.IncludeRecordViewBinding;

public abstract class RecordingPopDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RelativeLayout container;

  @Nullable
  public final IncludeAudioTipViewBinding includeAudioTip;

  @Nullable
  public final IncludeRecordViewBinding includeRecord;

  /**
   * Stores the arguments as given; the nested bindings arrive already bound by the caller.
   */
  public RecordingPopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, RelativeLayout container, IncludeAudioTipViewBinding includeAudioTip,
      IncludeRecordViewBinding includeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.container = container;
    this.includeAudioTip = includeAudioTip;
    this.includeRecord = includeRecord;
  }

  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordingPopDataBinding)ViewDataBinding.<RecordingPopDataBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.popup_record_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecordingPopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecordingPopDataBinding)ViewDataBinding.<RecordingPopDataBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.popup_record_audio, null, false, component);
  }

  public static RecordingPopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingPopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to RecordingPopDataBinding; a binding of any other type for this view throws
    // ClassCastException.
    return (RecordingPopDataBinding)bind(component, view, com.bcm.hiface.R.layout.popup_record_audio);
  }
}
