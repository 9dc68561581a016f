/*
 * Binds the invite code layout: a confirm button, a code text field and a toolbar brought in
 * through an include. inflate creates the tree from activity_invate_code. bind looks up the three
 * children by id and wraps the included toolbar root in a ToolBarBinding before building the
 * holder. A missing child ends bind with an exception naming its id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvateCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnSure;

  public final EditText edCode;

  /**
   * Named after the include's id; it holds a ToolBarBinding over the included layout, not the raw
   * view.
   */
  public final ToolBarBinding include;

  private ActivityInvateCodeBinding(ConstraintLayout rootView, Button btnSure,
      EditText edCode, ToolBarBinding include) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.edCode = edCode;
    this.include = include;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInvateCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvateCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvateCodeBinding bind(View rootView) {
    // The first required view that is missing ends the lookup and is reported by its id.
    int id;
    // The lookup order is btn_sure, ed_code, include, so if the button is absent the message names
    // btn_sure whatever else is missing.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from ToolBarBinding.bind propagates from here.
      ToolBarBinding binding_include = ToolBarBinding.bind(include);

      return new ActivityInvateCodeBinding((ConstraintLayout) rootView, btnSure, edCode,
          binding_include);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
