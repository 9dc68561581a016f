/*
 * Inflates the dialog_video_match_call_state layout and binds its ConstraintLayout root and two
 * TextViews, tvStateIcon and tvStateMessage. inflate creates the view detached, optionally adds it
 * to parent, then calls bind. bind checks both views exist before it builds the binding.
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

public final class DialogVideoMatchCallStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStateIcon;

  @NonNull
  public final TextView tvStateMessage;

  private DialogVideoMatchCallStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStateIcon, @NonNull TextView tvStateMessage) {
    this.rootView = rootView;
    this.tvStateIcon = tvStateIcon;
    this.tvStateMessage = tvStateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the layout root; attaching, if requested, happens
    // on the next line.
    View root = inflater.inflate(R.layout.dialog_video_match_call_state, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMatchCallStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // If tvStateIcon is absent, tvStateMessage is never looked up and the exception names
    // tvStateIcon.
    missingId: {
      id = R.id.tvStateIcon;
      TextView tvStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvStateIcon == null) {
        break missingId;
      }

      id = R.id.tvStateMessage;
      TextView tvStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvStateMessage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new DialogVideoMatchCallStateBinding((ConstraintLayout) rootView, tvStateIcon,
          tvStateMessage);
    }
    // Resolves the failing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
