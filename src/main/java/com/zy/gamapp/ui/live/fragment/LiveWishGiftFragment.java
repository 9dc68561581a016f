/*
 * Fetches the gift list from the network and shows it as pages of 10-gift grids in a ViewPager
 * with a page indicator. The user picks one gift and a quantity, and the choice goes to a
 * host-supplied GiftSender. onViewCreated wires the buttons, creates the pager adapter, then
 * requests data. On success, setViewPagerData builds one RecyclerView grid per page and posts a
 * simulated tap on the first gift. Selecting a gift starts an endless pulse on its image and moves
 * the selected state there. Save sends selectedGift with giftNumber, while the custom-number
 * dialog sends its own number and leaves giftNumber unchanged.
 */
package com.zy.gamapp.ui.live.fragment;

import app.adapter.GiftListAdapter;
import app.adapter.ImagePagerAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.LiveWishGiftDataBinding;
import com.zy.gamapp.dialogs.NumberInputDialog;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.popmanager.PopCallback;

import anim.PulseInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LiveWishGiftFragment extends BaseFragment<LiveWishGiftDataBinding, BasePresenter> {
    public ImagePagerAdapter giftPagerAdapter;
    /**
     * Together with rowCount this gives 5 columns by 2 rows, so 10 gifts per page.
     */
    public final int spanCount = 5;
    public final int rowCount = 2;

    /**
     * Holds one view per page for giftPagerAdapter; cleared and refilled on each successful load.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();
    /**
     * The page the indicator last moved to, used as the "from" index of the next move.
     */
    public int currentPage = 0;
    public GiftListBean selectedGift;
    public GiftSender giftSender;
    /**
     * Starts at 10, the same value onNumber10Click sets; only the preset buttons change it.
     */
    public int giftNumber = 10;
    public GiftListAdapter currentAdapter;
    public GiftListAdapter firstPageAdapter;
    /**
     * The selected gift's index within its own page, not within the whole list; -1 before any
     * selection.
     */
    public int selectedPosition = -1;
    public LinearLayout selectedLayout;
    public ImageView selectedImage;
    /**
     * At most one pulse runs: it is cancelled before a new selection starts one, and again in
     * onDestroy.
     */
    public AnimatorSet pulseAnimator;

    public static LiveWishGiftFragment newInstance() {
        LiveWishGiftFragment fragment = new LiveWishGiftFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_wish_gift_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewPager must run before initData, because the success callback uses
        // giftPagerAdapter.
        initListener();
        initViewPager();
        initData();
    }

    public final void initData() {
        requestGiftList();
    }

    /**
     * 获取礼物列表
     */
    public void requestGiftList(){

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("isAddFriend", 0);
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("showPositions", 1);
        // getContext() is cast to FragmentActivity, so the fragment has to be attached to one when
        // the request starts.
        NetUtils.requestLiveData((FragmentActivity) getContext(), 55, "gift", map, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {

                // On failure the progress bar gives way to a retry view. Tapping it shows the
                // progress bar again and repeats the request; each failure installs a fresh
                // listener.
                dataBinding.progressBar.setVisibility(View.GONE);
                dataBinding.tvRequest.setVisibility(View.VISIBLE);

                dataBinding.tvRequest.setOnClickListener(v->{
                    dataBinding.progressBar.setVisibility(View.VISIBLE);
                    dataBinding.tvRequest.setVisibility(View.GONE);
                    requestGiftList();
                });
            }
            @Override
            public void onSuccess(GiftResourceResponse response) {
                dataBinding.rlError.setVisibility(View.GONE);
                dataBinding.tvRequest.setVisibility(View.GONE);
                // A missing or empty gift list leaves the existing pages as they are.
                if(response.getResponseBean()!=null && response.getResponseBean().getGiftList()!=null &&
                        response.getResponseBean().getGiftList().size()>0) {
                    List<GiftListBean> giftList = response.getResponseBean().getGiftList();
                    setViewPagerData(giftList);
                }
            }
        });

    }

    /**
     * Number of pages needed for the list, spanCount * rowCount gifts per page.
     */
    public final int getPagerCount(List<GiftListBean> giftList) {
        if (giftList == null || giftList.size() <= 0) {
            return 0;
        }
        // For 23 gifts: 23 % 10 = 3 and 23 / 10 = 2, so a partial page is added, giving 3 pages;
        // 20 gifts give exactly 2.
        int remain = giftList.size()%(spanCount*rowCount);
        int result = giftList.size()/(spanCount*rowCount);
        return remain == 0 ? result: result+1;
    }

    public final void initListener() {

        dataBinding.tvSave.setOnClickListener(this::onSaveClick);

        dataBinding.tvNumber10.setOnClickListener(this::onNumber10Click);

        dataBinding.tvNumber20.setOnClickListener(this::onNumber20Click);

        dataBinding.tvNumber100.setOnClickListener(this::onNumber100Click);

        dataBinding.tvNumberCustomize.setOnClickListener(new DebouncedClickListener(this::showCustomNumberDialog));
    }

    private void onSaveClick(View v) {
        // With no sender set, the tap does nothing.
        if (giftSender == null) {
            return;
        }

        // Passes selectedGift as it stands, which is whatever onGiftSelected last stored.
        giftSender.sendGift(selectedGift, giftNumber);
    }

    private void onNumber10Click(View v) {
        // The tapped preset gets the highlight background and text colour, and the other two
        // presets are reset; the 20 and 100 handlers follow the same pattern.
        giftNumber = 10;
        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#FD507D"));

        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#D9FFFFFF"));


    }

    private void onNumber20Click(View v) {
        giftNumber = 20;
        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#FD507D"));

        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#D9FFFFFF"));

    }

    private void onNumber100Click(View v) {
        giftNumber = 100;
        dataBinding.tvNumber100.setBackgroundColor(Color.parseColor("#14FFFFFF"));
        dataBinding.tvNumber100.setTextColor(Color.parseColor("#FD507D"));

        dataBinding.tvNumber20.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber20.setTextColor(Color.parseColor("#D9FFFFFF"));
        dataBinding.tvNumber10.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        dataBinding.tvNumber10.setTextColor(Color.parseColor("#D9FFFFFF"));
    }

    public NumberInputDialog numberInputDialog;

    /**
     * Returns early while a dialog is already open; the DebouncedClickListener wrapper also
     * filters rapid taps.
     */
    private void showCustomNumberDialog(View view) {
        if (numberInputDialog != null && numberInputDialog.isShowing()) {
            return;
        }

        numberInputDialog = new NumberInputDialog(getContext());
        numberInputDialog.setCallback(new PopCallback<Integer>() {
            @Override
            public void define(Integer number) {
                // The dialog's number is sent directly; giftNumber and the preset highlights stay
                // unchanged.
                if (giftSender == null) {
                    return;
                }

                giftSender.sendGift(selectedGift, number);
            }

            @Override
            public void cancel() {
                PopCallback.super.cancel();
            }

            @Override
            public void dialogDismiss() {
                PopCallback.super.dialogDismiss();
            }
        });
        numberInputDialog.show();
    }


    /**
     * Bound once per page with that page's adapter and sublist, so position indexes that sublist.
     */
    private void onGiftSelected(GiftListAdapter currentAdapter, List<GiftListBean> page, BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
        if (pulseAnimator != null) {
            pulseAnimator.cancel(); // 先取消之前的动画
        }

        // The image for the tapped cell comes from the page adapter by position, so the pulse runs
        // on the cell that was tapped.
        ImageView imageView = (ImageView) currentAdapter.getViewByPosition(position, R.id.tvGift);
        selectedImage = imageView;

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.9f, 1.1f);

        // Both axes repeat forever, with each cycle taking 2000 ms, until the next selection or
        // onDestroy cancels them.
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        // 使用 AnimatorSet 组合动画
        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY);
        pulseAnimator.setDuration(2000);
        pulseAnimator.setInterpolator(new PulseInterpolator());
        pulseAnimator.start();


        // Clears the previous cell's selected state even when it sits on another page.
        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }

        this.selectedLayout = (LinearLayout) currentAdapter.getViewByPosition(position, R.id.llSelect);
        this.selectedLayout.setSelected(true);
        selectedGift = page.get(position);
        // Stored for onStop, which flags this adapter.
        this.currentAdapter = (GiftListAdapter) quickAdapter;
        this.selectedPosition = position;
    }


    public final void initViewPager() {
        giftPagerAdapter = new ImagePagerAdapter();
        dataBinding.giftViewPager.setAdapter(giftPagerAdapter);
        dataBinding.giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Animates the indicator from the recorded page to the new one, then records the
                // new page.
                dataBinding.giftIndicator.playBy(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setViewPagerData(List<GiftListBean> giftList){
        int pageCount = getPagerCount(giftList);
        // pageViews is cleared first, so a second successful load replaces the pages already
        // there.
        pageViews.clear();
        for (int i = 0; i < pageCount; i++) {
            // The whole grid layout is inflated, but only its inner RecyclerView is added to
            // pageViews.
            View gridView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView giftRecyclerView = gridView.findViewById(R.id.giftRecyclerView);
            // For 23 gifts and i = 2, the slice runs from 20 to min(30, 23) = 23, giving 3 gifts.
            // Copying the slice keeps each page's list separate from giftList.
            List<GiftListBean> page = new ArrayList<>(giftList.subList(i*(spanCount * rowCount), Math.min((i + 1) * (spanCount * rowCount), giftList.size())));
            giftRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            GiftListAdapter adapter = new GiftListAdapter(R.layout.item_wish_gift_panel);
            giftRecyclerView.setAdapter(adapter);

            adapter.setList(page);

            // Remembers the first page's adapter for the auto-selection below; a later load
            // replaces it.
            if (i == 0) {
                firstPageAdapter = adapter;
            }

            // The lambda captures this page's adapter and list, so a tap resolves to the right
            // gift.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> onGiftSelected(adapter, page, quickAdapter, view, position));
            pageViews.add(giftRecyclerView);
        }

        // The indicator is sized with the same page count that built the pages.
        dataBinding.giftIndicator.init(getPagerCount(giftList));
        giftPagerAdapter.setViews(pageViews);
        giftPagerAdapter.notifyDataSetChanged();

        if (firstPageAdapter != null) {
            // Posting waits until the pager has laid out, so the first grid can have a child to
            // tap.
            dataBinding.giftViewPager.post(this::selectFirstGift);
        }

    }

    private void selectFirstGift() {
        // Takes the first child laid out in the first page's grid; with no child yet, no gift is
        // preselected.
        View view = firstPageAdapter.getRecyclerView().getChildAt(0);
        if (view != null) {
            // The simulated click goes through the item listener, so it runs onGiftSelected like a
            // real tap.
            view.performClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the endless pulse so it does not keep running after the fragment is gone.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    public void setGiftSender(GiftSender giftSender) {
        this.giftSender = giftSender;
    }

    /**
     * Implemented by the host and set through setGiftSender; both the save button and the
     * custom-number dialog call it.
     */
    public interface GiftSender {
        void sendGift(GiftListBean gift, int number);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flags the adapter of the last selected gift with setForceUpdate(true); nothing happens
        // if no gift was ever selected.
        if (currentAdapter != null) {
            currentAdapter.setForceUpdate(true);
        }
    }
}
