/*
 * Exposes the views of the activity_dynamic_image_preview layout as public final fields: image
 * views, a Space, a RecyclerView and three TextViews. Static inflate and bind methods either
 * create the layout or wrap an existing view of it, always keyed by
 * R.layout.activity_dynamic_image_preview. The plain overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component. The mapper's concrete subclass supplies the view objects through the constructor.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class DynamicImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rcvDynamic;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view exactly as passed; the field order here follows the parameter list, not the
   * order of the views in the layout, so a subclass must pass them in this order.
   */
  public DynamicImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBottom, ImageView ivClose, ImageView ivHead, RecyclerView rcvDynamic,
      Space space, TextView tvFollow, TextView tvMessage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rcvDynamic = rcvDynamic;
    this.space = space;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @NonNull
  public static DynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dynamic_image_preview with root as parent; attachToRoot decides whether
    // the view is added to root or only uses its layout parameters.
    return ViewDataBinding.<DynamicImagePreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no parent-based
    // layout parameters.
    return ViewDataBinding.<DynamicImagePreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_preview, null, false, component);
  }

  public static DynamicImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_dynamic_image_preview; the cast holds
    // only when the mapper's binding for that layout id is this type.
    return (DynamicImagePreviewBinding)bind(component, view, R.layout.activity_dynamic_image_preview);
  }
}
