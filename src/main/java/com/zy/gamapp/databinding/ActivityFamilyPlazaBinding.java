/*
 * Binds the family plaza layout, whose root is a StateLayout holding a FrameLayout container. Only
 * the container is looked up by id. The stateLayout field is the root itself, so it and getRoot
 * return the same object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyPlazaBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateLayout stateLayout;

  private ActivityFamilyPlazaBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout container, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate unattached, add to parent by hand when asked,
    // then bind.
    View root = inflater.inflate(R.layout.activity_family_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPlazaBinding bind(@NonNull View rootView) {
    // With a single required lookup no labeled block is needed: a missing container throws at
    // once, naming its resource.
    int id = R.id.container;
    FrameLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A cast instead of a lookup because the child search skips the root. It throws
    // ClassCastException if the root is not a StateLayout.
    StateLayout root = (StateLayout) rootView;
    return new ActivityFamilyPlazaBinding((StateLayout) rootView, container, root);
  }
}
