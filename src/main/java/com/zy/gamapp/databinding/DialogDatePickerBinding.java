/*
 * Gives typed access to the dialog_date_picker layout: three NumberPickerView fields named for
 * day, month and year, a cancel and a confirm TextView, and a LinearLayout root that also serves
 * as container. Callers either inflate the layout or bind an existing root. bind resolves the five
 * child ids in order and constructs the binding only when every one is present, throwing with the
 * first missing id otherwise.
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
import com.zy.gamlib.widgets.NumberPickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * Holds the same object as container, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * This is the root view cast to LinearLayout, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NumberPickerView dayPicker;

  @NonNull
  public final NumberPickerView monthPicker;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final NumberPickerView yearPicker;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout container, @NonNull NumberPickerView dayPicker,
      @NonNull NumberPickerView monthPicker, @NonNull TextView sureBtn,
      @NonNull NumberPickerView yearPicker) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.container = container;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.sureBtn = sureBtn;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because attaching through the
    // inflater would make it return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById looks only below the root and returns null if the root is not a
      // ViewGroup.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // No lookup is needed because container is the root itself. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.day_picker;
      // The generic result is cast to NumberPickerView on assignment, so a view of a different
      // class with this id throws ClassCastException.
      NumberPickerView dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      NumberPickerView monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerView yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // All five children were found, so every field of the new binding is non-null.
      return new DialogDatePickerBinding((LinearLayout) rootView, cancelBtn, container, dayPicker,
          monthPicker, sureBtn, yearPicker);
    }
    // Example: when month_picker is missing, cancel_btn and day_picker pass and id holds
    // R.id.month_picker. getResourceName converts it for the message, and sure_btn and year_picker
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
