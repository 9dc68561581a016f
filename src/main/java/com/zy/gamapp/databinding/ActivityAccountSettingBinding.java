/*
 * Gives typed access to the views of the activity_account_setting layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up four children by id in a fixed
 * order and constructs the binding only when all are present. The first missing child ends the
 * search with a NullPointerException that names it, and the included toolbar is exposed as a
 * ToolBarBinding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineItemView deleteAccountItem;

  @NonNull
  public final MineItemView phoneItem;

  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final MineItemView useridItem;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MineItemView deleteAccountItem, @NonNull MineItemView phoneItem,
      @NonNull ToolBarBinding toolbar, @NonNull MineItemView useridItem) {
    this.rootView = rootView;
    this.deleteAccountItem = deleteAccountItem;
    this.phoneItem = phoneItem;
    this.toolbar = toolbar;
    this.useridItem = useridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // separately because inflating with attach set to true returns the parent, and bind would then
    // search from the wrong view. A parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the one failure exit: each null check breaks out while id still holds
    // the id that was not found. For example, if phone_item is absent, id equals R.id.phone_item
    // when the block is left.
    missingId: {
      id = R.id.delete_account_item;
      MineItemView deleteAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountItem == null) {
        break missingId;
      }

      id = R.id.phone_item;
      MineItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, so callers reach the toolbar's
      // inner views through this object.
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.userid_item;
      MineItemView useridItem = ViewBindings.findChildViewById(rootView, id);
      if (useridItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityAccountSettingBinding((LinearLayout) rootView, deleteAccountItem, phoneItem,
          binding_toolbar, useridItem);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
