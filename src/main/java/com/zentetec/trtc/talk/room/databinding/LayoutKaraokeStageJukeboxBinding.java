/*
 * Holds typed references to the views of layout_karaoke_stage_jukebox, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up every required child by id once
 * and hands them to the private constructor, so a binding only exists when all eleven children
 * were found. A caller either inflates through this class or calls bind on a view already inflated
 * from the same layout. After that the fields are read directly, and getRoot gives the view to
 * place on screen.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.layout_karaoke_stage_jukebox.
 */
public final class LayoutKaraokeStageJukeboxBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding requires; it is the same view
   * that was passed to bind.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnRequestSong;

  @NonNull
  public final android.widget.TextView btnSong1;

  @NonNull
  public final android.widget.TextView btnSong2;

  @NonNull
  public final android.widget.TextView btnSong3;

  @NonNull
  public final android.widget.LinearLayout itemSong1;

  @NonNull
  public final android.widget.LinearLayout itemSong2;

  @NonNull
  public final android.widget.LinearLayout itemSong3;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvSong1;

  @NonNull
  public final android.widget.TextView tvSong2;

  @NonNull
  public final android.widget.TextView tvSong3;

  /**
   * Private, so bind is the only way in; it stores what it is given without checks, since bind has
   * already rejected any missing view.
   */
  private LayoutKaraokeStageJukeboxBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnRequestSong, @NonNull android.widget.TextView btnSong1, @NonNull android.widget.TextView btnSong2, @NonNull android.widget.TextView btnSong3, @NonNull android.widget.LinearLayout itemSong1, @NonNull android.widget.LinearLayout itemSong2, @NonNull android.widget.LinearLayout itemSong3, @NonNull android.widget.TextView tvRule, @NonNull android.widget.TextView tvSong1, @NonNull android.widget.TextView tvSong2, @NonNull android.widget.TextView tvSong3) {
    this.rootView = rootView;
    this.btnRequestSong = btnRequestSong;
    this.btnSong1 = btnSong1;
    this.btnSong2 = btnSong2;
    this.btnSong3 = btnSong3;
    this.itemSong1 = itemSong1;
    this.itemSong2 = itemSong2;
    this.itemSong3 = itemSong3;
    this.tvRule = tvRule;
    this.tvSong1 = tvSong1;
    this.tvSong2 = tvSong2;
    this.tvSong3 = tvSong3;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from the XML are not turned into
    // layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attachToRoot
    // is always false so inflate returns this layout's root rather than the parent; adding to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.layout_karaoke_stage_jukebox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeStageJukeboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this labelled block, id names
    // the first child that was not found, checked in field order.
    missingId: {
      id = R.id.btnRequestSong;
      android.widget.TextView btnRequestSong = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSong == null) {
        break missingId;
      }
      id = R.id.btnSong1;
      android.widget.TextView btnSong1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong1 == null) {
        break missingId;
      }
      id = R.id.btnSong2;
      android.widget.TextView btnSong2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong2 == null) {
        break missingId;
      }
      id = R.id.btnSong3;
      android.widget.TextView btnSong3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSong3 == null) {
        break missingId;
      }
      id = R.id.itemSong1;
      android.widget.LinearLayout itemSong1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong1 == null) {
        break missingId;
      }
      id = R.id.itemSong2;
      android.widget.LinearLayout itemSong2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong2 == null) {
        break missingId;
      }
      id = R.id.itemSong3;
      android.widget.LinearLayout itemSong3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSong3 == null) {
        break missingId;
      }
      id = R.id.tvRule;
      android.widget.TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }
      id = R.id.tvSong1;
      android.widget.TextView tvSong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong1 == null) {
        break missingId;
      }
      id = R.id.tvSong2;
      android.widget.TextView tvSong2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong2 == null) {
        break missingId;
      }
      id = R.id.tvSong3;
      android.widget.TextView tvSong3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSong3 == null) {
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; any other root fails here with a
      // ClassCastException rather than the missing-view error.
      return new LayoutKaraokeStageJukeboxBinding((android.widget.LinearLayout) rootView, btnRequestSong, btnSong1, btnSong2, btnSong3, itemSong1, itemSong2, itemSong3, tvRule, tvSong1, tvSong2, tvSong3);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the child
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
