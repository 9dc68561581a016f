/*
 * Holds typed references to the ten children of the certification comparison layout. These include
 * a certification image, a rounded head image, two change-photo texts, a submit button and the
 * unqualified-reason views. Both inflate overloads feed bind, which resolves the children in
 * declaration order. It either returns a binding with every field set or throws on the first id it
 * cannot find, so no field is null in a returned instance.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tuicore.view.RoundedCornerImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RealWomenCertificationComparedBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout. bind casts the passed view to this type, so a root of any other
   * type throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView certificationImg;

  public final TextView changeCertificationPic;

  public final TextView changeHead;

  public final LinearLayout faceVerifyTipLayout;

  /**
   * Typed as a rounded-corner image view, so the layout must declare that class for this id or the
   * assignment in bind throws ClassCastException.
   */
  public final RoundedCornerImageView headImg;

  public final Button submitBtn;

  public final ImageView unqualifiedLeftIv;

  public final TextView unqualifiedReasonTv;

  public final ImageView unqualifiedRightIv;

  public final TextView verifyTitleTv;

  private RealWomenCertificationComparedBinding(ConstraintLayout rootView,
      ImageView certificationImg, TextView changeCertificationPic,
      TextView changeHead, LinearLayout faceVerifyTipLayout,
      RoundedCornerImageView headImg, Button submitBtn,
      ImageView unqualifiedLeftIv, TextView unqualifiedReasonTv,
      ImageView unqualifiedRightIv, TextView verifyTitleTv) {
    this.rootView = rootView;
    this.certificationImg = certificationImg;
    this.changeCertificationPic = changeCertificationPic;
    this.changeHead = changeHead;
    this.faceVerifyTipLayout = faceVerifyTipLayout;
    this.headImg = headImg;
    this.submitBtn = submitBtn;
    this.unqualifiedLeftIv = unqualifiedLeftIv;
    this.unqualifiedReasonTv = unqualifiedReasonTv;
    this.unqualifiedRightIv = unqualifiedRightIv;
    this.verifyTitleTv = verifyTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RealWomenCertificationComparedBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, which gives a detached root.
    return inflate(inflater, null, false);
  }

  public static RealWomenCertificationComparedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while attaching is left to the next step. This way
    // bind always receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.real_women_certification_compared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RealWomenCertificationComparedBinding bind(View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this block, and id still holds that child's id for the error
    // below. For example, if submit_btn is absent, the first five lookups succeed, id is set to
    // R.id.submit_btn, the null check breaks, and the exception names submit_btn.
    missingId: {
      id = R.id.certification_img;
      ImageView certificationImg = ViewBindings.findChildViewById(rootView, id);
      if (certificationImg == null) {
        break missingId;
      }

      id = R.id.change_certification_pic;
      TextView changeCertificationPic = ViewBindings.findChildViewById(rootView, id);
      if (changeCertificationPic == null) {
        break missingId;
      }

      id = R.id.change_head;
      TextView changeHead = ViewBindings.findChildViewById(rootView, id);
      if (changeHead == null) {
        break missingId;
      }

      id = R.id.faceVerifyTipLayout;
      LinearLayout faceVerifyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceVerifyTipLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedCornerImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.unqualified_left_iv;
      ImageView unqualifiedLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedLeftIv == null) {
        break missingId;
      }

      id = R.id.unqualified_reason_tv;
      TextView unqualifiedReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReasonTv == null) {
        break missingId;
      }

      id = R.id.unqualified_right_iv;
      ImageView unqualifiedRightIv = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedRightIv == null) {
        break missingId;
      }

      id = R.id.verifyTitleTv;
      TextView verifyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTitleTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new RealWomenCertificationComparedBinding((ConstraintLayout) rootView, certificationImg,
          changeCertificationPic, changeHead, faceVerifyTipLayout, headImg, submitBtn,
          unqualifiedLeftIv, unqualifiedReasonTv, unqualifiedRightIv, verifyTitleTv);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
