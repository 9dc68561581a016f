/*
 * Declares the data-binding base for the release-news photo item and exposes the photo and delete
 * image views that a subclass supplies through the constructor. Every inflate and bind entry point
 * funnels into ViewDataBinding helpers with the item_release_news layout id. The shorter forms
 * fill in DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class ItemReleaseNewsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteBtn;

    @NonNull
    public final ImageView photoImg;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation here passes 0.
   */
  public ItemReleaseNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, ImageView photoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.photoImg = photoImg;
  }

  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemReleaseNewsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemReleaseNewsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemReleaseNewsBinding>inflateInternal(inflater, R.layout.item_release_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReleaseNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReleaseNewsBinding>inflateInternal(inflater, R.layout.item_release_news, null, false, component);
  }

  public static ItemReleaseNewsBinding bind(@NonNull View view) {
    return ItemReleaseNewsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by this layout id, so view should be a root inflated from
    // item_release_news.
    return (ItemReleaseNewsBinding)bind(component, view, R.layout.item_release_news);
  }
}
