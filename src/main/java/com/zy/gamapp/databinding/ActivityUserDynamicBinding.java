/*
 * Binds the activity_user_dynamic layout, a LinearLayout root with a toolbar and a frame, to typed
 * final fields. inflate creates the tree and passes its root to bind. bind requires four child ids
 * and either builds the binding or throws, naming the first id that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout baseToolBar;

  /**
   * A FrameLayout slot that the binding only exposes; it puts nothing into it.
   */
  @NonNull
  public final FrameLayout dynamicFragment;

  @NonNull
  public final ImageView toolbarBackAll;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityUserDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baseToolBar, @NonNull FrameLayout dynamicFragment,
      @NonNull ImageView toolbarBackAll, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.dynamicFragment = dynamicFragment;
    this.toolbarBackAll = toolbarBackAll;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still uses parent for layout params. Attaching
    // happens below, so bind receives the new view rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_dynamic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing, the error names the earliest
      // one, starting with base_tool_bar.
      id = R.id.base_tool_bar;
      RelativeLayout baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.dynamicFragment;
      FrameLayout dynamicFragment = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_back_all;
      ImageView toolbarBackAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackAll == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUserDynamicBinding((LinearLayout) rootView, baseToolBar, dynamicFragment,
          toolbarBackAll, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
