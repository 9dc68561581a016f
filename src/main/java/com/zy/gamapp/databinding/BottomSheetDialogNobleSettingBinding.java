/*
 * Binds the views of the bottom_sheet_dialog_noble_setting layout to typed final fields. Both
 * inflate overloads inflate the layout and hand its root to bind, which resolves each child ID in
 * a fixed order. Only a complete set reaches the private constructor. The fields cover a
 * stateLayout, six line views and six numbered rows, each with a ConstraintLayout container and a
 * title. Every row except two has a content text view, and row two has twoSwitchBtn in its place.
 * A missing ID makes bind throw instead of returning a partly filled object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.suke.widget.SwitchButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogNobleSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to FrameLayout, so the layout's
   * outermost element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fiveContainer;

  @NonNull
  public final AppCompatTextView fiveContent;

  @NonNull
  public final AppCompatTextView fiveTitle;

  @NonNull
  public final ConstraintLayout fourContainer;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatTextView fourTitle;

  /**
   * line1 to line6 are typed as plain View, so any view class in the layout satisfies them; only
   * their presence by ID is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final ConstraintLayout oneContainer;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatTextView oneTitle;

  @NonNull
  public final ConstraintLayout sixContainer;

  @NonNull
  public final AppCompatTextView sixContent;

  @NonNull
  public final AppCompatTextView sixTitle;

  /**
   * Typed as the library's StateLayout, so the layout must use that class for this ID or bind
   * throws ClassCastException.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout threeContainer;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatTextView threeTitle;

  @NonNull
  public final ConstraintLayout twoContainer;

  /**
   * A SwitchButton from the com.suke.widget library; row two has no content field, and this switch
   * takes its place.
   */
  @NonNull
  public final SwitchButton twoSwitchBtn;

  @NonNull
  public final AppCompatTextView twoTitle;

  /**
   * Private and called only from bind after every argument passed the null check, so each field of
   * a built instance is non-null.
   */
  private BottomSheetDialogNobleSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fiveContainer, @NonNull AppCompatTextView fiveContent,
      @NonNull AppCompatTextView fiveTitle, @NonNull ConstraintLayout fourContainer,
      @NonNull AppCompatTextView fourContent, @NonNull AppCompatTextView fourTitle,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull ConstraintLayout oneContainer,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatTextView oneTitle,
      @NonNull ConstraintLayout sixContainer, @NonNull AppCompatTextView sixContent,
      @NonNull AppCompatTextView sixTitle, @NonNull StateLayout stateLayout,
      @NonNull ConstraintLayout threeContainer, @NonNull AppCompatTextView threeContent,
      @NonNull AppCompatTextView threeTitle, @NonNull ConstraintLayout twoContainer,
      @NonNull SwitchButton twoSwitchBtn, @NonNull AppCompatTextView twoTitle) {
    this.rootView = rootView;
    this.fiveContainer = fiveContainer;
    this.fiveContent = fiveContent;
    this.fiveTitle = fiveTitle;
    this.fourContainer = fourContainer;
    this.fourContent = fourContent;
    this.fourTitle = fourTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.oneContainer = oneContainer;
    this.oneContent = oneContent;
    this.oneTitle = oneTitle;
    this.sixContainer = sixContainer;
    this.sixContent = sixContent;
    this.sixTitle = sixTitle;
    this.stateLayout = stateLayout;
    this.threeContainer = threeContainer;
    this.threeContent = threeContent;
    this.threeTitle = threeTitle;
    this.twoContainer = twoContainer;
    this.twoSwitchBtn = twoSwitchBtn;
    this.twoTitle = twoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogNobleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-specific layout params; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogNobleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. parent
    // is still passed so the root gets matching LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_noble_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogNobleSettingBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one breaks out and is reported by its ID.
    int id;
    // Any break skips the return at the end of the block, so the lines after it run only on a
    // failed lookup.
    missingId: {
      // id is reassigned before every lookup, so it holds the unfound ID at the moment of a break.
      id = R.id.fiveContainer;
      ConstraintLayout fiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (fiveContainer == null) {
        break missingId;
      }

      id = R.id.fiveContent;
      AppCompatTextView fiveContent = ViewBindings.findChildViewById(rootView, id);
      if (fiveContent == null) {
        break missingId;
      }

      id = R.id.fiveTitle;
      AppCompatTextView fiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiveTitle == null) {
        break missingId;
      }

      id = R.id.fourContainer;
      ConstraintLayout fourContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourContainer == null) {
        break missingId;
      }

      id = R.id.fourContent;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.fourTitle;
      AppCompatTextView fourTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.oneContainer;
      ConstraintLayout oneContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneContainer == null) {
        break missingId;
      }

      id = R.id.oneContent;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.oneTitle;
      AppCompatTextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.sixContainer;
      ConstraintLayout sixContainer = ViewBindings.findChildViewById(rootView, id);
      if (sixContainer == null) {
        break missingId;
      }

      id = R.id.sixContent;
      AppCompatTextView sixContent = ViewBindings.findChildViewById(rootView, id);
      if (sixContent == null) {
        break missingId;
      }

      id = R.id.sixTitle;
      AppCompatTextView sixTitle = ViewBindings.findChildViewById(rootView, id);
      if (sixTitle == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.threeContainer;
      ConstraintLayout threeContainer = ViewBindings.findChildViewById(rootView, id);
      if (threeContainer == null) {
        break missingId;
      }

      id = R.id.threeContent;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.threeTitle;
      AppCompatTextView threeTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeTitle == null) {
        break missingId;
      }

      id = R.id.twoContainer;
      ConstraintLayout twoContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoContainer == null) {
        break missingId;
      }

      id = R.id.twoSwitchBtn;
      SwitchButton twoSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoSwitchBtn == null) {
        break missingId;
      }

      id = R.id.twoTitle;
      AppCompatTextView twoTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last; a wrong root type fails here with ClassCastException
      // after all children were found.
      return new BottomSheetDialogNobleSettingBinding((FrameLayout) rootView, fiveContainer,
          fiveContent, fiveTitle, fourContainer, fourContent, fourTitle, line1, line2, line3, line4,
          line5, line6, oneContainer, oneContent, oneTitle, sixContainer, sixContent, sixTitle,
          stateLayout, threeContainer, threeContent, threeTitle, twoContainer, twoSwitchBtn,
          twoTitle);
    }
    // The ID is turned into its full resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
