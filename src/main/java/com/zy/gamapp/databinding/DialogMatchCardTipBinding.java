/*
 * Gives typed access to the views of the dialog_match_card_tip layout, whose ConstraintLayout root
 * holds eight required descendants. Both inflate overloads build the hierarchy and pass its root
 * to bind, which resolves the children by ID in a fixed order and reports the first one missing.
 * The root is stored twice: as the private rootView returned by getRoot, and as the public
 * matchCardTipRoot. Both fields point at the same object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMatchCardTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final AppCompatImageView ivNotice;

  /**
   * Not looked up by ID; bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout matchCardTipRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvLater;

  @NonNull
  public final AppCompatTextView tvMatchNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogMatchCardTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatImageView ivNotice, @NonNull ConstraintLayout matchCardTipRoot,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCountDown,
      @NonNull AppCompatTextView tvLater, @NonNull AppCompatTextView tvMatchNow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cardContainer = cardContainer;
    this.ivNotice = ivNotice;
    this.matchCardTipRoot = matchCardTipRoot;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvLater = tvLater;
    this.tvMatchNow = tvMatchNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root. The parent, when given, only
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException on the addView below.
    View root = inflater.inflate(R.layout.dialog_match_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchCardTipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.button_container;
      // The generic lookup result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // Taken from rootView directly because findChildViewById only searches below the view it is
      // given, so it would never return the root for its own ID. The cast is unchecked until here:
      // a root that is not a ConstraintLayout throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout matchCardTipRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_later;
      AppCompatTextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_match_now;
      AppCompatTextView tvMatchNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMatchCardTipBinding((ConstraintLayout) rootView, buttonContainer,
          cardContainer, ivNotice, matchCardTipRoot, tvContent, tvCountDown, tvLater, tvMatchNow,
          tvTitle);
    }
    // id holds the ID that failed, for example R.id.tv_later when every view before it was found,
    // so the message names only the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
