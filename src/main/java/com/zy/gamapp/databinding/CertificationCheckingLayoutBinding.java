/*
 * Binds the certification_checking_layout layout, which exposes no child views, only its root
 * LinearLayout. inflate creates the root unattached, optionally adds it to parent, and then lets
 * bind wrap it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.certification_checking_layout.
 */
public final class CertificationCheckingLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  private CertificationCheckingLayoutBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificationCheckingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificationCheckingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.certification_checking_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificationCheckingLayoutBinding bind(@NonNull View rootView) {
    // bind needs no child lookups, so its only check is that a view was passed at all. A null root
    // throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's top element must be a LinearLayout, or this cast throws ClassCastException.
    return new CertificationCheckingLayoutBinding((android.widget.LinearLayout) rootView);
  }
}
