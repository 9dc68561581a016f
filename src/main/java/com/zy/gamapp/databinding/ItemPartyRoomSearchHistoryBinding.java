/*
 * Binds the item_party_room_search_history layout, whose root is itself a TextView and the only
 * bound view. No child lookups happen, so bind only checks the root for null and casts it. The
 * inflate overloads create the view and pass it to bind, as in the other bindings.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bcm.hiface.R;

public final class ItemPartyRoomSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyword;

  private ItemPartyRoomSearchHistoryBinding(@NonNull TextView rootView,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_room_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyRoomSearchHistoryBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is the only place a null root is
    // reported, and the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvKeyword is the root itself, so tvKeyword and getRoot return the same TextView; a root of
    // any other type throws ClassCastException.
    TextView tvKeyword = (TextView) rootView;

    return new ItemPartyRoomSearchHistoryBinding((TextView) rootView, tvKeyword);
  }
}
