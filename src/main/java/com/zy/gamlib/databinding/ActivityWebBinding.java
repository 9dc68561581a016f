/*
 * Binds the web screen's layout: inflate builds the view tree, bind looks up each required child
 * by id and stores it in a final field, and the included toolbar becomes its own nested binding. A
 * missing child stops binding with an exception naming that id, so any instance returned has every
 * field set.
 */
package com.zy.gamlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.activity_web.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.tencent.qgame.animplayer.AnimView animView;

  @NonNull
  public final android.widget.LinearLayout frameLayout;

  @NonNull
  public final com.zy.gamapp.databinding.ToolBarBinding includeTitle;

  @NonNull
  public final android.widget.ProgressBar loadProgress;

  @NonNull
  public final android.widget.FrameLayout netError;

  @NonNull
  public final android.widget.TextView reloadBtn;

  @NonNull
  public final android.widget.TextView titlebarView;

  private ActivityWebBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.tencent.qgame.animplayer.AnimView animView, @NonNull android.widget.LinearLayout frameLayout, @NonNull com.zy.gamapp.databinding.ToolBarBinding includeTitle, @NonNull android.widget.ProgressBar loadProgress, @NonNull android.widget.FrameLayout netError, @NonNull android.widget.TextView reloadBtn, @NonNull android.widget.TextView titlebarView) {
    this.rootView = rootView;
    this.animView = animView;
    this.frameLayout = frameLayout;
    this.includeTitle = includeTitle;
    this.loadProgress = loadProgress;
    this.netError = netError;
    this.reloadBtn = reloadBtn;
    this.titlebarView = titlebarView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself afterwards, so bind always receives the layout's
    // own root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the first child that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.animView;
      com.tencent.qgame.animplayer.AnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      android.widget.LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The toolbar's own children are checked by ToolBarBinding.bind, which runs before the
      // remaining lookups here.
      com.zy.gamapp.databinding.ToolBarBinding binding_includeTitle = com.zy.gamapp.databinding.ToolBarBinding.bind(includeTitle);
      id = R.id.loadProgress;
      android.widget.ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }
      id = R.id.netError;
      android.widget.FrameLayout netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }
      id = R.id.reloadBtn;
      android.widget.TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }
      id = R.id.titlebarView;
      android.widget.TextView titlebarView = ViewBindings.findChildViewById(rootView, id);
      if (titlebarView == null) {
        break missingId;
      }
      // Every required view was found; the root is cast to LinearLayout, so a root of another type
      // throws ClassCastException.
      return new ActivityWebBinding((android.widget.LinearLayout) rootView, animView, frameLayout, binding_includeTitle, loadProgress, netError, reloadBtn, titlebarView);
    }
    // Turns the id into its resource name, giving a message such as Missing required view with ID:
    // package:id/reloadBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
