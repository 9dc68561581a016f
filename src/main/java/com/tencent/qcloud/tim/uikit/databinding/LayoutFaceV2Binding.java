/*
 * Binds the layout_face_v2 layout, whose LinearLayout root holds one RecyclerView found by the
 * all_emoji_rcv id. inflate builds the tree and bind confirms the list is present before building
 * the binding.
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

public final class LayoutFaceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id and field name appear in the first face binding, so code using the list works with
   * either binding.
   */
  @NonNull
  public final RecyclerView allEmojiRcv;

  private LayoutFaceV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView allEmojiRcv) {
    this.rootView = rootView;
    this.allEmojiRcv = allEmojiRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through the
   * explicit addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutFaceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceV2Binding bind(@NonNull View rootView) {
    int id = R.id.all_emoji_rcv;
    RecyclerView allEmojiRcv = ViewBindings.findChildViewById(rootView, id);
    if (allEmojiRcv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutFaceV2Binding((LinearLayout) rootView, allEmojiRcv);
  }
}
