/*
 * Binds the lucky red package layout: three EditTexts and three TextViews under a LinearLayout
 * root. inflate creates the tree and hands its root to bind. bind looks up the six views from one
 * id array and builds the binding from them by position.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * Binding for fragment_lucky_red_package.
 */
public final class FragmentLuckyRedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etWords;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView rlBtnSend;

  private FragmentLuckyRedPackageBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etCount, @NonNull EditText etWords, @NonNull TextView tvAvailable,
      @NonNull TextView recharge, @NonNull TextView rlBtnSend) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etCount = etCount;
    this.etWords = etWords;
    this.tvAvailable = tvAvailable;
    this.recharge = recharge;
    this.rlBtnSend = rlBtnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. attachToParent true adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lucky_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyRedPackageBinding bind(@NonNull View rootView) {
    // The order of ids must match the casts and constructor arguments below, because views[i]
    // holds the view found for ids[i].
    int[] ids = {R.id.etAmount, R.id.etCount, R.id.etWords, R.id.tvAvailable, R.id.recharge, R.id.rlBtnSend};
    View[] views = new View[ids.length];
    // Stops at the first missing view. For example, if etCount is absent, i is 1 when the throw
    // happens, the message names etCount, and the later ids are never looked up.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // Each cast requires the found view to have the stated type and the root to be a LinearLayout;
    // a mismatch throws ClassCastException.
    return new FragmentLuckyRedPackageBinding((LinearLayout) rootView, (EditText) views[0],
        (EditText) views[1], (EditText) views[2], (TextView) views[3], (TextView) views[4],
        (TextView) views[5]);
  }
}
