/*
 * Gives typed access to the four required children of layout_greet_audio_footer, two TextViews and
 * two ConstraintLayouts, under a LinearLayout root. The inflate overloads create the tree and hand
 * its root to bind, which resolves each child by id in a fixed order and either returns a new
 * instance holding them or throws, naming the first id it could not find.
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

public final class LayoutGreetAudioFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerAudioTv1;

  @NonNull
  public final TextView footerAudioTv3;

  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  /**
   * Does no checks of its own; bind passes only views it has already found.
   */
  private LayoutGreetAudioFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerAudioTv1, @NonNull TextView footerAudioTv3,
      @NonNull ConstraintLayout goAddCl, @NonNull ConstraintLayout randomChooseCl) {
    this.rootView = rootView;
    this.footerAudioTv1 = footerAudioTv1;
    this.footerAudioTv3 = footerAudioTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root and attaches nothing; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreetAudioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_greet_audio_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetAudioFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: with both footer TextViews present but go_add_cl absent, id equals R.id.go_add_cl
    // at the break and random_choose_cl is never searched.
    missingId: {
      id = R.id.footer_audio_tv1;
      TextView footerAudioTv1 = ViewBindings.findChildViewById(rootView, id);
      if (footerAudioTv1 == null) {
        break missingId;
      }

      id = R.id.footer_audio_tv3;
      TextView footerAudioTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerAudioTv3 == null) {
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

      // This cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new LayoutGreetAudioFooterBinding((LinearLayout) rootView, footerAudioTv1,
          footerAudioTv3, goAddCl, randomChooseCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
