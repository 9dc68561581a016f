/*
 * Holds typed references to the dialog_double_picker layout: cancel and sure TextViews and two
 * NumberPickerView widgets under a LinearLayout root. Both inflate overloads inflate the layout
 * detached and hand the root to bind. bind resolves the children in the order cancel_btn,
 * city_picker, province_picker, sure_btn, and throws on the first one not found.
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

public final class DialogDoublePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final NumberPickerView cityPicker;

  @NonNull
  public final NumberPickerView provincePicker;

  @NonNull
  public final TextView sureBtn;

  private DialogDoublePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull NumberPickerView cityPicker, @NonNull NumberPickerView provincePicker,
      @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cityPicker = cityPicker;
    this.provincePicker = provincePicker;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoublePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoublePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView, so the view is attached at most once.
    // With true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_double_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoublePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so leaving the block by break carries the failing id.
    // For example, if city_picker is missing, province_picker and sure_btn are never searched and
    // the message names city_picker.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.city_picker;
      // findChildViewById searches below rootView. The cast assumes the view with this id is a
      // NumberPickerView; a view of another class throws ClassCastException instead of the
      // missing-id error.
      NumberPickerView cityPicker = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (cityPicker == null) {
        break missingId;
      }

      id = R.id.province_picker;
      NumberPickerView provincePicker =
          (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
      if (provincePicker == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new DialogDoublePickerBinding((LinearLayout) rootView, cancelBtn, cityPicker,
          provincePicker, sureBtn);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
