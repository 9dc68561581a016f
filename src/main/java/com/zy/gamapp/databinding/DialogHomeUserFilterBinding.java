/*
 * Binds the dialog_home_user_filter layout, a LinearLayout root with four MineItemView rows, two
 * text views used as buttons, a plain View and a tool bar. inflate produces the tree and defers to
 * bind. bind looks up the seven views, then wraps the tool bar's view in its own ToolBarBinding.
 * The absence of any of them throws an exception naming that id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeUserFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four MineItemView fields rely on the views under these ids being that project class; the
   * generic lookup casts on assignment, so a different class fails with ClassCastException.
   */
  @NonNull
  public final MineItemView ageItem;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final MineItemView heightItem;

  @NonNull
  public final MineItemView hometownItem;

  @NonNull
  public final MineItemView jobItem;

  @NonNull
  public final TextView resetBtn;

  /**
   * Typed as a bare View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  /**
   * A nested binding built from the tool bar's view, not the view itself; its own children are
   * reached through it.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances come only from bind with every reference present.
   */
  private DialogHomeUserFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView ageItem, @NonNull TextView confirmBtn,
      @NonNull MineItemView heightItem, @NonNull MineItemView hometownItem,
      @NonNull MineItemView jobItem, @NonNull TextView resetBtn, @NonNull View statusBarView,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.ageItem = ageItem;
    this.confirmBtn = confirmBtn;
    this.heightItem = heightItem;
    this.hometownItem = hometownItem;
    this.jobItem = jobItem;
    this.resetBtn = resetBtn;
    this.statusBarView = statusBarView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent just supplies layout params; attachment, if requested, is
   * done by addView and then requires a non-null parent.
   */
  @NonNull
  public static DialogHomeUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the seven views and the tool bar below rootView, stopping at the first absent id;
   * rootView must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogHomeUserFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is written before its search so the break keeps it. For example, if reset_btn is
    // missing, the five lookups before it succeed, and the message names reset_btn while
    // status_bar_view and toolBar are never searched.
    missingId: {
      id = R.id.age_item;
      MineItemView ageItem = ViewBindings.findChildViewById(rootView, id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.height_item;
      MineItemView heightItem = ViewBindings.findChildViewById(rootView, id);
      if (heightItem == null) {
        break missingId;
      }

      id = R.id.hometown_item;
      MineItemView hometownItem = ViewBindings.findChildViewById(rootView, id);
      if (hometownItem == null) {
        break missingId;
      }

      id = R.id.job_item;
      MineItemView jobItem = ViewBindings.findChildViewById(rootView, id);
      if (jobItem == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called outside any catch, so an exception from inside ToolBarBinding.bind propagates as it
      // is rather than through the missing-id message below.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Every lookup has succeeded by now; only the root cast can still fail, with
      // ClassCastException.
      return new DialogHomeUserFilterBinding((LinearLayout) rootView, ageItem, confirmBtn,
          heightItem, hometownItem, jobItem, resetBtn, statusBarView, binding_toolBar);
    }
    // Reached only via a break; the int id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
