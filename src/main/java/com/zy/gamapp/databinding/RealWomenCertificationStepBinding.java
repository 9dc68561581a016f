/*
 * Binds the certification step layout, whose LinearLayout root holds a go-certification button and
 * a requirement text. bind looks up the two children by id. It exposes the root twice: as rootView
 * for getRoot and as the public root field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealWomenCertificationStepBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button goCertificationBtn;

  public final TextView requireTv;

  /**
   * Same object as rootView. It is not looked up by id but taken from the view passed to bind.
   */
  public final LinearLayout root;

  private RealWomenCertificationStepBinding(LinearLayout rootView,
      Button goCertificationBtn, TextView requireTv,
      LinearLayout root) {
    this.rootView = rootView;
    this.goCertificationBtn = goCertificationBtn;
    this.requireTv = requireTv;
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RealWomenCertificationStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RealWomenCertificationStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind gets the inflated view, not parent.
    View root = inflater.inflate(R.layout.real_women_certification_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealWomenCertificationStepBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // If either lookup fails, control breaks out here with id naming the missing view.
    missingId: {
      id = R.id.go_certification_btn;
      Button goCertificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (goCertificationBtn == null) {
        break missingId;
      }

      id = R.id.require_tv;
      TextView requireTv = ViewBindings.findChildViewById(rootView, id);
      if (requireTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new RealWomenCertificationStepBinding((LinearLayout) rootView, goCertificationBtn,
          requireTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
