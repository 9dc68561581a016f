/*
 * Gives typed access to the views of the activity_teen_mode_input_code layout, which holds two
 * verify-code entry views with their next buttons, a title, a forget-password button and an
 * included toolbar. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up every child by id, wraps the toolbar's view in its own ToolBarBinding, and returns an
 * instance whose final fields hold those views. If any id is absent it stops with an exception
 * instead of returning a partial binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.VerifyCodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTeenModeInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstNextBtn;

  @NonNull
  public final VerifyCodeView firstVerifyCodeView;

  @NonNull
  public final TextView forgetPasswordBtn;

  @NonNull
  public final TextView passTitleTv;

  @NonNull
  public final TextView secondNextBtn;

  @NonNull
  public final VerifyCodeView secondVerifyCodeView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so bind is the only way to get an instance, and every field comes from a lookup that
   * returned non-null.
   */
  private ActivityTeenModeInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstNextBtn, @NonNull VerifyCodeView firstVerifyCodeView,
      @NonNull TextView forgetPasswordBtn, @NonNull TextView passTitleTv,
      @NonNull TextView secondNextBtn, @NonNull VerifyCodeView secondVerifyCodeView,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.firstNextBtn = firstNextBtn;
    this.firstVerifyCodeView = firstVerifyCodeView;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.passTitleTv = passTitleTv;
    this.secondNextBtn = secondNextBtn;
    this.secondVerifyCodeView = secondVerifyCodeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root, so the layout_
    // attributes on the layout's top element are not applied until the caller attaches the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModeInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then cast the wrong view. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_teen_mode_input_code, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenModeInputCodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every break leaves this block before the return and falls through to the exception below.
    // Only a run in which all seven lookups succeed reaches the constructor.
    missingId: {
      id = R.id.first_next_btn;
      TextView firstNextBtn = ViewBindings.findChildViewById(rootView, R.id.first_next_btn);
      if (firstNextBtn == null) {
        break missingId;
      }

      id = R.id.first_verify_code_view;
      VerifyCodeView firstVerifyCodeView = ViewBindings.findChildViewById(rootView, R.id.first_verify_code_view);
      if (firstVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.forget_password_btn;
      TextView forgetPasswordBtn = ViewBindings.findChildViewById(rootView, R.id.forget_password_btn);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.pass_title_tv;
      TextView passTitleTv = ViewBindings.findChildViewById(rootView, R.id.pass_title_tv);
      if (passTitleTv == null) {
        break missingId;
      }

      id = R.id.second_next_btn;
      TextView secondNextBtn = ViewBindings.findChildViewById(rootView, R.id.second_next_btn);
      if (secondNextBtn == null) {
        break missingId;
      }

      id = R.id.second_verify_code_view;
      VerifyCodeView secondVerifyCodeView = ViewBindings.findChildViewById(rootView, R.id.second_verify_code_view);
      if (secondVerifyCodeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up as a plain View because the toolbar comes from an included layout whose root
      // type is decided by ToolBarBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The root must really be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityTeenModeInputCodeBinding((ConstraintLayout) rootView, firstNextBtn,
          firstVerifyCodeView, forgetPasswordBtn, passTitleTv, secondNextBtn, secondVerifyCodeView,
          binding_toolBar);
    }
    // For example, if first_next_btn is found but first_verify_code_view is not, id still holds
    // R.id.first_verify_code_view and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
