/*
 * Wraps the fragment_choice_follow_friend layout so callers reach its four child views through
 * typed fields instead of repeated id lookups. Both inflate overloads build the view tree and pass
 * it to bind, which looks the children up in a fixed order and throws on the first one it cannot
 * find. The layout root must be a ConstraintLayout, because bind casts it to that type.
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

public final class FragmentChoiceFollowFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivEmptyEmoji;

  @NonNull
  public final RecyclerView rvFollowFriend;

  @NonNull
  public final TextView tvEmptyHint;

  private FragmentChoiceFollowFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmpty, @NonNull ImageView ivEmptyEmoji,
      @NonNull RecyclerView rvFollowFriend, @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.ivEmptyEmoji = ivEmptyEmoji;
    this.rvFollowFriend = rvFollowFriend;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout params for it; attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_choice_follow_friend, parent, false);
    if (attachToParent) {
      // Although parent is nullable, calling with attachToParent true and a null parent throws a
      // NullPointerException here, so true must come with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceFollowFriendBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // The id is set before each lookup so that after a break it names exactly the missing view;
      // for example, if only tvEmptyHint is absent, the first three lookups pass and the message
      // carries tvEmptyHint's resource name.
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

      id = R.id.rvFollowFriend;
      RecyclerView rvFollowFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowFriend == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentChoiceFollowFriendBinding((ConstraintLayout) rootView, groupEmpty,
          ivEmptyEmoji, rvFollowFriend, tvEmptyHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
