/*
 * Binds the dialog_intimacy_achievement layout, whose root is a LinearLayout, to a content label,
 * an image view and two circular head images. Both inflate overloads funnel into bind, which looks
 * up each required child once and either returns a fully filled instance or throws naming the
 * first absent view.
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
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogIntimacyAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final CircleImageView leftHead;

  @NonNull
  public final CircleImageView rightHead;

  private DialogIntimacyAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView gifIv, @NonNull CircleImageView leftHead,
      @NonNull CircleImageView rightHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.gifIv = gifIv;
    this.leftHead = leftHead;
    this.rightHead = rightHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching is wanted, so that bind
    // always receives the layout root itself; addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_intimacy_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyAchievementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first, so when gif_iv and right_head are both
    // missing the break leaves with gif_iv's id.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.gif_iv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.left_head;
      CircleImageView leftHead = ViewBindings.findChildViewById(rootView, id);
      if (leftHead == null) {
        break missingId;
      }

      id = R.id.right_head;
      CircleImageView rightHead = ViewBindings.findChildViewById(rootView, id);
      if (rightHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogIntimacyAchievementBinding((LinearLayout) rootView, contentTv, gifIv,
          leftHead, rightHead);
    }
    // Resolves the id to a resource name, which is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
