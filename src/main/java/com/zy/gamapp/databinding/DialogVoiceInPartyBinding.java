/*
 * Inflates the dialog_voice_in_party layout and binds its LinearLayout root, a TextView named
 * btnCreateNew and a RecyclerView named rvRooms. inflate creates the view unattached, optionally
 * adds it to parent, then calls bind. bind requires both children, and if one is missing it throws
 * with that view's resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVoiceInPartyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateNew;

  /**
   * Only the RecyclerView reference is held here; adapter and layout manager setup are left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRooms;

  private DialogVoiceInPartyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateNew,
      @NonNull RecyclerView rvRooms) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.rvRooms = rvRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceInPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voice_in_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceInPartyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // btnCreateNew is checked first, so with both views absent the exception names btnCreateNew.
    missingId: {
      id = R.id.btnCreateNew;
      TextView btnCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.rvRooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast.
      return new DialogVoiceInPartyBinding((LinearLayout) rootView, btnCreateNew, rvRooms);
    }
    // Converts the failing id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
