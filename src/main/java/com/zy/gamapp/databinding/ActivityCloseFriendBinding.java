/*
 * Binds the activity_close_friend layout, whose FrameLayout root holds one included toolbar
 * exposed as its own nested ToolBarBinding. Both inflate methods end in bind, which finds the
 * include by id and binds its contents before building the instance.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCloseFriendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityCloseFriendBinding(@NonNull FrameLayout rootView,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      // The include is found as a plain View, because its inner views are reached through the
      // nested binding below rather than here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // ToolBarBinding.bind checks the views inside the include itself; a view missing there fails
      // in that call, before this binding is built.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityCloseFriendBinding((FrameLayout) rootView, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
