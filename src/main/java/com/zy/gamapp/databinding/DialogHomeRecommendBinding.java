/*
 * Holds typed references to the twenty views of the dialog_home_recommend layout under its
 * ConstraintLayout root, among them an SVGAImageView, a RadiusTextView and several
 * AppCompatTextViews. Instances come only from bind, reached directly or through either inflate
 * overload. bind walks the ids in a fixed order, stops at the first absent one and reports it by
 * resource name. Once the holder is built it does no more lookups, so callers read its public
 * final fields directly.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeRecommendBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot, distinct from the LinearLayout held in the
   * field named layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView; this class attaches no listener to it, so callers set any click behaviour
   * themselves.
   */
  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A LinearLayout child located by id; it is not the root and may sit anywhere below it.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The SVGA player view is only located here; no animation is loaded or started during binding.
   */
  @NonNull
  public final SVGAImageView liveSvga;

  /**
   * Requires the view under this id to be an AppCompatTextView or subclass, since the generic
   * lookup result is cast on assignment; the same holds for tvInfo, value1 and value2.
   */
  @NonNull
  public final AppCompatTextView number;

  /**
   * Typed as the project's RadiusTextView, so a plain TextView under this id would fail the cast
   * in bind.
   */
  @NonNull
  public final RadiusTextView tvBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final AppCompatTextView value1;

  @NonNull
  public final AppCompatTextView value2;

  /**
   * Private; bind is the only caller, and it passes every reference already checked non-null.
   */
  private DialogHomeRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGo,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView ivHead,
      @NonNull ImageView ivLiving, @NonNull ImageView ivTitle, @NonNull LinearLayout layout,
      @NonNull SVGAImageView liveSvga, @NonNull AppCompatTextView number,
      @NonNull RadiusTextView tvBg, @NonNull TextView tvDesc, @NonNull AppCompatTextView tvInfo,
      @NonNull TextView tvLiving, @NonNull TextView tvName, @NonNull TextView tvSlogan,
      @NonNull AppCompatTextView value1, @NonNull AppCompatTextView value2) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivHead = ivHead;
    this.ivLiving = ivLiving;
    this.ivTitle = ivTitle;
    this.layout = layout;
    this.liveSvga = liveSvga;
    this.number = number;
    this.tvBg = tvBg;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvLiving = tvLiving;
    this.tvName = tvName;
    this.tvSlogan = tvSlogan;
    this.value1 = value1;
    this.value2 = value2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where getRoot() is placed.
   */
  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation because attachToRoot is always false; the
   * manual addView then attaches when requested, and a true flag with a null parent fails on that
   * call.
   */
  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view below rootView; any absent id ends binding with an exception, and
   * a root that is not a ConstraintLayout fails at the final cast.
   */
  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so the break keeps the failing id. For example, if liveSvga is
    // absent, the ten lookups from btnGo through layout succeed, id stays R.id.liveSvga, and
    // number onward are never searched.
    missingId: {
      id = R.id.btnGo;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.liveSvga;
      SVGAImageView liveSvga = ViewBindings.findChildViewById(rootView, id);
      if (liveSvga == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tvBg;
      RadiusTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLiving;
      TextView tvLiving = ViewBindings.findChildViewById(rootView, id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.value1;
      AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      // All twenty references are non-null here; the cast of rootView is the last check and throws
      // ClassCastException if the root is of another type.
      return new DialogHomeRecommendBinding((ConstraintLayout) rootView, btnGo, imageView1,
          imageView2, imageView3, imageView4, imageView5, ivHead, ivLiving, ivTitle, layout,
          liveSvga, number, tvBg, tvDesc, tvInfo, tvLiving, tvName, tvSlogan, value1, value2);
    }
    // Only reached through a break; the stored int id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
