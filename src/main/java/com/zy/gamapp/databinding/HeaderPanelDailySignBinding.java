/*
 * View binding for the header_panel_daily_sign layout, which must contain a ConstraintLayout root
 * with a confirm button, a content text, a RecyclerView and a title. Both inflate methods inflate
 * the layout and pass the root to bind, which looks up each view by id in a fixed order. The first
 * missing view ends the lookup with a NullPointerException that names its resource.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPanelDailySignBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView confirmBtn;

  public final AppCompatTextView content;

  public final RecyclerView recyclerview;

  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private HeaderPanelDailySignBinding(ConstraintLayout rootView,
      AppCompatTextView confirmBtn, AppCompatTextView content,
      RecyclerView recyclerview, AppCompatTextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.content = content;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderPanelDailySignBinding inflate(LayoutInflater inflater) {
    // No parent: the view is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static HeaderPanelDailySignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so parent still supplies
    // layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.header_panel_daily_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderPanelDailySignBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error; id
    // then holds the failed lookup, e.g. R.id.content when content is missing.
    missingId: {
      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so a different root type throws ClassCastException here.
      return new HeaderPanelDailySignBinding((ConstraintLayout) rootView, confirmBtn, content,
          recyclerview, title);
    }
    // Resolves the numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
