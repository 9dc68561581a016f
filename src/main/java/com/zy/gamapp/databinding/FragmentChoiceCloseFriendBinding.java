/*
 * Wraps the fragment_choice_close_friend layout in a holder for its ConstraintLayout root plus a
 * Group, an ImageView, a RecyclerView and a TextView. Both inflate overloads route through bind.
 * bind resolves the four children in order and builds the holder, or throws naming the first ID it
 * could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceCloseFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final RecyclerView rvCloseFriend;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * The constructor is private, so bind is the only way in. It stores the four children and the
   * root without further checks.
   */
  private FragmentChoiceCloseFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmptyEmoji,
      @NonNull RecyclerView rvCloseFriend, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.rvCloseFriend = rvCloseFriend;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, but attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_choice_close_friend, parent, false);
    // This path needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCloseFriendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup, so after a break it is the ID of the first child not
    // found.
    missingId: {
      id = R.id.groupEmpty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmptyEmoji;
      ImageView ivEmptyEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEmoji == null) {
        break missingId;
      }

      id = R.id.rvCloseFriend;
      RecyclerView rvCloseFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvCloseFriend == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentChoiceCloseFriendBinding((ConstraintLayout) rootView, groupEmpty,
          ivEmptyEmoji, rvCloseFriend, tvEmptyHint);
    }
    // For example, with rvCloseFriend absent but groupEmpty and ivEmptyEmoji present, the message
    // ends in id/rvCloseFriend and tvEmptyHint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
