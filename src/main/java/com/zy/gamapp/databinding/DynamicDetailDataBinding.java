/*
 * Declares typed, non-null references to the views of the activity_dynamic_detail layout for use
 * with the data binding library, alongside static factories that inflate or bind that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each given the same layout id. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The class is abstract, so callers obtain
 * instances through these factories, and each view field is set once in the constructor and never
 * reassigned.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.gamapp.widgets.CustomRecyclerView;
import com.zy.gamapp.widgets.LabelsView;

public abstract class DynamicDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerFl;

  @NonNull
  public final ConstraintLayout commentCl;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentEysIv;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final TextView commentNumTv;

  @NonNull
  public final CustomRecyclerView commentRcv;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final TextView commentTotalNumTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final FrameLayout emojiFl;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final TextView gifNumTv;

  @NonNull
  public final LinearLayout giftLl;

  @NonNull
  public final CustomRecyclerView giftRcv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final CustomRecyclerView likeRcv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView selfGiftNumTv;

  @NonNull
  public final TextView selfGiftTitleTv;

  @NonNull
  public final TextView selfLikeNumTv;

  @NonNull
  public final TextView selfLikeTitleTv;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView timeAddressTv;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LabelsView topicTag;

  @NonNull
  public final View view1;

  /**
   * Stores each view exactly as passed, with no lookup or null check of its own, so resolving the
   * views from _root is up to whoever calls this constructor.
   */
  public DynamicDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, Banner banner, FrameLayout bannerFl, ConstraintLayout commentCl,
      EditText commentEt, ImageView commentEysIv, FrameLayout commentFl, ImageView commentIv,
      LinearLayout commentLl, TextView commentNumTv, CustomRecyclerView commentRcv,
      TextView commentTitleTv, TextView commentTotalNumTv, TextView commentTv,
      LinearLayout contentLl, TextView contentTv, FrameLayout emojiFl, ImageView emojiIv,
      ImageView gifIv, TextView gifNumTv, LinearLayout giftLl, CustomRecyclerView giftRcv,
      ImageView headIv, ImageView ivOfficial, ImageView likeIv, LinearLayout likeLl,
      TextView likeNumTv, CustomRecyclerView likeRcv, ImageView moreIv, TextView nicknameTv,
      TextView selfGiftNumTv, TextView selfGiftTitleTv, TextView selfLikeNumTv,
      TextView selfLikeTitleTv, TextView sendBtn, TextView timeAddressTv, LinearLayout topView,
      LabelsView topicTag, View view1) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // first, as Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.banner = banner;
    this.bannerFl = bannerFl;
    this.commentCl = commentCl;
    this.commentEt = commentEt;
    this.commentEysIv = commentEysIv;
    this.commentFl = commentFl;
    this.commentIv = commentIv;
    this.commentLl = commentLl;
    this.commentNumTv = commentNumTv;
    this.commentRcv = commentRcv;
    this.commentTitleTv = commentTitleTv;
    this.commentTotalNumTv = commentTotalNumTv;
    this.commentTv = commentTv;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.emojiFl = emojiFl;
    this.emojiIv = emojiIv;
    this.gifIv = gifIv;
    this.gifNumTv = gifNumTv;
    this.giftLl = giftLl;
    this.giftRcv = giftRcv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.likeNumTv = likeNumTv;
    this.likeRcv = likeRcv;
    this.moreIv = moreIv;
    this.nicknameTv = nicknameTv;
    this.selfGiftNumTv = selfGiftNumTv;
    this.selfGiftTitleTv = selfGiftTitleTv;
    this.selfLikeNumTv = selfLikeNumTv;
    this.selfLikeTitleTv = selfLikeTitleTv;
    this.sendBtn = sendBtn;
    this.timeAddressTv = timeAddressTv;
    this.topView = topView;
    this.topicTag = topicTag;
    this.view1 = view1;
  }

  @NonNull
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes beside it, this does not attach by hand: root and
    // attachToRoot are forwarded to inflateInternal, which passes them on to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dynamic_detail with the given component, and the
    // explicit type argument types the binding it returns as this class.
    return ViewDataBinding.<DynamicDetailDataBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DynamicDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the view is
    // returned unattached and without parent layout params.
    return ViewDataBinding.<DynamicDetailDataBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static DynamicDetailDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for view, and the
    // returned ViewDataBinding is cast to this type.
    return (DynamicDetailDataBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
