/*
 * Binds the fate match layout to typed fields. inflate builds the tree either detached or added to
 * a parent. bind then looks up eight text views and the included toolbar by id before it builds
 * the holder. The toolbar is wrapped in a ToolBarBinding rather than stored as a raw view. A
 * missing view stops bind with an exception naming that id, so a returned object carries every
 * text view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFateMatchMethonBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must keep that
   * class.
   */
  private final ConstraintLayout rootView;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final ToolBarBinding toolBar;

  private ActivityFateMatchMethonBinding(ConstraintLayout rootView,
      TextView text1, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8, ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.toolBar = toolBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFateMatchMethonBinding inflate(LayoutInflater inflater) {
    // Creates a detached root without parent layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  public static ActivityFateMatchMethonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root, not the parent. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_fate_match_methon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFateMatchMethonBinding bind(View rootView) {
    // The first required view that is missing ends the lookup and is reported by its id.
    int id;
    // Each id is stored before its lookup so the error code after the block knows which view was
    // absent. Lookups run from text1 through text8 and then toolBar, and the first gap in that
    // order is the one reported. For example, if text3 and text7 are both missing, only text3 is
    // named.
    missingId: {
      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs on the included toolbar root, and anything it throws propagates out of this method
      // unchanged.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityFateMatchMethonBinding((ConstraintLayout) rootView, text1, text2, text3,
          text4, text5, text6, text7, text8, binding_toolBar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
