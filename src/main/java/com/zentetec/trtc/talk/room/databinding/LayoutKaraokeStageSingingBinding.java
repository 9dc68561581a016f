/*
 * Holds typed references to the views of layout_karaoke_stage_singing under its LinearLayout root,
 * among them a lyric view and an AvatarLiveCenterView panel. Both inflate overloads finish in
 * bind, which resolves all seven children by id before the private constructor runs, so no field
 * of a finished binding is null.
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
 * View binding for R.layout.layout_karaoke_stage_singing.
 */
public final class LayoutKaraokeStageSingingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnMore;

  @NonNull
  public final android.widget.TextView btnQueue;

  @NonNull
  public final android.widget.TextView btnStopSinging;

  @NonNull
  public final im.zego.lyricview.ZGKTVLyricView lyricsView;

  @NonNull
  public final com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView tempSingerSeatPanel;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.TextView tvRule;

  private LayoutKaraokeStageSingingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnMore, @NonNull android.widget.TextView btnQueue, @NonNull android.widget.TextView btnStopSinging, @NonNull im.zego.lyricview.ZGKTVLyricView lyricsView, @NonNull com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView tempSingerSeatPanel, @NonNull android.widget.TextView tvProgress, @NonNull android.widget.TextView tvRule) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnQueue = btnQueue;
    this.btnStopSinging = btnStopSinging;
    this.lyricsView = lyricsView;
    this.tempSingerSeatPanel = tempSingerSeatPanel;
    this.tvProgress = tvProgress;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached and the
    // root's layout attributes get no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever the caller asked, so the return value is the inflated
    // root; attaching happens below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_karaoke_stage_singing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first child that is missing, and id still holds
    // that child's id for the message below.
    missingId: {
      id = R.id.btnMore;
      android.widget.TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }
      id = R.id.btnQueue;
      android.widget.TextView btnQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnQueue == null) {
        break missingId;
      }
      id = R.id.btnStopSinging;
      android.widget.TextView btnStopSinging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSinging == null) {
        break missingId;
      }
      id = R.id.lyricsView;
      // findChildViewById is generic, so the assignment casts to the declared type; a view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // error.
      im.zego.lyricview.ZGKTVLyricView lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }
      id = R.id.tempSingerSeatPanel;
      com.zentetec.trtc.talk.room.ui.view.AvatarLiveCenterView tempSingerSeatPanel = ViewBindings.findChildViewById(rootView, id);
      if (tempSingerSeatPanel == null) {
        break missingId;
      }
      id = R.id.tvProgress;
      android.widget.TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.tvRule;
      android.widget.TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for this
      // cast to hold.
      return new LayoutKaraokeStageSingingBinding((android.widget.LinearLayout) rootView, btnMore, btnQueue, btnStopSinging, lyricsView, tempSingerSeatPanel, tvProgress, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
