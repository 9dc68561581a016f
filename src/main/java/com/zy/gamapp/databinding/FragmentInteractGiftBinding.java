/*
 * Gives typed access to the gift panel layout fragment_interact_gift under a RelativeLayout root:
 * a gift indicator and pager, a progress bar, two containers and five text views. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere. bind looks the ten
 * children up in a fixed order and stops at the first one absent, so a binding exists only when
 * all of them were found, and its public fields are final.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInteractGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout as its last step.
   */
  private final android.widget.RelativeLayout rootView;

  /**
   * The found view is cast to this type at assignment in bind, so a different class under
   * giftIndicator fails there with ClassCastException, not with the missing-ID error.
   */
  public final com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView giftIndicator;

  public final androidx.viewpager.widget.ViewPager giftViewPager;

  public final android.widget.ProgressBar progressBar;

  public final android.widget.RelativeLayout rlBottom;

  public final android.widget.RelativeLayout rlError;

  public final android.widget.TextView tvBalance;

  public final android.widget.TextView tvGiftNum;

  public final android.widget.TextView tvRecharge;

  public final android.widget.TextView tvRequest;

  public final android.widget.TextView tvSendGift;

  private FragmentInteractGiftBinding(android.widget.RelativeLayout rootView,
      com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView giftIndicator,
      androidx.viewpager.widget.ViewPager giftViewPager, android.widget.ProgressBar progressBar,
      android.widget.RelativeLayout rlBottom, android.widget.RelativeLayout rlError,
      android.widget.TextView tvBalance, android.widget.TextView tvGiftNum,
      android.widget.TextView tvRecharge, android.widget.TextView tvRequest,
      android.widget.TextView tvSendGift) {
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
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentInteractGiftBinding inflate(LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params are used.
    return inflate(inflater, null, false);
  }

  public static FragmentInteractGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so bind receives the layout's own
    // root rather than the parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_interact_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInteractGiftBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.giftIndicator;
      com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView giftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (giftIndicator == null) {
        break missingId;
      }

      id = R.id.giftViewPager;
      androidx.viewpager.widget.ViewPager giftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giftViewPager == null) {
        break missingId;
      }

      // The progress bar and the error container are required like every other child; bind has no
      // optional lookups.
      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      android.widget.RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlError;
      android.widget.RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      android.widget.TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      android.widget.TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      android.widget.TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      android.widget.TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      android.widget.TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      // Only reached once all ten lookups found a view.
      return new FragmentInteractGiftBinding((android.widget.RelativeLayout) rootView, giftIndicator, giftViewPager, progressBar, rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
    }
    // getResourceName gives a name such as package:id/tvRecharge when tvRecharge is missing,
    // making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
