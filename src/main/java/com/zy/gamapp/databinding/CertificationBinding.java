/*
 * Abstract data binding for the activity_certification layout, extended by
 * CertificationBindingImpl. The three non-deprecated factories forward to the deprecated ones with
 * DataBindingUtil's default component. Those in turn call ViewDataBinding's inflateInternal or
 * bind with this layout id, so the layout id is written in this file alone.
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
 * Data-binding class for R.layout.activity_certification; CertificationBindingImpl supplies the views.
 */
public abstract class CertificationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CertificationBindingImpl passes 0.
   */
  protected CertificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the default; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to its binding through data binding,
    // returning it typed as this class; attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<CertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  @Deprecated
  public static CertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_certification layout, because the
    // layout id passed here selects which binding is created.
    return (CertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
