/*
 * Gives typed access to the views of the dialog_paipai_apply layout, a FrameLayout root holding
 * two TextViews and three RecyclerViews, all required. Both inflate overloads build the hierarchy
 * and pass its root to bind. bind resolves the children by ID in a fixed order and throws, naming
 * the first missing one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPaipaiApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentTv;

  /**
   * bind only finds the three lists; none of them gets an adapter or layout manager in this class.
   */
  @NonNull
  public final RecyclerView rvBasePrices;

  @NonNull
  public final RecyclerView rvDurations;

  @NonNull
  public final RecyclerView rvRelations;

  private DialogPaipaiApplyBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView contentTv, @NonNull RecyclerView rvBasePrices,
      @NonNull RecyclerView rvDurations, @NonNull RecyclerView rvRelations) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentTv = contentTv;
    this.rvBasePrices = rvBasePrices;
    this.rvDurations = rvDurations;
    this.rvRelations = rvRelations;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaipaiApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaipaiApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root. Attaching happens below and
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_paipai_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaipaiApplyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.rvBasePrices;
      // The assignment casts the generic lookup to RecyclerView, so a view of another class under
      // this ID throws ClassCastException instead of taking the null branch.
      RecyclerView rvBasePrices = ViewBindings.findChildViewById(rootView, id);
      if (rvBasePrices == null) {
        break missingId;
      }

      id = R.id.rvDurations;
      RecyclerView rvDurations = ViewBindings.findChildViewById(rootView, id);
      if (rvDurations == null) {
        break missingId;
      }

      id = R.id.rvRelations;
      RecyclerView rvRelations = ViewBindings.findChildViewById(rootView, id);
      if (rvRelations == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast then requires a FrameLayout.
      return new DialogPaipaiApplyBinding((FrameLayout) rootView, btnSubmit, contentTv,
          rvBasePrices, rvDurations, rvRelations);
    }
    // For example, with both text views found but R.id.rvBasePrices absent, the later two lists
    // are never searched and the message names rvBasePrices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
