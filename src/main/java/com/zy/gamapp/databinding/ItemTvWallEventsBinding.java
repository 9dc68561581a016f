/*
 * Binds the item_tv_wall_events layout: a ConstraintLayout root with a background image, an icon
 * image and an event-name text. bind resolves the three children in the order background, icon,
 * name, and builds the binding only when all three are present. inflate reaches bind after
 * creating the layout.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTvWallEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEventName;

  private ItemTvWallEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventBg, @NonNull ImageView ivIcon, @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.ivEventBg = ivEventBg;
    this.ivIcon = ivIcon;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvWallEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvWallEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. The attach happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_wall_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvWallEventsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the failed view, so the error names the first gap
    // and not a later one.
    missingId: {
      id = R.id.iv_event_bg;
      ImageView ivEventBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_event_name;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws after all lookups
      // pass.
      return new ItemTvWallEventsBinding((ConstraintLayout) rootView, ivEventBg, ivIcon,
          tvEventName);
    }
    // The thrown NullPointerException carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
