/*
 * Binds the notify_barrage_dialog layout, a LinearLayout root, to typed fields for a background
 * ImageView, a ConstraintLayout, an SVGAImageView and a HorizontalScrollTextView. Inflation
 * funnels into bind, which checks the four views in a fixed order and stops at the first missing
 * one; the resulting holder keeps them for the dialog code to fill in.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.view.HorizontalScrollTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotifyBarrageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Despite its name this is a ConstraintLayout inside the layout, not the view returned by
   * getRoot, which is the outer LinearLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final HorizontalScrollTextView tvContent;

  private NotifyBarrageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout root, @NonNull SVGAImageView svgaBg,
      @NonNull HorizontalScrollTextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.root = root;
    this.svgaBg = svgaBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBarrageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated layout, not the root field. It is inflated without
    // attaching so that addView alone attaches it when asked; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.notify_barrage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBarrageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ivBg, root, svgaBg, tvContent, so when several views are absent
      // the exception names the earliest one, for example ivBg if both it and svgaBg are missing.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.svgaBg;
      SVGAImageView svgaBg = ViewBindings.findChildViewById(rootView, id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      HorizontalScrollTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new NotifyBarrageDialogBinding((LinearLayout) rootView, ivBg, root, svgaBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
