/*
 * Abstract data-binding type for the dialog_add_label layout, exposing one EditText and two
 * TextViews. All four inflate overloads reach inflateInternal with dialog_add_label. The bind
 * overloads cast whatever binding the base class resolves for a view. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;

public abstract class DialogAddLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText edLabel;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  /**
   * The views come from the concrete subclass. _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  public DialogAddLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edLabel, TextView tvAdd, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLabel = edLabel;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated without being attached.
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddLabelBinding>inflateInternal(inflater, R.layout.dialog_add_label, null, false, component);
  }

  public static DialogAddLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a dialog_add_label hierarchy.
    return (DialogAddLabelBinding)bind(component, view, R.layout.dialog_add_label);
  }
}
