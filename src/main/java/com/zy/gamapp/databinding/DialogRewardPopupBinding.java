/*
 * Gives typed access to the views of the dialog_reward_popup layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass it to bind, which finds the eight required
 * children by id in a fixed order. bind returns a fully populated binding or throws, naming the
 * first id that was missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is one view from the layout, fixed at construction.
 */
public final class DialogRewardPopupBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnConfirmDouble;

  @NonNull
  public final TextView btnHatch;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llDoubleButtons;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpRewardList;

  /**
   * Private, because the only caller is bind, once all eight lookups have succeeded.
   */
  private DialogRewardPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnConfirmDouble, @NonNull TextView btnHatch, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llDoubleButtons, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpRewardList) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmDouble = btnConfirmDouble;
    this.btnHatch = btnHatch;
    this.llDots = llDots;
    this.llDoubleButtons = llDoubleButtons;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vpRewardList = vpRewardList;
  }

  /**
   * The caller attaches or displays this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the caller must add the root to a container.
   */
  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and relies on the branch below to add the view; a parent is then
    // required if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation of the children happens only in bind.
    return bind(root);
  }

  @NonNull
  public static DialogRewardPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, and id still holds the id that
    // was not found.
    missingId: {
      id = R.id.btn_confirm;
      // Searches only the direct children of rootView; a view nested more deeply returns null.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_double;
      TextView btnConfirmDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDouble == null) {
        break missingId;
      }

      id = R.id.btn_hatch;
      TextView btnHatch = ViewBindings.findChildViewById(rootView, id);
      if (btnHatch == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.ll_double_buttons;
      LinearLayout llDoubleButtons = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleButtons == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_reward_list;
      ViewPager2 vpRewardList = ViewBindings.findChildViewById(rootView, id);
      if (vpRewardList == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogRewardPopupBinding((LinearLayout) rootView, btnConfirm, btnConfirmDouble,
          btnHatch, llDots, llDoubleButtons, tvContent, tvTitle, vpRewardList);
    }
    // For example, if btn_confirm and btn_confirm_double are found but btn_hatch is not, id is
    // R.id.btn_hatch and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, so a returned binding never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
