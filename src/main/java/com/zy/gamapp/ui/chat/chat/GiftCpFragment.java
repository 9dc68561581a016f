/*
 * Loads the user's CP gift list from the network, lays it out as ViewPager pages of 5×2 grids, and
 * reports the user's choices to a GiftActionListener. The selected gift, chosen count and last
 * response (selectedGift, giftNumber, giftResponse) are shared across the click, popup and
 * listener paths. onViewCreated must run initView first, because initListener, initViewPager and
 * getGiftData all use the views it finds. A gift passed through newInstance is preselected once
 * the pages are built, by finding its page and slot and simulating a click on that cell. Choosing
 * a gift or a count pushes banner and closeness updates to the listener; the send and recharge
 * buttons hand off to the listener and the recharge dialog.
 */
package com.zy.gamapp.ui.chat.chat;

import app.adapter.GiftListAdapter;
import app.adapter.ImagePagerAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.GiftCpDataBinding;
import com.zy.gamapp.dialogs.GiftNumberDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.CpBean;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftListNumberBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import anim.PulseInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.pay.RechargeConfig;

/**
 * Shows gift grid page, sends gift action and diamond recharge entry.
 */
public class GiftCpFragment extends BaseFragment<GiftCpDataBinding, BasePresenter> {
    /**
     * Implemented by the host so the fragment can show the CP partner and banners, update
     * closeness, close itself and send gifts without knowing about the dialog that contains it.
     */
    public interface GiftActionListener {
        /**
         * 展示cp用户
         *
         * @param bean
         */
        void showCp(CpBean bean);

        /**
         * Show selected gift Banner
         *
         * @param gift
         */
        void showBanner(GiftListBean gift);

        /**
         * Receives the chosen gift, the count and the response's closeRate; getBannerUrl passes a
         * null gift and a rate of 0 when there is no selection or no loaded data.
         */
        void changeCloseNum(GiftListBean gift, int num, double closeRate);

        /**
         * Dismiss the dialog.
         */
        void dismiss();

        /**
         * Callback to send the selected gift.
         *
         * @param gift selected gift.
         * @param num  selected gift number.
         */
        void sendGift(GiftListBean gift, int num);
    }

