/*
 * Binds the item_party_room_search_state layout, a LinearLayout root holding three TextViews. The
 * inflate overloads pass the inflated root to bind. bind looks up btnAction, tvDesc and tvTitle in
 * that order and throws on the first one absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

public final class ItemPartyRoomSearchStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAction is held as a TextView; bind reads it with no narrower type.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemPartyRoomSearchStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAction, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRoomSearchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRoomSearchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets params for parent but is attached only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_party_room_search_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRoomSearchStateBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Finding views by id under the root means they may sit at any depth, not only as direct
      // children.
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; the child checks do not verify
      // this.
      return new ItemPartyRoomSearchStateBinding((LinearLayout) rootView, btnAction, tvDesc,
          tvTitle);
    }
    // Only the first missing id is reported, since the break skips any remaining lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
