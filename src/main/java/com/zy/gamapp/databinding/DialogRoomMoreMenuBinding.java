/*
 * Gives typed access to the seven TextViews of the dialog_room_more_menu layout, with a
 * ConstraintLayout root. The inflate overloads create the view tree and then delegate to bind.
 * bind looks up each child in turn and either builds the binding or throws with the resource name
 * of the first id it did not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind; each field holds one TextView from the layout.
 */
public final class DialogRoomMoreMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot for the caller to attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView effectSwitch;

  @NonNull
  public final TextView ivApply;

  @NonNull
  public final TextView ivAudienceSongSwitch;

  @NonNull
  public final TextView ivDress;

  @NonNull
  public final TextView probabilityRoom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPlayTitle;

  /**
   * Called only by bind, after each lookup has returned a non-null view.
   */
  private DialogRoomMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView effectSwitch, @NonNull TextView ivApply,
      @NonNull TextView ivAudienceSongSwitch, @NonNull TextView ivDress,
      @NonNull TextView probabilityRoom, @NonNull TextView textView, @NonNull TextView tvPlayTitle) {
    this.rootView = rootView;
    this.effectSwitch = effectSwitch;
    this.ivApply = ivApply;
    this.ivAudienceSongSwitch = ivAudienceSongSwitch;
    this.ivDress = ivDress;
    this.probabilityRoom = probabilityRoom;
    this.textView = textView;
    this.tvPlayTitle = tvPlayTitle;
  }

  /**
   * Returns the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container.
   */
  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the branch below does the attaching, so a null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are done in bind.
    return bind(root);
  }

  @NonNull
  public static DialogRoomMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this block early only when a view is missing, and the throw after it reports
    // the id stored last.
    missingId: {
      id = R.id.effectSwitch;
      // Searches only the direct children of rootView; deeper descendants are not found here.
      TextView effectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (effectSwitch == null) {
        break missingId;
      }

      id = R.id.ivApply;
      TextView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.ivAudienceSongSwitch;
      TextView ivAudienceSongSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceSongSwitch == null) {
        break missingId;
      }

      id = R.id.ivDress;
      TextView ivDress = ViewBindings.findChildViewById(rootView, id);
      if (ivDress == null) {
        break missingId;
      }

      id = R.id.probabilityRoom;
      TextView probabilityRoom = ViewBindings.findChildViewById(rootView, id);
      if (probabilityRoom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      // A layout root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogRoomMoreMenuBinding((ConstraintLayout) rootView, effectSwitch, ivApply,
          ivAudienceSongSwitch, ivDress, probabilityRoom, textView, tvPlayTitle);
    }
    // For example, if the first four views are found but probabilityRoom is not, id is
    // R.id.probabilityRoom, and that resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
