/*
 * Wraps the dialogs_reward_gift layout: a LinearLayout root around one required RecyclerView.
 * inflate and bind work as in the other view bindings, with bind rejecting a tree that lacks the
 * list.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogsRewardGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRewardGift;

  private DialogsRewardGiftBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRewardGift) {
    this.rootView = rootView;
    this.rcvRewardGift = rcvRewardGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogsRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogsRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogs_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogsRewardGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A single lookup, so any break here means rcvRewardGift was not found among the root's
    // descendants.
    missingId: {
      id = R.id.rcvRewardGift;
      RecyclerView rcvRewardGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvRewardGift == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the RecyclerView is only stored here,
      // with no adapter or layout manager set.
      return new DialogsRewardGiftBinding((LinearLayout) rootView, rcvRewardGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
