/*
 * Binds the activity_test_env layout: an encryption switch, its title text and an included
 * toolbar. The inflate overloads build the tree from that layout and hand its root to bind, which
 * resolves each id and throws if one is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestEnvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This SwitchButton is the app's own widget class, not the one ActivityThresholdSettingsBinding
   * imports, so their listener and state methods may differ.
   */
  @NonNull
  public final SwitchButton encryptSwitchBtn;

  @NonNull
  public final TextView titleEncrypt;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityTestEnvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchButton encryptSwitchBtn, @NonNull TextView titleEncrypt,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.encryptSwitchBtn = encryptSwitchBtn;
    this.titleEncrypt = titleEncrypt;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller must add
    // it to a parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always receives the layout's top view;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_test_env, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestEnvBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are absent the error names only the
    // first one missing.
    missingId: {
      id = R.id.encryptSwitchBtn;
      SwitchButton encryptSwitchBtn = ViewBindings.findChildViewById(rootView, R.id.encryptSwitchBtn);
      if (encryptSwitchBtn == null) {
        break missingId;
      }

      id = R.id.titleEncrypt;
      TextView titleEncrypt = ViewBindings.findChildViewById(rootView, R.id.titleEncrypt);
      if (titleEncrypt == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Fetched as a generic View and then wrapped by ToolBarBinding, which checks the toolbar's
      // own children in turn.
      View toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Casting fails with ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ActivityTestEnvBinding((LinearLayoutCompat) rootView, encryptSwitchBtn,
          titleEncrypt, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
