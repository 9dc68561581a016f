/*
 * Resolves the views of layout_greet_word_footer, a LinearLayout holding one footer TextView, two
 * ConstraintLayouts and a random_choose_tv TextView, into a binding object. inflate builds the
 * tree from the layout resource and calls bind, which checks the four children in declaration
 * order and throws on the first one absent, so a returned instance has every field set.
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

public final class LayoutGreetWordFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerTextTv3;

  @NonNull
  public final ConstraintLayout goAddCl;

  @NonNull
  public final ConstraintLayout randomChooseCl;

  /**
   * Unlike the audio and photo footer bindings, this one has a single footer TextView plus this
   * random_choose_tv field.
   */
  @NonNull
  public final TextView randomChooseTv;

  /**
   * Called only from bind, after each argument has been found non-null.
   */
  private LayoutGreetWordFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerTextTv3, @NonNull ConstraintLayout goAddCl,
      @NonNull ConstraintLayout randomChooseCl, @NonNull TextView randomChooseTv) {
    this.rootView = rootView;
    this.footerTextTv3 = footerTextTv3;
    this.goAddCl = goAddCl;
    this.randomChooseCl = randomChooseCl;
    this.randomChooseTv = randomChooseTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root; attaching still waits for
   * attachToParent, and a true flag needs a non-null parent for addView.
   */
  @NonNull
  public static LayoutGreetWordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_greet_word_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreetWordFooterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Example: if only random_choose_tv is absent, the first three lookups pass and id is
    // R.id.random_choose_tv at the break.
    missingId: {
      id = R.id.footer_text_tv3;
      TextView footerTextTv3 = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTv3 == null) {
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

      id = R.id.random_choose_tv;
      TextView randomChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (randomChooseTv == null) {
        break missingId;
      }

      return new LayoutGreetWordFooterBinding((LinearLayout) rootView, footerTextTv3, goAddCl,
          randomChooseCl, randomChooseTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
