/*
 * Exposes the views of the dialog_medalwall_share layout as typed public fields, so callers reach
 * each view without their own lookups. Callers get an instance from inflate or bind. Those calls
 * go through the data binding library, which builds a MedalWallShareBindingImpl whose constructor
 * fills every field once. The fields are final and marked non-null. The layout has no variables,
 * so callers set content on the views directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MedalWallShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView bgPoster;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * Holds the ConstraintLayout that groups the poster, head, medal and text views, apart from
   * layoutActions.
   */
  @NonNull
  public final ConstraintLayout layoutCapture;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvFirstGet;

  @NonNull
  public final TextView tvGalleryMotto;

  @NonNull
  public final TextView tvGlobalSeq;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvName;

  /**
   * tvSave, tvShareDynamic and tvShareFamily hold LinearLayouts, not TextViews, so only container
   * and click APIs apply to them without a cast.
   */
  @NonNull
  public final LinearLayout tvSave;

  @NonNull
  public final LinearLayout tvShareDynamic;

  @NonNull
  public final LinearLayout tvShareFamily;

  @NonNull
  public final TextView tvValue;

  /**
   * Assigns each view exactly as passed. The subclass must pass them in this parameter order,
   * since every view type repeats and a swapped argument would still compile.
   */
  public MedalWallShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView bgPoster, ImageView ivHead, ImageView ivMedal, ImageView ivPoster,
      LinearLayout layoutActions, ConstraintLayout layoutCapture, TextView text1, TextView text2,
      TextView text3, ImageView tvClose, TextView tvFirstGet, TextView tvGalleryMotto,
      TextView tvGlobalSeq, TextView tvLevel, TextView tvLevelName, TextView tvMedalNum,
      TextView tvName, LinearLayout tvSave, LinearLayout tvShareDynamic,
      LinearLayout tvShareFamily, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPoster = bgPoster;
    this.ivHead = ivHead;
    this.ivMedal = ivMedal;
    this.ivPoster = ivPoster;
    this.layoutActions = layoutActions;
    this.layoutCapture = layoutCapture;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvClose = tvClose;
    this.tvFirstGet = tvFirstGet;
    this.tvGalleryMotto = tvGalleryMotto;
    this.tvGlobalSeq = tvGlobalSeq;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvMedalNum = tvMedalNum;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvShareDynamic = tvShareDynamic;
    this.tvShareFamily = tvShareFamily;
    this.tvValue = tvValue;
  }

  /**
   * Uses the default component. Passing attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static MedalWallShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static MedalWallShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalWallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. It fixes the layout to dialog_medalwall_share, so the
    // result always matches this class's fields.
    return ViewDataBinding.<MedalWallShareBinding>inflateInternal(inflater, R.layout.dialog_medalwall_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedalWallShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedalWallShareBinding>inflateInternal(inflater, R.layout.dialog_medalwall_share, null, false, component);
  }

  public static MedalWallShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalWallShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_medalwall_share. A view from another
    // layout resolves to a different binding class.
    return (MedalWallShareBinding)bind(component, view, R.layout.dialog_medalwall_share);
  }
}
