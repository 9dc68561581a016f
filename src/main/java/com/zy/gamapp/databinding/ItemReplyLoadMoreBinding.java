/*
 * Binds the item_reply_load_more layout, whose root LinearLayout doubles as loadMoreLl and whose
 * one required child is the load_more_tv text. inflate creates the view and delegates to bind.
 * bind throws a NullPointerException naming load_more_tv if that child is absent, and otherwise
 * returns a binding whose fields never change.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReplyLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLl;

  @NonNull
  public final TextView loadMoreTv;

  private ItemReplyLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv) {
    this.rootView = rootView;
    this.loadMoreLl = loadMoreLl;
    this.loadMoreTv = loadMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens in the next step when asked.
    // A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_reply_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyLoadMoreBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself stands in for loadMoreLl, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout loadMoreLl = (LinearLayout) rootView;

      id = R.id.load_more_tv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      return new ItemReplyLoadMoreBinding((LinearLayout) rootView, loadMoreLl, loadMoreTv);
    }
    // id can only hold load_more_tv at this point, since that is the one lookup able to break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
