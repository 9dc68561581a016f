/*
 * Holds direct references to the views of the item_reply layout. A list row or screen can then set
 * the comment text, avatar, badges, time and the load-more row without repeated id lookups. Both
 * inflate overloads create the layout and hand its root to bind. bind looks up each required child
 * by id and stops at the first one not found, throwing a NullPointerException that names it.
 * Otherwise it builds the binding once, and every field stays fixed for the binding's lifetime.
 * The root must be a LinearLayout, and the replyRootView field is that same root object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView landlordTv;

  @NonNull
  public final LinearLayout loadMoreLl;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final TextView nicknameTv;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout replyRootView;

  @NonNull
  public final TextView timeTv;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull ImageView headIv, @NonNull ImageView ivOfficial, @NonNull TextView landlordTv,
      @NonNull LinearLayout loadMoreLl, @NonNull TextView loadMoreTv,
      @NonNull TextView nicknameTv, @NonNull LinearLayout replyRootView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.landlordTv = landlordTv;
    this.loadMoreLl = loadMoreLl;
    this.loadMoreTv = loadMoreTv;
    this.nicknameTv = nicknameTv;
    this.replyRootView = replyRootView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated for that container.
    // Attaching is done by hand below, and bind runs either way. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_tv;
      // Each lookup returns null when no child has the id. The checks run in this fixed order, so
      // with both comment_tv and head_iv missing only comment_tv is reported.
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.landlord_tv;
      TextView landlordTv = ViewBindings.findChildViewById(rootView, id);
      if (landlordTv == null) {
        break missingId;
      }

      id = R.id.load_more_ll;
      LinearLayout loadMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLl == null) {
        break missingId;
      }

      id = R.id.load_more_tv;
      TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after seven children have been found and before time_tv is checked.
      LinearLayout replyRootView = (LinearLayout) rootView;

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, commentTv, headIv, ivOfficial,
          landlordTv, loadMoreLl, loadMoreTv, nicknameTv, replyRootView, timeTv);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
