/*
 * Wraps the recommend header layout: a LinearLayout root holding one required filter button text
 * view. inflate delegates to bind, which fails with a named NullPointerException if that view is
 * absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecommendHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The filter button, found as a descendant of the root and typed as TextView.
   */
  public final TextView filterBtn;

  private LayoutRecommendHeaderBinding(LinearLayout rootView,
      TextView filterBtn) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRecommendHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRecommendHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has no parent, and the caller must add it.
    View root = inflater.inflate(R.layout.layout_recommend_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRecommendHeaderBinding bind(View rootView) {
    int id;
    // Holds only one check, but uses the same labeled-break path, so the missing-ID message is
    // built in one place.
    missingId: {
      id = R.id.filter_btn;
      TextView filterBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has a
      // different type.
      return new LayoutRecommendHeaderBinding((LinearLayout) rootView, filterBtn);
    }
    // Reached only when filter_btn is missing, so id equals R.id.filter_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
