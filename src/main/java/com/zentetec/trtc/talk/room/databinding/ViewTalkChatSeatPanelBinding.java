/*
 * Holds typed references to the views of view_talk_chat_seat_panel, whose root is a
 * ConstraintLayout holding an AvatarLiveCenterView and two RecyclerViews. inflate builds the
 * layout and passes its root to bind. bind finds each of the three children by id and builds the
 * binding only when all are there; otherwise it throws with the missing child's resource name.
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
 * View binding for R.layout.view_talk_chat_seat_panel.
 */
public final class ViewTalkChatSeatPanelBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView ownerAvatarPanel;

  /**
   * recyclerView and relationShipPanel share the RecyclerView type, so swapping their ids in the
   * layout would still bind without an error.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView relationShipPanel;

  private ViewTalkChatSeatPanelBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView ownerAvatarPanel, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.recyclerview.widget.RecyclerView relationShipPanel) {
    this.rootView = rootView;
    this.ownerAvatarPanel = ownerAvatarPanel;
    this.recyclerView = recyclerView;
    this.relationShipPanel = relationShipPanel;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkChatSeatPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalkChatSeatPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for its layout params; attachToRoot is false so the returned
    // view is this layout's root, and it is added to parent below only when attachToParent is set.
    View root = inflater.inflate(R.layout.view_talk_chat_seat_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkChatSeatPanelBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that child, in the order
    // ownerAvatarPanel, recyclerView, relationShipPanel.
    missingId: {
      id = R.id.ownerAvatarPanel;
      com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView ownerAvatarPanel = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarPanel == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.relationShipPanel;
      androidx.recyclerview.widget.RecyclerView relationShipPanel = ViewBindings.findChildViewById(rootView, id);
      if (relationShipPanel == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; bind on a view of any other class throws
      // ClassCastException here.
      return new ViewTalkChatSeatPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ownerAvatarPanel, recyclerView, relationShipPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
