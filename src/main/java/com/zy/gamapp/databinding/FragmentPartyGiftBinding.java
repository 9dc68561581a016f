/*
 * Binds the fragment_party_gift layout to typed fields for its ten required child views. inflate
 * builds the tree from the layout resource, may add it to a parent, and passes the root to bind.
 * bind looks each child up by id in a fixed order and calls the private constructor only when all
 * of them are found. A missing child ends binding with a NullPointerException naming that
 * resource, so no instance ever holds a null field.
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

public final class FragmentPartyGiftBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot. bind's lookups search below this view, never the
     * view itself.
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

    /**
     * Reached only from bind. Five parameters share the TextView type, so swapping two of them in
     * the call would still compile but store the wrong view in a field.
     */
    private FragmentPartyGiftBinding(@NonNull RelativeLayout rootView, @NonNull GiftIndicatorView giftIndicator,
            @NonNull ViewPager giftViewPager, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBottom,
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

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
     * attached.
     */
    @NonNull
    public static FragmentPartyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPartyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, and the parent only supplies layout params. Attaching
        // separately keeps the return value as the layout's own root, since the inflater returns
        // the parent when it attaches.
        View root = inflater.inflate(R.layout.fragment_party_gift, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPartyGiftBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is kept for the error message.
        int id;
        // Example: if giftIndicator and giftViewPager are found but progressBar is not, the break
        // leaves id equal to R.id.progressBar, and rlBottom through tvSendGift are never looked
        // up. Code after the block runs only after a break, because the block's last statement
        // returns.
        missingId: {
            id = R.id.giftIndicator;
            GiftIndicatorView giftIndicator = (GiftIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (giftIndicator == null) {
                break missingId;
            }

            id = R.id.giftViewPager;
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

            // The RelativeLayout cast runs only after every lookup succeeds, so a root of another
            // type throws ClassCastException, not the missing-view error.
            return new FragmentPartyGiftBinding((RelativeLayout) rootView, giftIndicator, giftViewPager, progressBar,
                rlBottom, rlError, tvBalance, tvGiftNum, tvRecharge, tvRequest, tvSendGift);
        }
        // Resolves the numeric id to its full package:type/entry resource name, through the root's
        // Resources, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