    /**
     * The gift goes into the arguments under "gift" and is read back in onViewCreated as the gift
     * to preselect; it may be null, which leaves nothing preselected.
     */
    public static GiftCpFragment newInstance(GiftListBean gift) {
        GiftCpFragment fragment = new GiftCpFragment();
        // Put arguments
        Bundle args = new Bundle();
        args.putSerializable("gift", gift);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * COLUMNS times ROWS gives 10 gifts per page, the same 10 that findPosition divides by.
     */
    public final int COLUMNS = 5;
    public final int ROWS = 2;
    /**
     * Holds one RecyclerView per page; setViewPagerData clears and refills it and hands it to
     * pagerAdapter.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Last selected page index, kept so the indicator can animate from the old page to the new
     * one.
     */
    public int currentPage = 0;
    /**
     * Count sent with the gift; it goes back to 1 when the view is built or a different gift is
     * picked.
     */
    public int giftNumber = 1;
    public ViewPager giftViewPager;
    public GiftIndicatorView indicator;
    public TextView balanceText;
    public TextView rechargeButton;
    public TextView sendGiftButton;
    public RelativeLayout errorLayout;
    public ProgressBar loadingBar;
    public TextView requestButton;
    public GiftResourceResponse giftResponse;
    public TextView giftNumberText;
    public List<GiftListNumberBean> numberBeanList;
    /**
     * pagerAdapter feeds pages to the ViewPager, while pageAdapter is the grid adapter of the page
     * holding the preselected gift.
     */
    public ImagePagerAdapter pagerAdapter;
    public GiftListAdapter pageAdapter;
    public GiftActionListener listener;
    public GiftListBean selectedGift;
    public GiftNumberDialog numberDialog;
    /**
     * The selected cell's frame and image, kept so the next click can clear the frame and move the
     * pulse.
     */
    public LinearLayout selectedLayout;
    public ImageView selectedImage;
    public AnimatorSet scaleAnimator;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            selectedGift = (GiftListBean) args.getSerializable("gift");
        }
        // find views.
        initView(view);
        // set listener.
        initListener();
        // init view pager
        initViewPager();
        // load gift data
        getGiftData(false);
    }

    /**
     * Maps the gift's index in the full list to {page, slot}, with 10 slots per page; for example
     * index 13 gives {1, 3}. A null gift, or one that indexOf cannot find, gives {0, 0}.
     */
    public final int[] findPosition(List<GiftListBean> giftBeanList, GiftListBean selectedGift) {
        int position[] = new int[2];
        if (selectedGift == null) {
            position[0] = 0;
            position[1] = 0;
            return position;
        }
        int pos = giftBeanList.indexOf(selectedGift);
        if (pos == -1) {
            position[0] = 0;
            position[1] = 0;
            return position;
        } else {
            position[0] = pos / 10;
            position[1] = pos % 10;
            return position;
        }
    }

    @Override
    public void bindPresenter() {

    }

    /**
     * The pulse animation repeats forever, so it is cancelled here or it would keep running after
     * the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    /**
     * Without a selection or loaded data the listener gets a closeness update with a null gift and
     * rate 0; otherwise it gets a banner for the selected gift.
     */
    public void getBannerUrl() {
        if (listener == null) {
            return;
        }
        if (selectedGift == null) {
            listener.changeCloseNum(null, giftNumber, 0);
            return;
        }
        if (giftResponse == null || giftResponse.getResponseBean() == null) {
            listener.changeCloseNum(null, giftNumber, 0);
            return;
        }
        listener.showBanner(selectedGift);
    }
    /**
     * A foreground load shows the error/loading layout and rebuilds the pages; a background load
     * (isBackground true) refreshes only the balance and CP partner and leaves the grid alone.
     */
    public void getGiftData(boolean isBackground) {
        if (!isBackground) {
            errorLayout.setVisibility(View.VISIBLE);
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 8);

        NetUtils.requestLiveData((FragmentActivity) getContext(), 230, "gift", params, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                // The callback may come after the host is destroyed; touching views then is
                // skipped. This relies on the context being a LifecycleOwner.
                if (getContext() == null || ((LifecycleOwner) getContext()).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                giftResponse = response;
                // The loading state is cleared before the empty check, so an empty or missing list
                // leaves blank pages rather than a spinner.
                errorLayout.setVisibility(View.GONE);
                requestButton.setVisibility(View.GONE);
                if (response.getResponseBean() == null || response.getResponseBean().getGiftList() == null || response.getResponseBean().getGiftList().size() <= 0) {
                    return;
                }
                if (!isBackground) {
                    setViewPagerData(response.getResponseBean().getGiftList());
                }
                balanceText.setText("" + response.getResponseBean().getDiamond());
                if (response.getResponseBean().getCpToUser() != null) {
                    // Only reached when the list is non-empty, so the CP partner is shown only
                    // when there are gifts.
                    listener.showCp(response.getResponseBean().getCpToUser());
                }
            }

            @Override
            public void onFailure(int error, String msg) {
                // Only a foreground load swaps the spinner for the retry button; a failed
                // background load changes nothing on screen.
                if (!isBackground) {
                    loadingBar.setVisibility(View.GONE);
                    requestButton.setVisibility(View.VISIBLE);
                    requestButton.setOnClickListener(this::retry);
                }
            }

            // Restores the spinner and hides the button before running a full foreground load
            // again.
            private void retry(View v) {
                loadingBar.setVisibility(View.VISIBLE);
                requestButton.setVisibility(View.GONE);
                getGiftData(false);
            }
        });
    }

    /**
     * Ceiling division by 10 gifts per page: 23 gifts give remainder 3, so 2 + 1 = 3 pages; 20
     * gifts give exactly 2.
     */
    public final int getPagerCount(List<GiftListBean> giftList) {
        if (giftList == null || giftList.size() <= 0) {
            return 0;
        }
        int count = giftList.size();
        int remainder = count % (COLUMNS * ROWS); // 取余
        int pagerCount;  // 页数
        if (remainder == 0) {
            pagerCount = count / (COLUMNS * ROWS);
        } else {
            pagerCount = count / (COLUMNS * ROWS) + 1;
        }
        return pagerCount;
    }

    public final void initListener() {
        rechargeButton.setOnClickListener(this::onRechargeClick);
        sendGiftButton.setOnClickListener(this::onSendGiftClick);
        // One builder is kept for every popup; watchView lets XPopup place the popup relative to
        // where the count text was touched.
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.watchView(giftNumberText);
        giftNumberText.setOnClickListener(v -> showNumberPopup(builder, v));
    }

    public final void initView(View view) {
        giftViewPager = view.findViewById(R.id.giftViewPager);
        indicator = view.findViewById(R.id.giftIndicator);
        balanceText = view.findViewById(R.id.tvBalance);
        rechargeButton = view.findViewById(R.id.tvRecharge);
        sendGiftButton = view.findViewById(R.id.tvSendGift);
        errorLayout = view.findViewById(R.id.rlError);
        loadingBar = view.findViewById(R.id.progressBar);
        requestButton = view.findViewById(R.id.tvRequest);
        giftNumberText = view.findViewById(R.id.tvGiftNum);
        giftNumber = 1;
        if (giftNumberText != null) {
            giftNumberText.setText("" + giftNumber);
        }
    }

    /**
     * The adapter starts with no pages; setViewPagerData supplies them after the data arrives.
     */
    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // playBy needs the old page, so currentPage is updated only after the call.
                indicator.playBy(currentPage, position); // 播放动画
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds one grid page per 10 gifts in pageViews, cleared first, as a new fragment view loads
     * again; the background reload skips it.
     */
    public final void setViewPagerData(final List<GiftListBean> giftList) {
        pageViews.clear();

        int pagerCount = getPagerCount(giftList);
        int[] position = findPosition(giftList, selectedGift);

        for (int i = 0; i < pagerCount; i++) {
            // Each page inflates its own grid layout with no parent, and only the RecyclerView
            // inside it is kept as the page view.
            RecyclerView giftListView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_gift_grid, null, false).findViewById(R.id.giftRecyclerView);
            // The slice is copied into its own list so each page's click handler indexes a
            // page-local list, where slot 0 is gift i*10.
            List<GiftListBean> gridViewList = new ArrayList<>(giftList.subList(i * COLUMNS * ROWS, Math.min((i + 1) * COLUMNS * ROWS, giftList.size())));
            giftListView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            GiftListAdapter giftListAdapter = new GiftListAdapter();
            giftListView.setAdapter(giftListAdapter);
            giftListAdapter.setList(gridViewList);
            // Keeps the adapter of the page that holds the preselected gift; restoreSelection
            // clicks its cells.
            if(i == position[0]){
                pageAdapter = giftListAdapter;
            }
            // The lambda captures this page's list and adapter, so itemPosition is always a slot
            // within the page.
            giftListAdapter.setOnItemClickListener((adapter, view, itemPosition) -> onGiftItemClick(gridViewList, giftListAdapter, adapter, view, itemPosition));
            pageViews.add(giftListView);
        }

        indicator.init(getPagerCount(giftList));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        giftViewPager.setCurrentItem(position[0]);
        if(pageAdapter!=null) {
            // Posting waits until the pages are laid out; before that, getChildAt in
            // restoreSelection would find no cell to click.
            giftViewPager.post(() -> {
                // The sublist starts at the selected page, so index position[1] in it is the same
                // gift as slot position[1] on that page.
                restoreSelection(position, giftList.subList(position[0] * COLUMNS * ROWS, giftList.size()));
            });
        }
    }

    /**
     * If the saved slot's gift is enabled it is clicked; if it is disabled, the page's first gift
     * is clicked instead, but only when that one is enabled. selectedGift is set before
     * performClick because onGiftItemClick rejects clicks while it is null.
     */
    private void restoreSelection(int[] position, List<GiftListBean> gridViewList) {
        giftViewPager.setCurrentItem(position[0]);
        View view = pageAdapter.getRecyclerView().getChildAt(position[1]);
        if(view!=null&&!gridViewList.get(position[1]).getDisable()){
            selectedGift = gridViewList.get(position[1]);
            view.performClick();
        }else if(view!=null&&gridViewList.get(position[1]).getDisable()){
            if(!gridViewList.get(0).getDisable()) {
                selectedGift = gridViewList.get(0);
                pageAdapter.getRecyclerView().getChildAt(0).performClick();
            }
        }
    }

    private void showNumberPopup(XPopup.Builder builder, View anchor) {
        // The list is rebuilt on every open from the selected gift's number ids, looked up in the
        // response's number map; with no gift or no data it stays empty.
        numberBeanList = new ArrayList<>();
        if (selectedGift != null && giftResponse != null) {
            numberBeanList.clear();
            List<String> numberIds = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> numberMap = giftResponse.getResponseBean().getGiftNumberMap();
            if (numberIds != null && numberMap != null) {
                for (String numberId : numberIds) {
                    GiftListNumberBean numberBean = numberMap.get(numberId);
                    numberBeanList.add(numberBean);
                }
            }
        }
        // The dialog is created once and reused; later opens only swap its list through
        // setNumberBeanList.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberBeanList, bean -> onNumberSelected(bean));
        }
        // The arrow points down while the popup is open, and the dismissWith callback turns it
        // back when the popup closes.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumberText.setCompoundDrawables(null, null, drawable, null);
        numberDialog.dismissWith(() -> {
            Drawable arrowDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.zentetec_ic_gift_arrow, null);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            giftNumberText.setCompoundDrawables(null, null, arrowDrawable, null);
        });
        numberDialog.setNumberBeanList(numberBeanList);
        BasePopupView popupView =
                builder.enableDrag(false)
                        .hasShadowBg(false)
                        .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                        .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .navigationBarColor(Color.BLACK)
                        .asCustom(numberDialog);
        popupView.show();
    }

    private void onGiftItemClick(List<GiftListBean> gridViewList, GiftListAdapter giftListAdapter, BaseQuickAdapter adapter, View view, int position) {
        // With no current selection the click is refused with a "not a CP yet" toast; a selection
        // comes from the arguments or from restoreSelection.
        if (selectedGift == null) {
            ToastUtil.toastShortMessage("当前未组成CP，无法赠送");
            return;
        }
        // Disabled gifts need a deeper CP relationship, so the click is refused before any state
        // changes.
        if (gridViewList.get(position) != null && gridViewList.get(position).getDisable()) {
            ToastUtil.toastShortMessage("CP关系深度未达到，无法赠送");
            return;
        }
        // Cancels the previous cell's pulse so that only one gift animates at a time.
        if(scaleAnimator!=null){
            scaleAnimator.cancel();
        } //动画
        selectedImage = (ImageView) giftListAdapter.getViewByPosition(position, R.id.tvGift);
        // Scales between 0.9 and 1.1 on both axes together, repeating forever with a 2000 ms
        // period, until the next click or onDestroy.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedImage,"scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f);
// 设置重复次数为无限循环
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
// 创建动画集合并同时播放缩放动画
         scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleX, scaleY);
