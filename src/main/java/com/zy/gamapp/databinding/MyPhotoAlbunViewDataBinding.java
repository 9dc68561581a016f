/*
 * Wraps the photo album screen layout (R.layout.activity_my_photo_album) in typed view fields, and
 * provides the static methods that create that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the superclass bind with the
 * same layout id. Overloads that take no component pass DataBindingUtil.getDefaultComponent(), so
 * the deprecated overloads that accept a component do the real work. The fields are set once in
 * the constructor, which the Impl subclass calls after it has mapped each view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

public abstract class MyPhotoAlbunViewDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumTipTv;

  @NonNull
  public final RelativeLayout exampleImgLl;

  @NonNull
  public final TextView exampleTextTv;

  @NonNull
  public final RecyclerView photoAlbumRcv;

  /**
   * The included tool bar layout is exposed as its own binding rather than a View, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final Button uploadPhotoBtn;

  /**
   * _localFieldCount goes to the superclass; the Impl subclass passes 1, matching the single
   * watched field (toolBar, local id 0).
   */
  public MyPhotoAlbunViewDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumTipTv, RelativeLayout exampleImgLl, TextView exampleTextTv,
      RecyclerView photoAlbumRcv, ToolBarBinding toolBar, Button uploadPhotoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumTipTv = albumTipTv;
    this.exampleImgLl = exampleImgLl;
    this.exampleTextTv = exampleTextTv;
    this.photoAlbumRcv = photoAlbumRcv;
    this.toolBar = toolBar;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the delegate inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the general inflateInternal result come back as this binding
    // type without a cast at the call site.
    return ViewDataBinding.<MyPhotoAlbunViewDataBinding>inflateInternal(inflater, R.layout.activity_my_photo_album, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyPhotoAlbunViewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPhotoAlbunViewDataBinding>inflateInternal(inflater, R.layout.activity_my_photo_album, null, false, component);
  }

  public static MyPhotoAlbunViewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPhotoAlbunViewDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding for the given
    // layout id.
    return (MyPhotoAlbunViewDataBinding)bind(component, view, R.layout.activity_my_photo_album);
  }
}
