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
  public final android.widget.TextView btnRequestSong;

  @NonNull
  public final android.widget.TextView btnStopSinging;

  @NonNull
  public final android.widget.ImageView ivPartyBg;

  @NonNull
  public final android.widget.LinearLayout karaokeJukeboxContainer;

  @NonNull
  public final android.widget.LinearLayout karaokeSingingContainer;

  @NonNull
  public final android.view.View lyricsView;

  @NonNull
  public final android.widget.LinearLayout middleSeatContainer;

  @NonNull
  public final androidx.constraintlayout.widget.Group monsterPanel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout onLinePanel;

  @NonNull
  public final android.widget.FrameLayout stageContainer;

  @NonNull
  public final android.widget.FrameLayout talkChatSeatPanelContainer;

  @NonNull
  public final android.view.View tempSingerSeatPanel;

  @NonNull
  public final android.widget.ProgressBar tvProgress;

  @NonNull
  public final android.widget.TextView tvRule;

  private LayoutKaraokeStageSingingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnMore, @NonNull android.widget.TextView btnQueue, @NonNull android.widget.TextView btnRequestSong, @NonNull android.widget.TextView btnStopSinging, @NonNull android.widget.ImageView ivPartyBg, @NonNull android.widget.LinearLayout karaokeJukeboxContainer, @NonNull android.widget.LinearLayout karaokeSingingContainer, @NonNull android.view.View lyricsView, @NonNull android.widget.LinearLayout middleSeatContainer, @NonNull androidx.constraintlayout.widget.Group monsterPanel, @NonNull androidx.constraintlayout.widget.ConstraintLayout onLinePanel, @NonNull android.widget.FrameLayout stageContainer, @NonNull android.widget.FrameLayout talkChatSeatPanelContainer, @NonNull android.view.View tempSingerSeatPanel, @NonNull android.widget.ProgressBar tvProgress, @NonNull android.widget.TextView tvRule) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnQueue = btnQueue;
    this.btnRequestSong = btnRequestSong;
    this.btnStopSinging = btnStopSinging;
    this.ivPartyBg = ivPartyBg;
    this.karaokeJukeboxContainer = karaokeJukeboxContainer;
    this.karaokeSingingContainer = karaokeSingingContainer;
    this.lyricsView = lyricsView;
    this.middleSeatContainer = middleSeatContainer;
    this.monsterPanel = monsterPanel;
    this.onLinePanel = onLinePanel;
    this.stageContainer = stageContainer;
    this.talkChatSeatPanelContainer = talkChatSeatPanelContainer;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_karaoke_stage_singing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKaraokeStageSingingBinding bind(@NonNull View rootView) {
    int id;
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
      id = R.id.btnRequestSong;
      android.widget.TextView btnRequestSong = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSong == null) {
        break missingId;
      }
      id = R.id.btnStopSinging;
      android.widget.TextView btnStopSinging = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSinging == null) {
        break missingId;
      }
      id = R.id.ivPartyBg;
      android.widget.ImageView ivPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyBg == null) {
        break missingId;
      }
      id = R.id.karaokeJukeboxContainer;
      android.widget.LinearLayout karaokeJukeboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (karaokeJukeboxContainer == null) {
        break missingId;
      }
      id = R.id.karaokeSingingContainer;
      android.widget.LinearLayout karaokeSingingContainer = ViewBindings.findChildViewById(rootView, id);
      if (karaokeSingingContainer == null) {
        break missingId;
      }
      id = R.id.lyricsView;
      android.view.View lyricsView = ViewBindings.findChildViewById(rootView, id);
      if (lyricsView == null) {
        break missingId;
      }
      id = R.id.middleSeatContainer;
      android.widget.LinearLayout middleSeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleSeatContainer == null) {
        break missingId;
      }
      id = R.id.monsterPanel;
      androidx.constraintlayout.widget.Group monsterPanel = ViewBindings.findChildViewById(rootView, id);
      if (monsterPanel == null) {
        break missingId;
      }
      id = R.id.onLinePanel;
      androidx.constraintlayout.widget.ConstraintLayout onLinePanel = ViewBindings.findChildViewById(rootView, id);
      if (onLinePanel == null) {
        break missingId;
      }
      id = R.id.stageContainer;
      android.widget.FrameLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageContainer == null) {
        break missingId;
      }
      id = R.id.talkChatSeatPanelContainer;
      android.widget.FrameLayout talkChatSeatPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkChatSeatPanelContainer == null) {
        break missingId;
      }
      id = R.id.tempSingerSeatPanel;
      android.view.View tempSingerSeatPanel = ViewBindings.findChildViewById(rootView, id);
      if (tempSingerSeatPanel == null) {
        break missingId;
      }
      id = R.id.tvProgress;
      android.widget.ProgressBar tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }
      id = R.id.tvRule;
      android.widget.TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }
      return new LayoutKaraokeStageSingingBinding((android.widget.LinearLayout) rootView, btnMore, btnQueue, btnRequestSong, btnStopSinging, ivPartyBg, karaokeJukeboxContainer, karaokeSingingContainer, lyricsView, middleSeatContainer, monsterPanel, onLinePanel, stageContainer, talkChatSeatPanelContainer, tempSingerSeatPanel, tvProgress, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
