/*
 * Inflates the dialog_video_match layout and binds its ConstraintLayout root plus 16 child views
 * into final public fields. Among them are an EmptyControlTxVideo view, a ShapeableImageView, an
 * AppCompatTextView and several RadiusTextView widgets. Both inflate overloads inflate detached
 * and then call bind, which resolves each id under the root in declaration order. The first absent
 * view aborts with an exception naming it, so a returned binding holds no null field.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNorCall;

  @NonNull
  public final ImageView btnPrivateCall;

  /**
   * Typed as EmptyControlTxVideo; bind's lookup is cast to this class on assignment, so the layout
   * must use that exact class or a subclass at this id.
   */
  @NonNull
  public final EmptyControlTxVideo emptyControlVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSayHi;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final RadiusTextView tvCity;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the layout element at
   * tvOriginPrice1 must resolve to that class.
   */
  @NonNull
  public final AppCompatTextView tvOriginPrice1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView videoTipTv;

  @NonNull
  public final RadiusTextView view1;

  /**
   * Reached only from bind, once all sixteen lookups have returned non-null views.
   */
  private DialogVideoMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNorCall,
      @NonNull ImageView btnPrivateCall, @NonNull EmptyControlTxVideo emptyControlVideo,
      @NonNull ImageView ivClose, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSayHi, @NonNull RadiusTextView tvAge,
      @NonNull RadiusTextView tvCity, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvOriginPrice1, @NonNull TextView tvPrice1,
      @NonNull TextView tvSayHi, @NonNull TextView videoTipTv, @NonNull RadiusTextView view1) {
    this.rootView = rootView;
    this.btnNorCall = btnNorCall;
    this.btnPrivateCall = btnPrivateCall;
    this.emptyControlVideo = emptyControlVideo;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivTitle = ivTitle;
    this.llNext = llNext;
    this.llSayHi = llSayHi;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvOriginPrice1 = tvOriginPrice1;
    this.tvPrice1 = tvPrice1;
    this.tvSayHi = tvSayHi;
    this.videoTipTv = videoTipTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, so the returned view is the layout root
    // that bind expects rather than parent.
    View root = inflater.inflate(R.layout.dialog_video_match, parent, false);
    // attachToParent true with a null parent fails at addView; the one-argument overload avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoMatchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks to the code after this block, carrying in id the view that was not
    // found.
    missingId: {
      // Order matters only for reporting: with btnNorCall and view1 both absent, the exception
      // names btnNorCall.
      id = R.id.btnNorCall;
      ImageView btnNorCall = ViewBindings.findChildViewById(rootView, id);
      if (btnNorCall == null) {
        break missingId;
      }

      id = R.id.btnPrivateCall;
      ImageView btnPrivateCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivateCall == null) {
        break missingId;
      }

      id = R.id.emptyControlVideo;
      EmptyControlTxVideo emptyControlVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyControlVideo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSayHi;
      LinearLayout llSayHi = ViewBindings.findChildViewById(rootView, id);
      if (llSayHi == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      RadiusTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice1;
      AppCompatTextView tvOriginPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvSayHi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.videoTipTv;
      TextView videoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTipTv == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a ConstraintLayout; otherwise this line
      // throws ClassCastException.
      return new DialogVideoMatchBinding((ConstraintLayout) rootView, btnNorCall, btnPrivateCall,
          emptyControlVideo, ivClose, ivHead, ivTitle, llNext, llSayHi, tvAge, tvCity, tvName,
          tvOriginPrice1, tvPrice1, tvSayHi, videoTipTv, view1);
    }
    // Turns the failing id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
