/*
 * Inflates the activity_real_women_certification layout and collects typed handles to its four
 * required children, each wrapped in its own nested binding rather than kept as a raw view.
 * Callers use inflate, which builds the view tree and passes it to bind. bind finds every child by
 * id, wraps it, and only then calls the private constructor, so an instance is never created while
 * a child is absent. The fields are final and are set once by that constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRealWomenCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child found under certification_checking, so that child's own
   * views are reached through this object.
   */
  @NonNull
  public final CertificationCheckingLayoutBinding certificationChecking;

  @NonNull
  public final RealWomenCertificationComparedBinding certificationCompared;

  @NonNull
  public final RealWomenCertificationStepBinding certificationStep;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityRealWomenCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull CertificationCheckingLayoutBinding certificationChecking,
      @NonNull RealWomenCertificationComparedBinding certificationCompared,
      @NonNull RealWomenCertificationStepBinding certificationStep,
      @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.certificationChecking = certificationChecking;
    this.certificationCompared = certificationCompared;
    this.certificationStep = certificationStep;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is done separately below, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_real_women_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealWomenCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.certification_checking;
      // Searches rootView's descendants, and a null result sends control to the exception below.
      View certificationChecking = ViewBindings.findChildViewById(rootView, id);
      if (certificationChecking == null) {
        break missingId;
      }
      // Each sub-binding is created as soon as its child is found, so a later missing child leaves
      // the sub-bindings built so far unused.
      CertificationCheckingLayoutBinding binding_certificationChecking = CertificationCheckingLayoutBinding.bind(certificationChecking);

      id = R.id.certification_compared;
      View certificationCompared = ViewBindings.findChildViewById(rootView, id);
      if (certificationCompared == null) {
        break missingId;
      }
      RealWomenCertificationComparedBinding binding_certificationCompared = RealWomenCertificationComparedBinding.bind(certificationCompared);

      id = R.id.certification_step;
      View certificationStep = ViewBindings.findChildViewById(rootView, id);
      if (certificationStep == null) {
        break missingId;
      }
      RealWomenCertificationStepBinding binding_certificationStep = RealWomenCertificationStepBinding.bind(certificationStep);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // for example a view from another layout.
      return new ActivityRealWomenCertificationBinding((LinearLayout) rootView,
          binding_certificationChecking, binding_certificationCompared, binding_certificationStep,
          binding_toolBar);
    }
    // id was reassigned before each lookup, so it still holds the one that failed: with both
    // certification_step and toolBar absent, the message names certification_step because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
