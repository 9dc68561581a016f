/*
 * Holds typed references to the seventeen views of the activity_cover_video_play layout, among
 * them a video player view, preview and play images, several image and text pairs and a linear
 * layout. Either inflate method inflates the layout and passes its root to bind, and bind may also
 * be called directly on a tree inflated elsewhere. bind looks up each view by id in a fixed order
 * and reaches the private constructor only when all seventeen were found, so no public field is
 * null. The first missing view ends binding with a NullPointerException that names it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCoverVideoPlayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatTextView callCostTv;

  @NonNull
  public final ImageView dialingIv;

  @NonNull
  public final TextView dialingTv;

  @NonNull
  public final ImageView eg1Iv;

  @NonNull
  public final ImageView eg2Iv;

  @NonNull
  public final ImageView handUpIv1;

  @NonNull
  public final ImageView handUpIv2;

  @NonNull
  public final TextView handUpTv1;

  @NonNull
  public final TextView handUpTv2;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ImageView noFaceIv;

  @NonNull
  public final TextView noFaceTv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final EmptyControlTxVideo playVideoview;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final TextView sendMan;

  /**
   * Instances come only from bind, which passes each argument after confirming it is non-null.
   */
  private ActivityCoverVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull AppCompatTextView callCostTv,
      @NonNull ImageView dialingIv, @NonNull TextView dialingTv, @NonNull ImageView eg1Iv,
      @NonNull ImageView eg2Iv, @NonNull ImageView handUpIv1, @NonNull ImageView handUpIv2,
      @NonNull TextView handUpTv1, @NonNull TextView handUpTv2, @NonNull LinearLayout llMoney,
      @NonNull ImageView noFaceIv, @NonNull TextView noFaceTv, @NonNull ImageView playIv,
      @NonNull EmptyControlTxVideo playVideoview, @NonNull ImageView previewIv,
      @NonNull TextView sendMan) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.callCostTv = callCostTv;
    this.dialingIv = dialingIv;
    this.dialingTv = dialingTv;
    this.eg1Iv = eg1Iv;
    this.eg2Iv = eg2Iv;
    this.handUpIv1 = handUpIv1;
    this.handUpIv2 = handUpIv2;
    this.handUpTv1 = handUpTv1;
    this.handUpTv2 = handUpTv2;
    this.llMoney = llMoney;
    this.noFaceIv = noFaceIv;
    this.noFaceTv = noFaceTv;
    this.playIv = playIv;
    this.playVideoview = playVideoview;
    this.previewIv = previewIv;
    this.sendMan = sendMan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching here would make inflate return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_cover_video_play, parent, false);
    // Attaching is done by hand when asked, which needs a non-null parent; with null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just searched.
    // Because back_btn is checked first, a layout lacking both back_btn and send_man reports
    // back_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.call_cost_tv;
      AppCompatTextView callCostTv = ViewBindings.findChildViewById(rootView, id);
      if (callCostTv == null) {
        break missingId;
      }

      id = R.id.dialing_iv;
      ImageView dialingIv = ViewBindings.findChildViewById(rootView, id);
      if (dialingIv == null) {
        break missingId;
      }

      id = R.id.dialing_tv;
      TextView dialingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialingTv == null) {
        break missingId;
      }

      id = R.id.eg1_iv;
      ImageView eg1Iv = ViewBindings.findChildViewById(rootView, id);
      if (eg1Iv == null) {
        break missingId;
      }

      id = R.id.eg2_iv;
      ImageView eg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (eg2Iv == null) {
        break missingId;
      }

      id = R.id.hand_up_iv1;
      ImageView handUpIv1 = ViewBindings.findChildViewById(rootView, id);
      if (handUpIv1 == null) {
        break missingId;
      }

      id = R.id.hand_up_iv2;
      ImageView handUpIv2 = ViewBindings.findChildViewById(rootView, id);
      if (handUpIv2 == null) {
        break missingId;
      }

      id = R.id.hand_up_tv1;
      TextView handUpTv1 = ViewBindings.findChildViewById(rootView, id);
      if (handUpTv1 == null) {
        break missingId;
      }

      id = R.id.hand_up_tv2;
      TextView handUpTv2 = ViewBindings.findChildViewById(rootView, id);
      if (handUpTv2 == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.no_face_iv;
      ImageView noFaceIv = ViewBindings.findChildViewById(rootView, id);
      if (noFaceIv == null) {
        break missingId;
      }

      id = R.id.no_face_tv;
      TextView noFaceTv = ViewBindings.findChildViewById(rootView, id);
      if (noFaceTv == null) {
        break missingId;
      }

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.play_videoview;
      // The player view is resolved as EmptyControlTxVideo; a view with this id of another class
      // fails with ClassCastException at this assignment rather than at the null check.
      EmptyControlTxVideo playVideoview = ViewBindings.findChildViewById(rootView, id);
      if (playVideoview == null) {
        break missingId;
      }

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.send_man;
      TextView sendMan = ViewBindings.findChildViewById(rootView, id);
      if (sendMan == null) {
        break missingId;
      }

      return new ActivityCoverVideoPlayBinding((ConstraintLayout) rootView, backBtn, callCostTv,
          dialingIv, dialingTv, eg1Iv, eg2Iv, handUpIv1, handUpIv2, handUpTv1, handUpTv2, llMoney,
          noFaceIv, noFaceTv, playIv, playVideoview, previewIv, sendMan);
    }
    // Only reached through a break, so id names a view that was not found; getResourceName turns
    // the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
