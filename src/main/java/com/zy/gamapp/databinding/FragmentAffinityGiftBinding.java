/*
 * Gives typed access to the ten views of the fragment_affinity_gift layout using plain view
 * binding. The ids and view types match those of the gift panel data binding. Both inflate
 * overloads end in bind. bind looks up each id under the root in a fixed order, then either builds
 * the holder with all ten views or throws, naming the first id that was not found.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAffinityGiftBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftIndicatorView giftIndicator;

  @NonNull
  public final ViewPager giftViewPager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSendGift;

  private FragmentAffinityGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftIndicatorView giftIndicator, @NonNull ViewPager giftViewPager,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlError, @NonNull TextView tvBalance, @NonNull TextView tvGiftNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvRequest, @NonNull TextView tvSendGift) {
    this.rootView = rootView;
    this.giftIndicator = giftIndicator;
    this.giftViewPager = giftViewPager;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlError = rlError;
    this.tvBalance = tvBalance;
    this.tvGiftNum = tvGiftNum;
    this.tvRecharge = tvRecharge;
    this.tvRequest = tvRequest;
    this.tvSendGift = tvSendGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate, while
    // parent still provides layout parameters. Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_affinity_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityGiftBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so a failed lookup's break leaves that
    // id for the error message.
    int id;
    missingId: {
      id = R.id.giftIndicator;
      // The cast assumes the view under this id is a GiftIndicatorView. A different type throws
      // ClassCastException rather than the missing-view error.
      GiftIndicatorView giftIndicator = (GiftIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.giftViewPager;
      // Lookups run in alphabetical order of field names. If giftIndicator is found but
      // giftViewPager is not, the exception names giftViewPager and the remaining ids are never
      // checked.
      ViewPager giftViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlError;
      RelativeLayout rlError = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field of the new holder is non-null.
      return new FragmentAffinityGiftBinding((RelativeLayout) rootView, giftIndicator, giftViewPager,
          progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
