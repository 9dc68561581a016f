/*
 * Gives typed access to the views of the dialog_number_input layout, a LinearLayout root holding a
 * required TextView and a required EditText. inflate builds the hierarchy, and bind resolves the
 * two children by ID, throwing with the first missing one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContent;

  private DialogNumberInputBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. attachToParent true with a null parent
    // throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnSave;
      // The typed assignment casts the lookup result, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogNumberInputBinding((LinearLayout) rootView, btnSave, etContent);
    }
    // If btnSave is absent, id still holds R.id.btnSave and etContent is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
