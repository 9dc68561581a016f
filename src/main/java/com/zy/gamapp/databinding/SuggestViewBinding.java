/*
 * Gives the suggest layout's views (submit button, detail text, photo list, back icon and title)
 * as final fields, which the constructor fills from the subclass. The static inflate and bind
 * methods resolve the layout through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Each path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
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
 * Data-binding class for R.layout.activity_suggest; SuggestViewBindingImpl supplies the views.
 */
public abstract class SuggestViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText decDetailsText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportPhotos;

  @NonNull
  public final android.widget.ImageView toolbarBackAll;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   * The five views arrive already resolved and are stored as they come.
   */
  protected SuggestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText decDetailsText,
      androidx.recyclerview.widget.RecyclerView reportPhotos,
      android.widget.ImageView toolbarBackAll,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.decDetailsText = decDetailsText;
    this.reportPhotos = reportPhotos;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, so the component-free
    // overloads behave the same as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuggestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type that data binding maps to
    // it, attached to root only when attachToRoot is true.
    return ViewDataBinding.<SuggestViewBinding>inflateInternal(inflater, R.layout.activity_suggest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SuggestViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<SuggestViewBinding>inflateInternal(inflater, R.layout.activity_suggest, null, false, component);
  }

  @Deprecated
  public static SuggestViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the suggest layout, so that bind returns a
    // SuggestViewBinding.
    return (SuggestViewBinding)bind(component, view, R.layout.activity_suggest);
  }
}
