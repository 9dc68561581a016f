/*
 * Binds the dialog_family_voice_list layout, a LinearLayout whose commonPager child is an included
 * layout. bind finds that child as a plain View and hands it to
 * CommonRecyclerviewNoSwipePagerBinding.bind, so the field exposes a nested binding rather than
 * the raw view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyVoiceListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached through commonPager's own fields.
   */
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private DialogFamilyVoiceListBinding(LinearLayout rootView,
      CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFamilyVoiceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFamilyVoiceListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_family_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFamilyVoiceListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      // Checked for null here first, so the nested bind is called only with a real view.
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogFamilyVoiceListBinding((LinearLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
