/*
 * Binds the views of the item_edit_info_tag_select layout to typed fields so callers need no
 * lookups of their own. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind. Both routes end in bind, which looks up seven children by id and
 * throws a NullPointerException naming the first one it cannot find. Otherwise bind builds an
 * instance holding the root and the seven children, and nothing in it changes after construction.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bcm.hiface.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEditInfoTagSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxTag;

  @NonNull
  public final TextView lastStep;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView tvMainTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubTips;

  /**
   * Only bind calls this, and only after every child has been found, so no field of an instance is
   * null.
   */
  private ItemEditInfoTagSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxTag, @NonNull TextView lastStep,
      @NonNull NestedScrollView nestedScroll, @NonNull TextView nextStep,
      @NonNull TextView tvMainTips, @NonNull TextView tvSave, @NonNull TextView tvSubTips) {
    this.rootView = rootView;
    this.flexboxTag = flexboxTag;
    this.lastStep = lastStep;
    this.nestedScroll = nestedScroll;
    this.nextStep = nextStep;
    this.tvMainTips = tvMainTips;
    this.tvSave = tvSave;
    this.tvSubTips = tvSubTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true the inflater would return parent instead of the new root, and bind
    // would get the wrong view. The root is therefore added by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_info_tag_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoTagSelectBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flexbox_tag;
      // Lookups run in this fixed order, so when several children are absent the error names
      // flexbox_tag first, then last_step, and so on.
      FlexboxLayout flexboxTag = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTag == null) {
        break missingId;
      }

      id = R.id.last_step;
      TextView lastStep = ViewBindings.findChildViewById(rootView, id);
      if (lastStep == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.tv_main_tips;
      TextView tvMainTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView tvSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTips == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemEditInfoTagSelectBinding((ConstraintLayout) rootView, flexboxTag, lastStep,
          nestedScroll, nextStep, tvMainTips, tvSave, tvSubTips);
    }
    // Reached only through a break, with id still holding the child that was not found, turned
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
