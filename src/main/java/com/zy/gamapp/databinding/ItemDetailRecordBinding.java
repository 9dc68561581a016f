/*
 * Declares the typed view fields of the item_detail_record layout for the data-binding library.
 * Instances come from the static inflate and bind methods, which go through ViewDataBinding to a
 * concrete subclass. Each field is set once in the constructor.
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

public abstract class ItemDetailRecordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView numberOfCrystalsTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withdrawStatusTv;

  /**
   * Passes the binding component, root and count of observed fields to ViewDataBinding, then
   * stores the five child views in the order the subclass supplies them.
   */
  public ItemDetailRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView descriptionTv, TextView numberOfCrystalsTv, TextView timeTv,
      TextView withdrawStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.descriptionTv = descriptionTv;
    this.numberOfCrystalsTv = numberOfCrystalsTv;
    this.timeTv = timeTv;
    this.withdrawStatusTv = withdrawStatusTv;
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
    // ones, so every inflation reaches inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailRecordBinding>inflateInternal(inflater, R.layout.item_detail_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemDetailRecordBinding>inflateInternal(inflater, R.layout.item_detail_record, null, false, component);
  }

  public static ItemDetailRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_detail_record, and the cast holds only for a view inflated from
    // that layout.
    return (ItemDetailRecordBinding)bind(component, view, R.layout.item_detail_record);
  }
}
