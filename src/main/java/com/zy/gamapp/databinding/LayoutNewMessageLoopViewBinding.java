/*
 * Wraps a layout whose only view is a NewMessageLoopView at the root. bind needs no child lookups:
 * it checks for null and casts the root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.NewMessageLoopView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutNewMessageLoopViewBinding implements ViewBinding {
  private final NewMessageLoopView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is this view.
   */
  public final NewMessageLoopView newMessageLoopView;

  private LayoutNewMessageLoopViewBinding(NewMessageLoopView rootView,
      NewMessageLoopView newMessageLoopView) {
    this.rootView = rootView;
    this.newMessageLoopView = newMessageLoopView;
  }

  @Override
  public NewMessageLoopView getRoot() {
    return rootView;
  }

  public static LayoutNewMessageLoopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewMessageLoopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than the inflater, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_new_message_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewMessageLoopViewBinding bind(View rootView) {
    // Fails fast with a NullPointerException whose message is "rootView", before the cast below.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a NewMessageLoopView.
    NewMessageLoopView newMessageLoopView = (NewMessageLoopView) rootView;

    return new LayoutNewMessageLoopViewBinding((NewMessageLoopView) rootView, newMessageLoopView);
  }
}
