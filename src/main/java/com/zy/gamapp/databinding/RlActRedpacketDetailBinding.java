/*
 * View binding for rl_act_redpacket_detail that resolves an ImageView, a RecyclerView and a
 * StateLayout under a LinearLayout root. Both inflate paths end in bind, which looks up each view
 * by id. It either returns a fully populated binding or throws an exception naming the first id it
 * could not find. Unlike the data-binding classes, it keeps no dirty state.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.rl_act_redpacket_detail.
 */
public final class RlActRedpacketDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlRedPacketDetailSnatchedList;

  @NonNull
  public final com.drake.statelayout.StateLayout stateLayout;

  private RlActRedpacketDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView back, @NonNull androidx.recyclerview.widget.RecyclerView rlRedPacketDetailSnatchedList, @NonNull com.drake.statelayout.StateLayout stateLayout) {
    this.rootView = rootView;
    this.back = back;
    this.rlRedPacketDetailSnatchedList = rlRedPacketDetailSnatchedList;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlActRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards; when attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.rl_act_redpacket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlActRedpacketDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break out of the labeled block it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.back;
      android.widget.ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.rl_red_packet_detail_snatched_list;
      androidx.recyclerview.widget.RecyclerView rlRedPacketDetailSnatchedList = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDetailSnatchedList == null) {
        break missingId;
      }
      id = R.id.stateLayout;
      com.drake.statelayout.StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }
      // Casts rootView to LinearLayout; a root of another type throws ClassCastException.
      return new RlActRedpacketDetailBinding((android.widget.LinearLayout) rootView, back, rlRedPacketDetailSnatchedList, stateLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of R.id.stateLayout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
