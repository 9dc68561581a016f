/*
 * Binds the layout_face layout: a LinearLayout root holding one RecyclerView that is found by the
 * all_emoji_rcv id. inflate builds the tree, and bind checks that the list exists before wrapping
 * both views.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tim.uikit.R;

public final class LayoutFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id and field name as the v2 face binding, so code that handles the list can
   * treat the two bindings alike.
   */
  @NonNull
  public final RecyclerView allEmojiRcv;

  private LayoutFaceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allEmojiRcv) {
    this.rootView = rootView;
    this.allEmojiRcv = allEmojiRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added by this explicit
    // call and not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceBinding bind(@NonNull View rootView) {
    int id = R.id.all_emoji_rcv;
    RecyclerView allEmojiRcv = ViewBindings.findChildViewById(rootView, id);
    if (allEmojiRcv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutFaceBinding((LinearLayout) rootView, allEmojiRcv);
  }
}
