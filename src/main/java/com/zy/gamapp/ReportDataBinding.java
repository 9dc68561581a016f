/*
 * Holds typed references to six views of the report screen and offers static factories that either
 * inflate activity_report or attach to a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_report to ViewDataBinding, so the library builds the concrete
 * subclass for that layout. A subclass calls the constructor once, after it has found every view,
 * so each field is final and set before the binding is handed out.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

/**
 * Data-binding class for R.layout.activity_report; ReportDataBindingImpl supplies the views.
 */
public abstract class ReportDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText reasonEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportPhotos;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportRcv;

  @NonNull
  public final android.widget.TextView submitBtn;

  @NonNull
  public final android.widget.LinearLayout toolbarBackAll;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * _localFieldCount is how many observable fields the binding tracks; each view argument is
   * stored as-is in the public field of the same name, so the caller must pass them in this exact
   * order.
   */
  protected ReportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText reasonEt,
      androidx.recyclerview.widget.RecyclerView reportPhotos,
      androidx.recyclerview.widget.RecyclerView reportRcv,
      android.widget.TextView submitBtn,
      android.widget.LinearLayout toolbarBackAll,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonEt = reasonEt;
    this.reportPhotos = reportPhotos;
    this.reportRcv = reportRcv;
    this.submitBtn = submitBtn;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil.setDefaultComponent last set, or null if it was
    // never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for that layout id.
    return ViewDataBinding.<ReportDataBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportDataBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  @Deprecated
  public static ReportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_report inflation.
    return (ReportDataBinding)bind(component, view, R.layout.activity_report);
  }
}
