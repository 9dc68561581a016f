/*
 * Binds the banner_text layout, whose ConstraintLayout root holds one text view, tvContent, and
 * throws from bind when that view is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvContent;

  private BannerTextBinding(ConstraintLayout rootView, TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added with addView when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      // Null when no descendant has the id, which sends control out of the labeled block to the
      // exception below.
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BannerTextBinding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
