/*
 * Inflates the item_conversation_filter_type layout, whose root is itself the single
 * RadiusTextView from com.zy.gamlib.widgets. bind does no child lookups: it checks for null and
 * casts the root, so getRoot and tvType return the same object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemConversationFilterTypeBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView tvType;

  private ItemConversationFilterTypeBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RadiusTextView itself; attaching to
    // parent, which must then be non-null, happens next.
    View root = inflater.inflate(R.layout.item_conversation_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationFilterTypeBinding bind(@NonNull View rootView) {
    // This check covers callers that pass null despite the annotation; the exception message is
    // "rootView", not a missing view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvType is the root itself, so a root of any other type fails here with ClassCastException.
    RadiusTextView tvType = (RadiusTextView) rootView;

    return new ItemConversationFilterTypeBinding((RadiusTextView) rootView, tvType);
  }
}
