/*
 * Binds the fragment_web_game layout under a ConstraintLayout root. It gives typed access to a
 * FrameLayout under frameWeb, a ProgressBar, a LinearLayout under netError, an ImageView, a
 * TextView and a RadiusTextView under reloadBtn. inflate creates the tree, and bind looks up the
 * six children in field order. bind returns the binding or throws with the name of the first
 * missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameWeb;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final LinearLayout netError;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final TextView nullTv;

  /**
   * RadiusTextView comes from the com.zy.gamlib.widgets package; bind casts to it, so the layout
   * must declare that class or a subclass.
   */
  @NonNull
  public final RadiusTextView reloadBtn;

  /**
   * Private; bind is the only caller and has already null-checked every view.
   */
  private FragmentWebGameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameWeb,
      @NonNull ProgressBar loadProgress, @NonNull LinearLayout netError, @NonNull ImageView nullIv,
      @NonNull TextView nullTv, @NonNull RadiusTextView reloadBtn) {
    this.rootView = rootView;
    this.frameWeb = frameWeb;
    this.loadProgress = loadProgress;
    this.netError = netError;
    this.nullIv = nullIv;
    this.nullTv = nullTv;
    this.reloadBtn = reloadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_web_game, parent, false);
    if (attachToParent) {
      // addView on a null parent would throw, so attachToParent set to true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is read after a break to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.frameWeb;
      FrameLayout frameWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameWeb == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.netError;
      LinearLayout netError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      // The snake-case id null_iv maps to the camel-case field nullIv; the id is the name the
      // layout declares.
      id = R.id.null_iv;
      ImageView nullIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.reloadBtn;
      RadiusTextView reloadBtn = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      return new FragmentWebGameBinding((ConstraintLayout) rootView, frameWeb, loadProgress,
          netError, nullIv, nullTv, reloadBtn);
    }
    // For example, if null_tv is absent, id still equals R.id.null_tv here, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
