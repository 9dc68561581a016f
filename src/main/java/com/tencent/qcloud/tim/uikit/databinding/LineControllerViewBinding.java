/*
 * Binds a single settings-style row: a LinearLayout root holding a name, a content text inside a
 * RelativeLayout, a switch, a right arrow and a bottom line. inflate hands the new view to bind,
 * which resolves the six children by id in a fixed order. Construction happens only when every
 * child is found; otherwise bind throws with the first missing id's resource name.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LineControllerViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View bottomLine;

  public final Switch btnSwitch;

  public final TextView content;

  public final RelativeLayout contentText;

  public final TextView name;

  public final ImageView rightArrow;

  private LineControllerViewBinding(LinearLayout rootView, View bottomLine,
      Switch btnSwitch, TextView content, RelativeLayout contentText,
      TextView name, ImageView rightArrow) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnSwitch = btnSwitch;
    this.content = content;
    this.contentText = contentText;
    this.name = name;
    this.rightArrow = rightArrow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LineControllerViewBinding inflate(LayoutInflater inflater) {
    // Builds the row detached and without parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  public static LineControllerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView below, so a parent passed with
    // attachToParent false serves only to build layout params.
    View root = inflater.inflate(R.layout.line_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LineControllerViewBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // bottomLine is taken as a plain View, so any view type under that id is accepted without a
      // cast.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // This is the framework Switch, so a different switch class under this id throws
      // ClassCastException here.
      Switch btnSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentText;
      RelativeLayout contentText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Requires a LinearLayout root, cast only after all six lookups succeeded.
      return new LineControllerViewBinding((LinearLayout) rootView, bottomLine, btnSwitch, content,
          contentText, name, rightArrow);
    }
    // For example, if bottomLine, btnSwitch and content resolve but contentText does not, id holds
    // R.id.contentText and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
