/*
 * Declares typed references to the six views of the activity_who_like layout, including a Switch,
 * a RecyclerView and a SmartRefreshLayout. It also provides static factories that inflate that
 * layout or bind a view already inflated from it. The inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * where the layout resource is named. The fields are final and filled in once by the constructor,
 * so any subclass must resolve all six views first.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WhoLikeDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * A platform Switch rather than an AppCompat one, so the view at this id must be a Switch or a
   * subclass for the assignment to type-check at runtime.
   */
  @NonNull
  public final Switch eachLikeSw;

  @NonNull
  public final RecyclerView likeRv;

  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Views are taken positionally after _localFieldCount. A subclass must follow this order, in
   * which likeRv precedes listNull and refreshLayout precedes titleTv.
   */
  public WhoLikeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Switch eachLikeSw, RecyclerView likeRv, LinearLayout listNull,
      SmartRefreshLayout refreshLayout, AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.eachLikeSw = eachLikeSw;
    this.likeRv = likeRv;
    this.listNull = listNull;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static WhoLikeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WhoLikeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhoLikeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants reach inflateInternal with activity_who_like, here or in the next
    // overload.
    return ViewDataBinding.<WhoLikeDataBinding>inflateInternal(inflater, R.layout.activity_who_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WhoLikeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WhoLikeDataBinding>inflateInternal(inflater, R.layout.activity_who_like, null, false, component);
  }

  /**
   * Used when the activity_who_like view tree already exists.
   */
  public static WhoLikeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhoLikeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding, which is then cast to this type.
    return (WhoLikeDataBinding)bind(component, view, R.layout.activity_who_like);
  }
}
