/*
 * Binds the item_tv_loop layout, whose ConstraintLayout root is also exposed as clInnerLoop, to an
 * icon image and go-wall, lock-icon and loop texts. inflate creates the layout and calls bind.
 * bind casts the root first, then resolves the four children by id and throws with the name of the
 * first missing id. getRoot and clInnerLoop return the same object.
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

public final class ItemTvLoopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so changes made through this field also
   * show through getRoot.
   */
  @NonNull
  public final ConstraintLayout clInnerLoop;

  @NonNull
  public final ImageView ivTVIcon;

  @NonNull
  public final TextView tvGoWall;

  @NonNull
  public final TextView tvLockIcon;

  @NonNull
  public final TextView tvLoop;

  private ItemTvLoopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInnerLoop, @NonNull ImageView ivTVIcon,
      @NonNull TextView tvGoWall, @NonNull TextView tvLockIcon, @NonNull TextView tvLoop) {
    this.rootView = rootView;
    this.clInnerLoop = clInnerLoop;
    this.ivTVIcon = ivTVIcon;
    this.tvGoWall = tvGoWall;
    this.tvLockIcon = tvLockIcon;
    this.tvLoop = tvLoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the manual addView below, so a true value with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_tv_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvLoopBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout clInnerLoop = (ConstraintLayout) rootView;

    int id;
    // The four lookups run in the declared order, and the first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.ivTVIcon;
      ImageView ivTVIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTVIcon == null) {
        break missingId;
      }

      id = R.id.tvGoWall;
      TextView tvGoWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWall == null) {
        break missingId;
      }

      id = R.id.tvLockIcon;
      TextView tvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvLockIcon == null) {
        break missingId;
      }

      id = R.id.tvLoop;
      TextView tvLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvLoop == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as clInnerLoop, so both fields point to
      // one view.
      return new ItemTvLoopBinding((ConstraintLayout) rootView, clInnerLoop, ivTVIcon, tvGoWall,
          tvLockIcon, tvLoop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
