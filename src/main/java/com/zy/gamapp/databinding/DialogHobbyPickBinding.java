/*
 * Binds the dialog_hobby_pick layout, whose LinearLayout root holds a RecyclerView and a tool bar
 * view. bind finds the RecyclerView and the tool bar's view, then builds a nested ToolBarBinding
 * from the latter, so callers reach the tool bar's own children through the toolBar field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHobbyPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a lookup, so it
   * can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView hobbyRcv;

  /**
   * A nested binding rather than a view; its contents come from ToolBarBinding.bind applied to the
   * view found under R.id.toolBar.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  private DialogHobbyPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView hobbyRcv, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.container = container;
    this.hobbyRcv = hobbyRcv;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout params, then attaches manually when asked; a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogHobbyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hobby_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHobbyPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.hobby_rcv;
      RecyclerView hobbyRcv = ViewBindings.findChildViewById(rootView, id);
      if (hobbyRcv == null) {
        break missingId;
      }

      // Fetched as a plain View so the nested binding can resolve its own children; if this view
      // is absent, the break reports R.id.toolBar.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This call sits outside any catch, so an exception thrown inside ToolBarBinding.bind leaves
      // this method as it is, without the missing-id message built below.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new DialogHobbyPickBinding((LinearLayout) rootView, container, hobbyRcv,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
