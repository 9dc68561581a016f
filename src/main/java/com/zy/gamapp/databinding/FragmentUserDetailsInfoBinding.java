/*
 * Binds the fragment_user_details_info layout, whose root is a NestedScrollView. Beneath that root
 * it holds three LabelsView groups with title TextViews, introduction text and image views, a
 * RecyclerView, a LinearLayout, a ShapeableImageView and further text and image views. Both
 * inflate methods end in bind, which looks up the fourteen children in field order. bind then
 * passes them to the private constructor, or throws with the resource name of the first id it
 * could not find. Every field is final and non-null once the binding exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zy.gamapp.widgets.LabelsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDetailsInfoBinding implements ViewBinding {
  /**
   * The scrolling root; bind casts the view it is given to NestedScrollView, so any other root
   * class fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LabelsView is a project widget; bind casts to it, so the layout must use that class or a
   * subclass under infoLabels.
   */
  @NonNull
  public final LabelsView infoLabels;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewTitle;

  @NonNull
  public final TextView introduceContentTv;

  @NonNull
  public final ImageView introduceIv;

  @NonNull
  public final TextView introduceTitleTv;

  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final LabelsView myHobby;

  @NonNull
  public final TextView myHobbyTitle;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final TextView myLabelsTitle;

  @NonNull
  public final ImageView nullImage;

  /**
   * ShapeableImageView comes from the Material library; the cast in bind needs that class or a
   * subclass in the layout.
   */
  @NonNull
  public final ShapeableImageView strokeIv;

  @NonNull
  public final TextView tvBase;

  /**
   * Private, so instances only come from bind after each reference has passed its null check; the
   * constructor stores them unchanged.
   */
  private FragmentUserDetailsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LabelsView infoLabels, @NonNull RecyclerView interviewRcv,
      @NonNull TextView interviewTitle, @NonNull TextView introduceContentTv,
      @NonNull ImageView introduceIv, @NonNull TextView introduceTitleTv,
      @NonNull LinearLayout listNull, @NonNull LabelsView myHobby, @NonNull TextView myHobbyTitle,
      @NonNull LabelsView myLabels, @NonNull TextView myLabelsTitle, @NonNull ImageView nullImage,
      @NonNull ShapeableImageView strokeIv, @NonNull TextView tvBase) {
    this.rootView = rootView;
    this.infoLabels = infoLabels;
    this.interviewRcv = interviewRcv;
    this.interviewTitle = interviewTitle;
    this.introduceContentTv = introduceContentTv;
    this.introduceIv = introduceIv;
    this.introduceTitleTv = introduceTitleTv;
    this.listNull = listNull;
    this.myHobby = myHobby;
    this.myHobbyTitle = myHobbyTitle;
    this.myLabels = myLabels;
    this.myLabelsTitle = myLabelsTitle;
    this.nullImage = nullImage;
    this.strokeIv = strokeIv;
    this.tvBase = tvBase;
  }

  /**
   * Returns the NestedScrollView that bind received; all fourteen fields were found beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from a parent until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done by addView below, so root stays the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_user_details_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break, the error message names exactly the
    // view that failed.
    int id;
    missingId: {
      id = R.id.infoLabels;
      LabelsView infoLabels = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (infoLabels == null) {
        break missingId;
      }

      // Ids in this layout are snake case, such as interview_rcv here, while fields are camel
      // case; search by the id when looking for the view in the layout.
      id = R.id.interview_rcv;
      RecyclerView interviewRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (interviewRcv == null) {
        break missingId;
      }

      id = R.id.interview_title;
      TextView interviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interviewTitle == null) {
        break missingId;
      }

      id = R.id.introduce_content_tv;
      TextView introduceContentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introduceContentTv == null) {
        break missingId;
      }

      id = R.id.introduce_iv;
      ImageView introduceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (introduceIv == null) {
        break missingId;
      }

      id = R.id.introduce_title_tv;
      TextView introduceTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (introduceTitleTv == null) {
        break missingId;
      }

      // For example, if every id before it exists but list_null is absent, the block breaks here
      // with id equal to R.id.list_null, and nothing after it is looked up.
      id = R.id.list_null;
      LinearLayout listNull = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listNull == null) {
        break missingId;
      }

      id = R.id.my_hobby;
      LabelsView myHobby = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (myHobby == null) {
        break missingId;
      }

      id = R.id.my_hobby_title;
      TextView myHobbyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myHobbyTitle == null) {
        break missingId;
      }

      id = R.id.my_labels;
      LabelsView myLabels = (LabelsView) ViewBindings.findChildViewById(rootView, id);
      if (myLabels == null) {
        break missingId;
      }

      id = R.id.my_labels_title;
      TextView myLabelsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myLabelsTitle == null) {
        break missingId;
      }

      id = R.id.null_image;
      ImageView nullImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.stroke_iv;
      ShapeableImageView strokeIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (strokeIv == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentUserDetailsInfoBinding((NestedScrollView) rootView, infoLabels,
          interviewRcv, interviewTitle, introduceContentTv, introduceIv, introduceTitleTv, listNull,
          myHobby, myHobbyTitle, myLabels, myLabelsTitle, nullImage, strokeIv, tvBase);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
