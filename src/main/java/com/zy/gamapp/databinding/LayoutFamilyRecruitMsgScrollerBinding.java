/*
 * Binds a LinearLayout-rooted layout whose single named child is a TextSwitcher. Both inflate
 * overloads hand the inflated root to bind. bind looks up that switcher and throws a
 * NullPointerException naming it when it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.LinearLayout} which contains the
 * root view and bindings to all views which should be accessed at runtime.
 */
public final class LayoutFamilyRecruitMsgScrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextSwitcher textSwitcher;

  private LayoutFamilyRecruitMsgScrollerBinding(@NonNull LinearLayout rootView,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that bind receives this layout's root; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_family_recruit_msg_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyRecruitMsgScrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only id the error can name is the switcher's.
    missingId: {
      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutFamilyRecruitMsgScrollerBinding((LinearLayout) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
