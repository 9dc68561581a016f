/*
 * Exposes the two TextViews and two ConstraintLayouts of layout_greet_photo_footer as final fields
 * on an object wrapping its LinearLayout root. Both inflate overloads build the tree and delegate
 * to bind; bind searches for the children by id one after another and constructs the binding only
 * when all four exist, otherwise throwing with the absent view's resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGreetPhotoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerPhotoTv1;

  @NonNull
  public final TextView footerPhotoTv3;

  /**
   * go_add_cl and random_choose_cl are app-wide id values, also looked up by the audio and word
   * footer bindings; each binding searches only the root it is given.
   */
  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  private LayoutGreetPhotoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerPhotoTv1, @NonNull TextView footerPhotoTv3,
      @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
    this.rootView = rootView;
    this.footerPhotoTv1 = footerPhotoTv1;
    this.footerPhotoTv3 = footerPhotoTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so it returns the new root rather than parent;
   * addView then attaches it only when asked.
   */
  @NonNull
  public static LayoutGreetPhotoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_greet_photo_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetPhotoFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // If footer_photo_tv3 is the first absent child, id is R.id.footer_photo_tv3 when control
    // leaves the block, and the exception names that resource.
    missingId: {
      id = R.id.footer_photo_tv1;
      TextView footerPhotoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (footerPhotoTv1 == null) {
        break missingId;
      }

      id = R.id.footer_photo_tv3;
      TextView footerPhotoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerPhotoTv3 == null) {
        break missingId;
      }

      id = R.id.go_add_cl;
      ConstraintLayout goAddCl = ViewBindings.findChildViewById(rootView, id);
      if (goAddCl == null) {
        break missingId;
      }

      id = R.id.random_choose_cl;
      ConstraintLayout randomChooseCl = ViewBindings.findChildViewById(rootView, id);
      if (randomChooseCl == null) {
        break missingId;
      }

      return new LayoutGreetPhotoFooterBinding((LinearLayout) rootView, footerPhotoTv1,
          footerPhotoTv3, goAddCl, randomChooseCl);
    }
    // Reads the name through rootView's Resources, so the message holds a package:type/entry
    // string rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
