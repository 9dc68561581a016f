/*
 * Holds typed references to the twenty-six views of the dialog_live_play_bill layout, whose root
 * is a ConstraintLayout. The views include two RecyclerViews, two ConstraintLayout Groups and
 * several buttons and labels. The inflate overloads create the view tree and always finish by
 * calling bind. bind finds each view by ID under the root, in a fixed order, and either builds the
 * instance or throws naming the first view it could not find. Nothing is shared between instances;
 * each one only holds the views of the tree it was bound to.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLivePlayBillBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout so getRoot needs no cast.
   */
  private final ConstraintLayout rootView;

  public final TextView btnCancel;

  public final TextView btnConfirm;

  public final TextView btnInsert;

  public final ImageView btnToggle;

  /**
   * A ConstraintLayout Group. Setting its visibility also sets the visibility of every view it
   * references, and this overrides visibility set on those views one by one.
   */
  public final Group emptyGroup;

  public final RadiusTextView emptyView;

  public final ImageView ivAddMenu;

  public final ImageView ivEmpty;

  public final ImageView ivRemoveMenu;

  public final View line;

  public final ProgressBar progressBar;

  public final RecyclerView rcvInsert;

  public final RecyclerView rcvPlay;

  public final RelativeLayout rlLoading;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * A second Group with the same visibility behaviour; a view referenced by both Groups takes the
   * visibility of whichever Group was applied last.
   */
  public final Group toggleGroup;

  public final TextView tvDescription;

  public final TextView tvEmpty;

  public final TextView tvEmptyTitle;

  public final TextView tvRemove;

  public final TextView tvRequest;

  public final TextView tvSelectAll;

  public final TextView tvSetting;

  public final TextView tvTitle;

  public final RadiusTextView view1;

  /**
   * Private; takes the root plus the views in the same order that bind looks them up. Many
   * parameters share the type TextView or ImageView, so swapping two arguments in the call inside
   * bind would still compile but assign the wrong views to fields.
   */
  private DialogLivePlayBillBinding(ConstraintLayout rootView, TextView btnCancel,
      TextView btnConfirm, TextView btnInsert, ImageView btnToggle, Group emptyGroup,
      RadiusTextView emptyView, ImageView ivAddMenu, ImageView ivEmpty, ImageView ivRemoveMenu,
      View line, ProgressBar progressBar, RecyclerView rcvInsert, RecyclerView rcvPlay,
      RelativeLayout rlLoading, TextView textView1, TextView textView2, Group toggleGroup,
      TextView tvDescription, TextView tvEmpty, TextView tvEmptyTitle, TextView tvRemove,
      TextView tvRequest, TextView tvSelectAll, TextView tvSetting, TextView tvTitle,
      RadiusTextView view1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnInsert = btnInsert;
    this.btnToggle = btnToggle;
    this.emptyGroup = emptyGroup;
    this.emptyView = emptyView;
    this.ivAddMenu = ivAddMenu;
    this.ivEmpty = ivEmpty;
    this.ivRemoveMenu = ivRemoveMenu;
    this.line = line;
    this.progressBar = progressBar;
    this.rcvInsert = rcvInsert;
    this.rcvPlay = rcvPlay;
    this.rlLoading = rlLoading;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toggleGroup = toggleGroup;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRemove = tvRemove;
    this.tvRequest = tvRequest;
    this.tvSelectAll = tvSelectAll;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLivePlayBillBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogLivePlayBillBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, while a non-null parent still
    // supplies layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_live_play_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  public static DialogLivePlayBillBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The resource IDs of the two buttons are btn_cancel and btn_confirm, not the field names.
      // An error for either one therefore shows the underscored ID.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnInsert;
      TextView btnInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnInsert == null) {
        break missingId;
      }

      id = R.id.btnToggle;
      ImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      // A Group is itself a view inside the ConstraintLayout, so it is found by ID like any other
      // child.
      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyView;
      RadiusTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAddMenu;
      ImageView ivAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMenu == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivRemoveMenu;
      ImageView ivRemoveMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvInsert;
      RecyclerView rcvInsert = ViewBindings.findChildViewById(rootView, id);
      if (rcvInsert == null) {
        break missingId;
      }

      id = R.id.rcvPlay;
      RecyclerView rcvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlay == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      Group toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      RadiusTextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as the root
      // of another layout.
      return new DialogLivePlayBillBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnInsert, btnToggle, emptyGroup, emptyView, ivAddMenu, ivEmpty, ivRemoveMenu, line,
          progressBar, rcvInsert, rcvPlay, rlLoading, textView1, textView2, toggleGroup,
          tvDescription, tvEmpty, tvEmptyTitle, tvRemove, tvRequest, tvSelectAll, tvSetting, tvTitle,
          view1);
    }
    // This is reached only by a break, and id then holds the first ID that was not found. For
    // example, if btnToggle is found but emptyGroup is not, the message names emptyGroup and no
    // later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
