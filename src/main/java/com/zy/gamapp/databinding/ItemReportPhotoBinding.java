/*
 * Declares the data-binding view of the item_report_photo layout: a photo container, the photo
 * image and a delete icon, all set once in the constructor. Its static factories go through the
 * androidx data-binding runtime. The runtime inflates or binds the layout and returns the concrete
 * subclass it has for that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemReportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView photoImg;

  @NonNull
  public final RelativeLayout photoLayout;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks;
   * ItemReportPhotoBindingImpl passes zero.
   */
  public ItemReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView photoImg, RelativeLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.photoImg = photoImg;
    this.photoLayout = photoLayout;
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class by layout id, so the layout id here must be the one
    // this type belongs to, or the returned object would not be an ItemReportPhotoBinding.
    return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the root gets no
    // container layout params.
    return ViewDataBinding.<ItemReportPhotoBinding>inflateInternal(inflater, R.layout.item_report_photo, null, false, component);
  }

  public static ItemReportPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind returns a general ViewDataBinding for the layout id. The cast holds only
    // when view was inflated from item_report_photo.
    return (ItemReportPhotoBinding)bind(component, view, R.layout.item_report_photo);
  }
}