// 设置动画时长
        scaleAnimator.setDuration(2_000);
// 设置插值器
        scaleAnimator.setInterpolator(new PulseInterpolator()); // 设置PulseInterpolator

        scaleAnimator.start();

        // Clears the old cell's frame before the new one is marked, so that only one frame is
        // selected.
        if(selectedLayout!=null) {
            selectedLayout.setSelected(false);
        }
        selectedLayout = (LinearLayout) giftListAdapter.getViewByPosition(position, R.id.llSelect);
        selectedLayout.setSelected(true); //选中框
        // Gifts are compared by id: picking a different gift resets the count to 1, while
        // re-clicking the same gift, as restoreSelection does, keeps the count.
        if (selectedGift != null && selectedGift.getId() != gridViewList.get(position).getId()) { //点击另一个礼品初始化
            giftNumberText.setText("1");
            giftNumber = 1;
        }
        selectedGift = gridViewList.get(position);
        if (listener != null) {
            listener.showBanner(selectedGift);
            // closeRate is read from giftResponse, which the success callback has already set
            // before any grid exists to click.
            listener.changeCloseNum(selectedGift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }

    private void onRechargeClick(View v) {
        // Opens the recharge dialog with the scene and required diamonds held in RechargeConfig,
        // then asks the listener to close the gift UI.
        DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        listener.dismiss();
    }

    private void onSendGiftClick(View v) {
        if (listener != null) {
            // selectedGift may still be null here; the listener receives it as it is, together
            // with the current count.
            listener.sendGift(selectedGift, giftNumber); // 触发发送礼物
        }
    }


    private void onNumberSelected(GiftListNumberBean bean) {
        // The count arrives as a string from the number bean and is parsed to an int before it is
        // shown and reported.
        giftNumber = Integer.parseInt(bean.getNumber());
        giftNumberText.setText("" + giftNumber);
        if (listener != null) {
            listener.changeCloseNum(selectedGift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_cp;
    }

}
