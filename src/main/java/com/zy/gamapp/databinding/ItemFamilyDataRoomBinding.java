/*
 * Binds the item_family_data_room layout, exposing a RadiusTextView, an ImageView and a TextView
 * under a ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind
 * looks up bgView, ivHead and tvName in that order and throws a NullPointerException naming the
 * first absent id.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyDataRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemFamilyDataRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDataRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDataRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would hand back parent, not the item root, so attaching
    // is done with addView after inflation; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_family_data_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDataRoomBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bgView;
      // The found view is cast to RadiusTextView on assignment, so a view of another type with id
      // bgView fails with ClassCastException rather than the missing-view error.
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children are non-null by this point; the root must be a ConstraintLayout for
      // this cast to succeed.
      return new ItemFamilyDataRoomBinding((ConstraintLayout) rootView, bgView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
