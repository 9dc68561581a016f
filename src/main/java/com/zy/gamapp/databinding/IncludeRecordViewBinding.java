/*
 * Holds typed references to the views of the include_record_view layout. Its ConstraintLayout root
 * contains recording and playing containers, two CountDownCircleProgressView instances, start,
 * stop, play, re-record and submit controls, and text views for audition, limit and time. inflate
 * inflates the layout, optionally attaches it, and hands the root to bind. bind resolves fourteen
 * children by id in a fixed order and only then runs the private constructor, so every public
 * field in a returned binding is non-null. The root appears twice, through getRoot and as
 * includeRecord.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CountDownCircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditionTv;

  /**
   * This is the root view itself, not a child; it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout includeRecord;

  @NonNull
  public final ImageView playImg;

  /**
   * The two progress views share a type and are told apart only by id: play_progress_view here and
   * record_progress_view below. Swapping those ids in the layout would swap these fields without
   * any error.
   */
  @NonNull
  public final CountDownCircleProgressView playProgressView;

  @NonNull
  public final RelativeLayout playingLayout;

  @NonNull
  public final ImageView reRecordingImg;

  @NonNull
  public final TextView reRecordingTv;

  @NonNull
  public final CountDownCircleProgressView recordProgressView;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final TextView recordingLimitTv;

  @NonNull
  public final ImageView startRecordBtn;

  @NonNull
  public final ImageView stopImg;

  @NonNull
  public final ImageView submitRecordingImg;

  @NonNull
  public final TextView submitRecordingTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Several parameters share a type, so the argument order in bind must match this list. A wrong
   * order would still compile but would store the wrong views.
   */
  private IncludeRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditionTv, @NonNull ConstraintLayout includeRecord,
      @NonNull ImageView playImg, @NonNull CountDownCircleProgressView playProgressView,
      @NonNull RelativeLayout playingLayout, @NonNull ImageView reRecordingImg,
      @NonNull TextView reRecordingTv,
      @NonNull CountDownCircleProgressView recordProgressView,
      @NonNull RelativeLayout recordingLayout, @NonNull TextView recordingLimitTv,
      @NonNull ImageView startRecordBtn, @NonNull ImageView stopImg,
      @NonNull ImageView submitRecordingImg, @NonNull TextView submitRecordingTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.auditionTv = auditionTv;
    this.includeRecord = includeRecord;
    this.playImg = playImg;
    this.playProgressView = playProgressView;
    this.playingLayout = playingLayout;
    this.reRecordingImg = reRecordingImg;
    this.reRecordingTv = reRecordingTv;
    this.recordProgressView = recordProgressView;
    this.recordingLayout = recordingLayout;
    this.recordingLimitTv = recordingLimitTv;
    this.startRecordBtn = startRecordBtn;
    this.stopImg = stopImg;
    this.submitRecordingImg = submitRecordingImg;
    this.submitRecordingTv = submitRecordingTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added by addView rather than by the inflater, which
    // keeps the layout root as the view handed to bind. parent must then be non-null.
    View root = inflater.inflate(R.layout.include_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecordViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fourteen lookups follow the order below, and the first null exits with id set to that
    // view's id. For example, a layout missing both recording_layout and time_tv reports only
    // recording_layout, since it is searched first.
    missingId: {
      id = R.id.audition_tv;
      TextView auditionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditionTv == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so id still holds R.id.audition_tv here. A root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout includeRecord = (ConstraintLayout) rootView;

      id = R.id.play_img;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_view;
      // findChildViewById is generic, so this assignment casts the found view to
      // CountDownCircleProgressView. A view of another class under this id throws
      // ClassCastException instead of taking the missing-view path.
      CountDownCircleProgressView playProgressView = ViewBindings.findChildViewById(rootView, id);
      if (playProgressView == null) {
        break missingId;
      }

      id = R.id.playing_layout;
      RelativeLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.re_recording_img;
      ImageView reRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (reRecordingImg == null) {
        break missingId;
      }

      id = R.id.re_recording_tv;
      TextView reRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (reRecordingTv == null) {
        break missingId;
      }

      id = R.id.record_progress_view;
      CountDownCircleProgressView recordProgressView = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recording_limit_tv;
      TextView recordingLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingLimitTv == null) {
        break missingId;
      }

      id = R.id.start_record_btn;
      ImageView startRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRecordBtn == null) {
        break missingId;
      }

      id = R.id.stop_img;
      ImageView stopImg = ViewBindings.findChildViewById(rootView, id);
      if (stopImg == null) {
        break missingId;
      }

      id = R.id.submit_recording_img;
      ImageView submitRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (submitRecordingImg == null) {
        break missingId;
      }

      id = R.id.submit_recording_tv;
      TextView submitRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (submitRecordingTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as includeRecord, once all fourteen children are
      // known to be non-null.
      return new IncludeRecordViewBinding((ConstraintLayout) rootView, auditionTv, includeRecord,
          playImg, playProgressView, playingLayout, reRecordingImg, reRecordingTv,
          recordProgressView, recordingLayout, recordingLimitTv, startRecordBtn, stopImg,
          submitRecordingImg, submitRecordingTv, timeTv);
    }
    // getResourceName gives the full resource name, so the message identifies which required view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
