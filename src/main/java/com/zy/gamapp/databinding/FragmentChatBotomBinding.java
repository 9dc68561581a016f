/*
 * Wraps the fragment_chat_botom layout, which has no child views referenced by ID, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads pass the inflated root to bind,
 * which checks it against null and casts it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatBotomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentChatBotomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBotomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBotomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_botom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBotomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what keeps a null root from producing a binding
    // whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChatBotomBinding((ConstraintLayout) rootView);
  }
}
