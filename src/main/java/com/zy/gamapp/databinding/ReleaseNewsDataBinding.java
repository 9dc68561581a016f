/*
 * Exposes typed fields for the release-news activity layout through the data binding framework.
 * Every inflate overload resolves to ViewDataBinding.inflateInternal with the
 * activity_release_news layout, and both bind overloads resolve to ViewDataBinding.bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the binding component.
 * titleBar is a nested binding rather than a single view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

/**
 * Abstract, so callers get instances from the static inflate and bind methods below.
 */
public abstract class ReleaseNewsDataBinding extends ViewDataBinding {
  public final ImageView deleteBtn;

  public final EditText editBlock;

  public final LinearLayout llLocation;

  public final RecyclerView photosRv;

  public final ToolBarBinding titleBar;

  public final TextView tvCity;

  public final RelativeLayout videoLayout;

  public final VideoView videoPlayer;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * each view reference as given.
   */
  public ReleaseNewsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, EditText editBlock, LinearLayout llLocation, RecyclerView photosRv,
      ToolBarBinding titleBar, TextView tvCity, RelativeLayout videoLayout, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.editBlock = editBlock;
    this.llLocation = llLocation;
    this.photosRv = photosRv;
    this.titleBar = titleBar;
    this.tvCity = tvCity;
    this.videoLayout = videoLayout;
    this.videoPlayer = videoPlayer;
  }

  public static ReleaseNewsDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseNewsDataBinding inflate(LayoutInflater inflater,
      Object viewBindingComponent) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied.
    return ViewDataBinding.<ReleaseNewsDataBinding>inflateInternal(inflater, R.layout.activity_release_news, null, false, viewBindingComponent);
  }

  public static ReleaseNewsDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseNewsDataBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object viewBindingComponent) {
    // Here root and attachToRoot are passed through to the framework, unlike the single-argument
    // form.
    return ViewDataBinding.<ReleaseNewsDataBinding>inflateInternal(inflater, R.layout.activity_release_news, root, attachToRoot, viewBindingComponent);
  }

  public static ReleaseNewsDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseNewsDataBinding bind(View view,
      Object viewBindingComponent) {
    // Looks up the binding for view by the activity_release_news layout ID and casts the result to
    // this type.
    return (ReleaseNewsDataBinding)ViewDataBinding.bind(viewBindingComponent, view, R.layout.activity_release_news);
  }
}
