/*
 * Holds typed references to the fifteen views of the fragment_profile_user layout (three
 * LabelsView widgets, a RecyclerView, an ImageView and ten TextViews) and exposes static ways to
 * obtain a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_profile_user id, and the two-argument bind resolves an existing view through
 * ViewDataBinding.bind. Both substitute DataBindingUtil.getDefaultComponent when no component is
 * given. Subclasses locate the views and pass them into the constructor, which copies them into
 * public final fields.
 */
package com.zy.gamapp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.gamapp.widgets.LabelsView;

public abstract class ProfileUserDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView declarationTv;

  @NonNull
  public final TextView inductionContentTv;

  @NonNull
  public final TextView inductionSelfTv;

  @NonNull
  public final LabelsView infoLabels;

  @NonNull
  public final RecyclerView interviewRcv;

  @NonNull
  public final TextView interviewTv;

  @NonNull
  public final LabelsView myHobby;

  @NonNull
  public final LabelsView myLabels;

  @NonNull
  public final ImageView myPhotoIv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBase;

  /**
   * Arguments are positional and assigned to the fields of the same name; since ten parameters are
   * TextView, swapping two of them still compiles but wires the wrong views.
   */
  public ProfileUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView declarationTv, TextView inductionContentTv, TextView inductionSelfTv,
      LabelsView infoLabels, RecyclerView interviewRcv, TextView interviewTv, LabelsView myHobby,
      LabelsView myLabels, ImageView myPhotoIv, TextView textView3, TextView textView4,
      TextView textView5, TextView textView7, TextView textView8, TextView tvBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declarationTv = declarationTv;
    this.inductionContentTv = inductionContentTv;
    this.inductionSelfTv = inductionSelfTv;
    this.infoLabels = infoLabels;
    this.interviewRcv = interviewRcv;
    this.interviewTv = interviewTv;
    this.myHobby = myHobby;
    this.myLabels = myLabels;
    this.myPhotoIv = myPhotoIv;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvBase = tvBase;
  }

  @NonNull
  public static ProfileUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets LayoutInflater apply the root element's
    // layout_ attributes from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProfileUserDataBinding)ViewDataBinding.<ProfileUserDataBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.fragment_profile_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfileUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProfileUserDataBinding)ViewDataBinding.<ProfileUserDataBinding>inflateInternal(inflater, com.bcm.hiface.R.layout.fragment_profile_user, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ProfileUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileUserDataBinding)bind(component, view, com.bcm.hiface.R.layout.fragment_profile_user);
  }
}
