/*
 * Gives typed, final references to the views of the new_dialog_date_picker1 layout, a
 * ConstraintLayout holding close, edit and question icons, a picker container and several text
 * views. The inflate overloads always inflate unattached, add the root to the parent themselves
 * when asked, and then pass the root to bind. bind looks up each required child id in a fixed
 * order. It either builds the binding with all of them or throws for the first id it cannot find,
 * so a constructed instance never holds a null view.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewDialogDatePicker1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final ImageView ivQuestionIcon;

  /**
   * Only the container is bound; unlike NewDialogDatePickerBinding, this class has no
   * NumberPickerView fields.
   */
  @NonNull
  public final LinearLayout llPickerView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTips;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NewDialogDatePicker1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEditIcon, @NonNull ImageView ivQuestionIcon,
      @NonNull LinearLayout llPickerView, @NonNull TextView tvAge, @NonNull TextView tvAgeTips,
      @NonNull TextView tvMainTips, @NonNull TextView tvResult, @NonNull TextView tvSave,
      @NonNull TextView tvSeparator, @NonNull TextView tvStep, @NonNull TextView tvSubTips,
      @NonNull TextView tvTitle, @NonNull TextView tvZodiac) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEditIcon = ivEditIcon;
    this.ivQuestionIcon = ivQuestionIcon;
    this.llPickerView = llPickerView;
    this.tvAge = tvAge;
    this.tvAgeTips = tvAgeTips;
    this.tvMainTips = tvMainTips;
    this.tvResult = tvResult;
    this.tvSave = tvSave;
    this.tvSeparator = tvSeparator;
    this.tvStep = tvStep;
    this.tvSubTips = tvSubTips;
    this.tvTitle = tvTitle;
    this.tvZodiac = tvZodiac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding.getRoot()'s View return type to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static NewDialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand, so root stays the inflated view itself; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.new_dialog_date_picker1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDatePicker1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A labeled block: each failed lookup breaks out with id still naming the missing view, and
    // finishing the block means every view was found.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both tv_age and
      // tv_zodiac are missing, the message names tv_age.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_icon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.iv_question_icon;
      ImageView ivQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionIcon == null) {
        break missingId;
      }

      id = R.id.ll_picker_view;
      LinearLayout llPickerView = ViewBindings.findChildViewById(rootView, id);
      if (llPickerView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_tips;
      TextView tvAgeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTips == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new NewDialogDatePicker1Binding((ConstraintLayout) rootView, ivClose, ivEditIcon,
          ivQuestionIcon, llPickerView, tvAge, tvAgeTips, tvMainTips, tvResult, tvSave, tvSeparator,
          tvStep, tvSubTips, tvTitle, tvZodiac);
    }
    // Turns the numeric id left in id into its resource name so the error message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails here at bind time, not later when the missing field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
