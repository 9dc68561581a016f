/*
 * Binds a layout made of one root view with no children, so the binding only holds that root and
 * bind checks nothing except that it is present.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;

public final class LineViewBinding implements ViewBinding {
  private final View rootView;

  private LineViewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LineViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LineViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineViewBinding bind(View rootView) {
    // There are no ids to look up, so a null root is the only failure, reported as
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LineViewBinding(rootView);
  }
}
