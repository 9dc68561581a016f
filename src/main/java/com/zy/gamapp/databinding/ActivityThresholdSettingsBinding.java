/*
 * Binds the activity_threshold_settings layout, which holds three label and switch pairs plus two
 * parallel groups, named famale and male, each with a container, a value text, a value input and a
 * label. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * resolves fifteen ids in a fixed order, then wraps the included toolbar in a ToolBarBinding. The
 * result is an immutable holder whose fields are all non-null, so callers can read any of them
 * without checks. A missing view anywhere aborts binding with an exception naming that view's id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 门限设置Binding类
 */
public final class ActivityThresholdSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The first field of three label and switch pairs; each pair is stored as separate fields, so
   * the text and the toggle must be updated independently.
   */
  @NonNull
  public final AppCompatTextView allowFamilyInviteLabel;

  /**
   * Uses the SwitchButton class imported from com.suke.widget, not the app's own
   * widgets.SwitchButton.
   */
  @NonNull
  public final SwitchButton allowFamilyInviteSwitch;

  @NonNull
  public final AppCompatTextView applyAxamineLabel;

  @NonNull
  public final SwitchButton applyAxamineSwitch;

  @NonNull
  public final AppCompatTextView applyFamilyConditionLabel;

  @NonNull
  public final SwitchButton applyFamilyConditionSwitch;

  /**
   * One of two parallel groups; every famale field has a male counterpart of the same type, so any
   * change to one side usually needs a matching change to the other.
   */
  @NonNull
  public final LinearLayoutCompat famaleContainer;

  @NonNull
  public final AppCompatTextView famaleValue;

  /**
   * The editable input sits alongside a separate read-only famaleValue text view; the binding does
   * not link them, so syncing their contents is up to the caller.
   */
  @NonNull
  public final AppCompatEditText famaleValueInput;

  @NonNull
  public final AppCompatTextView famaleValueLabel;

  @NonNull
  public final LinearLayoutCompat maleContainer;

  @NonNull
  public final AppCompatTextView maleValue;

  @NonNull
  public final AppCompatEditText maleValueInput;

  @NonNull
  public final AppCompatTextView maleValueLabel;

  /**
   * Nested binding for the included toolbar, created inside bind after the toolbar's root view is
   * found.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Only bind calls this constructor, passing the sixteen resolved objects in field order;
   * reordering the parameters without changing the call would silently swap same-typed views.
   */
  private ActivityThresholdSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allowFamilyInviteLabel,
      @NonNull SwitchButton allowFamilyInviteSwitch, @NonNull AppCompatTextView applyAxamineLabel,
      @NonNull SwitchButton applyAxamineSwitch,
      @NonNull AppCompatTextView applyFamilyConditionLabel,
      @NonNull SwitchButton applyFamilyConditionSwitch,
      @NonNull LinearLayoutCompat famaleContainer, @NonNull AppCompatTextView famaleValue,
      @NonNull AppCompatEditText famaleValueInput, @NonNull AppCompatTextView famaleValueLabel,
      @NonNull LinearLayoutCompat maleContainer, @NonNull AppCompatTextView maleValue,
      @NonNull AppCompatEditText maleValueInput, @NonNull AppCompatTextView maleValueLabel,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.allowFamilyInviteLabel = allowFamilyInviteLabel;
    this.allowFamilyInviteSwitch = allowFamilyInviteSwitch;
    this.applyAxamineLabel = applyAxamineLabel;
    this.applyAxamineSwitch = applyAxamineSwitch;
    this.applyFamilyConditionLabel = applyFamilyConditionLabel;
    this.applyFamilyConditionSwitch = applyFamilyConditionSwitch;
    this.famaleContainer = famaleContainer;
    this.famaleValue = famaleValue;
    this.famaleValueInput = famaleValueInput;
    this.famaleValueLabel = famaleValueLabel;
    this.maleContainer = maleContainer;
    this.maleValue = maleValue;
    this.maleValueInput = maleValueInput;
    this.maleValueLabel = maleValueLabel;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThresholdSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root and not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_threshold_settings, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThresholdSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the exception after the block can report exactly
    // which view was missing.
    int id;
    // Breaking out of this labeled block skips the return; the fifteen null checks all share the
    // single exception path after it.
    missingId: {
      id = R.id.allowFamilyInviteLabel;
      AppCompatTextView allowFamilyInviteLabel = ViewBindings.findChildViewById(rootView, R.id.allowFamilyInviteLabel);
      if (allowFamilyInviteLabel == null) {
        break missingId;
      }

      id = R.id.allowFamilyInviteSwitch;
      SwitchButton allowFamilyInviteSwitch = ViewBindings.findChildViewById(rootView, R.id.allowFamilyInviteSwitch);
      if (allowFamilyInviteSwitch == null) {
        break missingId;
      }

      id = R.id.applyAxamineLabel;
      AppCompatTextView applyAxamineLabel = ViewBindings.findChildViewById(rootView, R.id.applyAxamineLabel);
      if (applyAxamineLabel == null) {
        break missingId;
      }

      id = R.id.applyAxamineSwitch;
      SwitchButton applyAxamineSwitch = ViewBindings.findChildViewById(rootView, R.id.applyAxamineSwitch);
      if (applyAxamineSwitch == null) {
        break missingId;
      }

      id = R.id.applyFamilyConditionLabel;
      AppCompatTextView applyFamilyConditionLabel = ViewBindings.findChildViewById(rootView, R.id.applyFamilyConditionLabel);
      if (applyFamilyConditionLabel == null) {
        break missingId;
      }

      id = R.id.applyFamilyConditionSwitch;
      SwitchButton applyFamilyConditionSwitch = ViewBindings.findChildViewById(rootView, R.id.applyFamilyConditionSwitch);
      if (applyFamilyConditionSwitch == null) {
        break missingId;
      }

      id = R.id.famaleContainer;
      // The container is resolved as LinearLayoutCompat; if the layout changes its type, the
      // assignment fails at runtime with ClassCastException.
      LinearLayoutCompat famaleContainer = ViewBindings.findChildViewById(rootView, R.id.famaleContainer);
      if (famaleContainer == null) {
        break missingId;
      }

      id = R.id.famaleValue;
      AppCompatTextView famaleValue = ViewBindings.findChildViewById(rootView, R.id.famaleValue);
      if (famaleValue == null) {
        break missingId;
      }

      id = R.id.famaleValueInput;
      AppCompatEditText famaleValueInput = ViewBindings.findChildViewById(rootView, R.id.famaleValueInput);
      if (famaleValueInput == null) {
        break missingId;
      }

      id = R.id.famaleValueLabel;
      AppCompatTextView famaleValueLabel = ViewBindings.findChildViewById(rootView, R.id.famaleValueLabel);
      if (famaleValueLabel == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      LinearLayoutCompat maleContainer = ViewBindings.findChildViewById(rootView, R.id.maleContainer);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.maleValue;
      AppCompatTextView maleValue = ViewBindings.findChildViewById(rootView, R.id.maleValue);
      if (maleValue == null) {
        break missingId;
      }

      id = R.id.maleValueInput;
      AppCompatEditText maleValueInput = ViewBindings.findChildViewById(rootView, R.id.maleValueInput);
      if (maleValueInput == null) {
        break missingId;
      }

      id = R.id.maleValueLabel;
      AppCompatTextView maleValueLabel = ViewBindings.findChildViewById(rootView, R.id.maleValueLabel);
      if (maleValueLabel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is the last lookup, so it is reported as missing only when all fourteen views
      // before it were found.
      View toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // Casts the root to LinearLayoutCompat; a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityThresholdSettingsBinding((LinearLayoutCompat) rootView,
          allowFamilyInviteLabel, allowFamilyInviteSwitch, applyAxamineLabel, applyAxamineSwitch,
          applyFamilyConditionLabel, applyFamilyConditionSwitch, famaleContainer, famaleValue,
          famaleValueInput, famaleValueLabel, maleContainer, maleValue, maleValueInput,
          maleValueLabel, binding_toolBar);
    }
    // For example, if the first thirteen lookups succeed and maleValueInput is absent, the loop of
    // checks stops with id equal to R.id.maleValueInput, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
