/*
 * Binds the live room activity layout: it holds the LinearLayout root and its one required child,
 * the FrameLayout container. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and then passes the root to bind. bind throws if the container is
 * missing.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.activity_view_talk_live_room.
 */
public final class ActivityViewTalkLiveRoomBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  private ActivityViewTalkLiveRoomBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTalkLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTalkLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_talk_live_room, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTalkLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return. id still holds the id looked up last,
    // so the error names the view that was missing.
    missingId: {
      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityViewTalkLiveRoomBinding((android.widget.LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
