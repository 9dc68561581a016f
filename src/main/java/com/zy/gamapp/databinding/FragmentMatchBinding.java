/*
 * Wraps fragment_match, whose only bound view is its ConstraintLayout root; inflate loads it and
 * bind checks and casts that root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMatchBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private FragmentMatchBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMatchBinding bind(View rootView) {
    // With no children to look up, this null check is the only validation; a root of another type
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMatchBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
