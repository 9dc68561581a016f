/*
 * Holds typed references to the views of the family modify layout, whose root is a
 * LinearLayoutCompat. Its views are an edit field, two text views and an included toolbar layout
 * wrapped in its own binding. inflate inflates the layout and delegates to bind, which looks each
 * view up by id and throws if one is missing. A returned binding therefore has all four set.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFamilyModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView number;

  /**
   * A nested binding for the included toolbar layout, not a view; its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  @NonNull
  public final AppCompatTextView updateTimes;

  private ActivityFamilyModifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText content, @NonNull AppCompatTextView number,
      @NonNull ToolBarBinding toolBar, @NonNull AppCompatTextView updateTimes) {
    this.rootView = rootView;
    this.content = content;
    this.number = number;
    this.toolBar = toolBar;
    this.updateTimes = updateTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the view by hand. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyModifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that, on a break, it names the view that came back null.
    missingId: {
      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the next lookup, so a missing
      // updateTimes is only detected after this runs.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.updateTimes;
      AppCompatTextView updateTimes = ViewBindings.findChildViewById(rootView, id);
      if (updateTimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayoutCompat.
      return new ActivityFamilyModifyBinding((LinearLayoutCompat) rootView, content, number,
          binding_toolBar, updateTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
