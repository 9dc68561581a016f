/*
 * Shows a paged gift picker for a live room, filled from the fragment arguments or from a network
 * request, and lets the user pick a gift and a count, then send it or open recharge. onViewCreated
 * runs four steps in a fixed order: views are bound first, click listeners need those views, and
 * the pager adapter must exist before initData may call setViewPagerData. Gifts are split into
 * pages of 10 in a ViewPager, each page a 5-column grid. Tapping a gift updates the shared
 * selectedGift, giftNumber and highlight state. The result is reported through a
 * GiftActionListener set with setListener.
 */
package com.zy.gamapp.ui.live.fragment;

import app.adapter.GiftListAdapter;
import app.adapter.ImagePagerAdapter;
import app.pay.RechargeConfig;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.gamapp.databinding.LiveGiftDataViewBinding;
import com.zy.gamapp.dialogs.GiftNumberDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftListNumberBean;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.live.ShowLiveAudienceActivity;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import anim.PulseInterpolator;

import anim.AnimPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import androidx.core.content.res.ResourcesCompat;

/**
 * Fragment that owns the pager, selection and count state; its host receives every user action
 * through listener, which may be null until setListener is called.
 */
public class LiveGiftFragment extends BaseFragment<LiveGiftDataViewBinding, BasePresenter> {
    /**
     * Column count for each page grid; with 2 rows this matches the page size of 10 used by the
     * paging arithmetic below.
     */
    public final int columnCount = 5;
    public final int rowCount = 2;

    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public TextView retryText, rechargeText, sendGiftText, giftNumText, balanceText;
    public GiftActionListener listener;
    public ViewPager giftViewPager;
    public GiftIndicatorView giftIndicator;
    /**
     * Last gift resource received; close rate, gift number map and balance are all read from it,
     * so selection callbacks expect it to be set.
     */
    public GiftResourceResponse response;

    public RelativeLayout bottomLayout;
    public AnimatorSet animatorSet;
    public ImageView selectedImage;
    public String anchorId, liveId;//主播UserId
    public LinearLayout selectedLayout;

    public final ArrayList<View> pageViews = new ArrayList<>();
    public ImagePagerAdapter pagerAdapter;
    public GiftListAdapter selectedAdapter, pageAdapter;

    /**
     * Index of the page shown before the latest page change, passed to the indicator as the "from"
     * page.
     */
    public int currentPage = 0;//礼物列表当前页面
    public GiftListBean selectedGift;//选中的礼物
    public int giftNumber = 1;//礼物展示的数量

    /**
     * Position of the last selected gift within its own page, not within the full list.
     */
    public int selectedIndex = -1;
    public GiftNumberDialog numberDialog;
    public List<GiftListNumberBean> numberList;

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_gift_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initListener uses views found here, and initData can call
        // setViewPagerData, which needs the pagerAdapter created by initViewPager.
        initView(view);
        initListener();
        initViewPager();
        initData();
    }

    public final void initView(View rootView) {
        giftViewPager = rootView.findViewById(R.id.giftViewPager);
        giftIndicator = rootView.findViewById(R.id.giftIndicator);
        balanceText = rootView.findViewById(R.id.tvBalance);
        rechargeText = rootView.findViewById(R.id.tvRecharge);
        sendGiftText = rootView.findViewById(R.id.tvSendGift);
        errorLayout = rootView.findViewById(R.id.rlError);
        progressBar = rootView.findViewById(R.id.progressBar);
        retryText = rootView.findViewById(R.id.tvRequest);
        giftNumText = rootView.findViewById(R.id.tvGiftNum);
        bottomLayout = rootView.findViewById(R.id.rlBottom);
        giftNumber = 1;
        // The count label starts at 1 so that it matches giftNumber.
        if (this.giftNumText != null)
            this.giftNumText.setText(giftNumber + "");
    }

    public final void initListener() {
        rechargeText.setOnClickListener(this::onRechargeClick);
        sendGiftText.setOnClickListener(this::onSendGiftClick);
        // One builder is created per view and reused for every popup, anchored to the count label.
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .watchView(giftNumText);
        giftNumText.setOnClickListener(v -> {
            showNumberPopup(builder, v);
        });
    }

    private void onRechargeClick(View v) {
        //跳转充值
        DialogHelper.getInstance().showRechargeDialog(getContext(), "LIVE", RechargeConfig.INSTANCE.getRequiredDiamond());
        listener.dismiss();
    }

    private void onSendGiftClick(View v) {
        if (selectedGift == null) {
            return;
        }
        // A gift with no free uses left and a default free count of at least 3 is not sent; a
        // toast is shown instead.
        if (selectedGift.getFreeNum() == 0 && selectedGift.getDefaultFreeNum() >= 3) {
            ToastUtil.toastShortMessage("\u6bcf\u89c2\u770b2\u5206\u949f\u53ef\u514d\u8d39\u83b7\u5f971\u6735");
            return;
        }
        //发送礼物
        if (null != listener)
            listener.sendGift(selectedGift, giftNumber);
    }


    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator animates from the old page to the new one, so currentPage is
                // updated only after playBy has read it.
                giftIndicator.playBy(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            GiftResourceResponse response = (GiftResourceResponse) bundle.getSerializable("data");
            liveId = bundle.getString("liveId");
            anchorId = bundle.getString("anchorId");
            selectedGift = (GiftListBean) bundle.getSerializable("gift");
            // When the arguments carry a gift list, it is used directly and no request is made;
            // otherwise the list is fetched with the full loading overlay.
            if (response != null && response.getResponseBean().getGiftList() != null) {
                this.response = response;
                errorLayout.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                setViewPagerData(response.getResponseBean().getGiftList());
                balanceText.setText(response.getResponseBean().getDiamond() + "");
            } else {
                getGiftData(false);
            }
        } else {
            getGiftData(false);
        }
        // When the anchor is the signed-in user, the bottom bar with balance, recharge and send is
        // hidden.
        if (!TextUtils.isEmpty(anchorId) && anchorId.equals(UserInfo.getInstance().getUserId())) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the gift resource; with isBackground true, no overlay is shown and the pages are not
     * rebuilt, and only the balance, the activity copy and the effect preloads are refreshed.
     */
    public void getGiftData(boolean isBackground) {
        if (!isBackground)
            errorLayout.setVisibility(View.VISIBLE);
        Map<String, Object> params = new ArrayMap<>();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 5);
        params.put("liveId", liveId);
        params.put("showPositions", 1);
        NetUtils.requestLiveData(this, 20, "gift", params, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse response) {
                LiveGiftFragment.this.response = response;
                // The activity receives the response even when its gift list is empty, because
                // this runs before the size check.
                updateActivityData();
                errorLayout.setVisibility(View.GONE);
                retryText.setVisibility(View.GONE);
                if (response.getResponseBean() != null && response.getResponseBean().getGiftList() != null && response.getResponseBean().getGiftList().size() > 0) {
                    if (!isBackground)
                        setViewPagerData(response.getResponseBean().getGiftList());
                    balanceText.setText(response.getResponseBean().getDiamond() + "");
                    // Each gift's effect is preloaded on success, including background refreshes.
                    preloadEffects(response.getResponseBean().getGiftList());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (!isBackground) {
                    progressBar.setVisibility(View.GONE);
                    retryText.setVisibility(View.VISIBLE);
                    // Retry is offered only for foreground loads; a failed background refresh
                    // leaves the current pages as they are.
                    retryText.setOnClickListener(this::retryLoad);
                }
            }

            private void retryLoad(View v) {
                progressBar.setVisibility(View.VISIBLE);
                retryText.setVisibility(View.GONE);
                // Retry is always a foreground load, so the overlay and pages behave as on first
                // open.
                getGiftData(false);
            }
        });
    }

    public final void setViewPagerData(List<GiftListBean> giftList) {
        if (getContext() == null) {
            return;
        }
        // Pages are rebuilt on every call; pageViews is cleared first, so a second call replaces
        // the old pages.
        int pagerCount = getPagerCount(giftList);
        // The page and slot of the preselected gift are computed before the pages are built, so
        // the matching page adapter can be kept below.
        int[] position = findPosition(giftList, selectedGift);
        pageViews.clear();
        for (int i = 0; i < pagerCount; i++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View pageView = inflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = pageView.findViewById(R.id.giftRecyclerView);
            // Items are copied per page, so a click position indexes this page's list. For
            // example, 23 gifts give page 2 the indices 20 to 22.
            List<GiftListBean> pageItems = new ArrayList<>(giftList.subList(i * 10, Math.min((i + 1) * 10, giftList.size())));
            // 设置每页的 RecyclerView
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columnCount));
            GiftListAdapter adapter = new GiftListAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setList(pageItems);
            // Only the adapter of the page holding the preselected gift is kept, for the delayed
            // click below.
            if (i == position[0]) {
                pageAdapter = adapter;
            }
            adapter.setOnItemClickListener((a, view, p) -> onGiftSelected(adapter, pageItems, a, view, p));
            adapter.setListener(new GiftListAdapter.GiftUpdateListener() {
                @Override
                public void giftUpdate() {
                    if (pagerAdapter != null) {
                        // A gift update inside any page refreshes the whole pager adapter.
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            });
            pageViews.add(recyclerView);
        }
        giftIndicator.init(getPagerCount(giftList));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // The pager jumps straight to the page of the preselected gift, which is page 0 when none
        // was given.
        giftViewPager.setCurrentItem(position[0]);
        if (pageAdapter != null) {
            // The click is posted so the grid has laid out its children before getChildAt is read.
            giftViewPager.post(() -> scrollToSelected(position));
        }
    }

    private void scrollToSelected(int[] position) {
        // Clicking the child at the saved slot runs the same selection handling as a user tap,
        // which restores the preselected gift with its highlight and animation.
        View view = pageAdapter.getRecyclerView().getChildAt(position[1]);
        if (view != null)
            view.performClick();
    }

    /**
     * Returns {page, slot} for a gift in pages of 10. For example, index 23 gives {2, 3}, and a
     * null gift gives {0, 0}.
     */
    public final int[] findPosition(List<GiftListBean> giftList, GiftListBean gift) {
        if (gift != null) {
            int index = giftList.indexOf(gift);
            return new int[]{index / 10, index % 10};
        } else {
            return new int[]{0, 0};
        }
    }

    private void onGiftSelected(GiftListAdapter adapter, List<GiftListBean> pageItems, BaseQuickAdapter<?, ?> a, View view, int position) {
        // Only one pulse runs at a time; the previous set repeats forever, so it must be
        // cancelled.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        selectedImage = (ImageView) adapter.getViewByPosition(position, R.id.tvGift);
        // Both scale axes pulse between 0.9 and 1.1 with no end, on a 2000 ms cycle shaped by
        // PulseInterpolator.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(selectedImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f);
        translationX.setRepeatCount(ValueAnimator.INFINITE);
        translationY.setRepeatCount(ValueAnimator.INFINITE);
        // 创建 AnimatorSet 并添加动画到集合中
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX, translationY); // 同时播放多个动画
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new PulseInterpolator());
        animatorSet.start();

        // 选中效果
        if (selectedLayout != null) {
            // The highlight moves: the old item's layout is deselected before the new one is
            // selected.
            selectedLayout.setSelected(false);
        }
        selectedLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedLayout.setSelected(true);
        // Picking a different gift resets the count to 1, while tapping the same gift again keeps
        // the chosen count. The reset happens before the listener is told, so it gets the new
        // count.
        if (selectedGift != null && selectedGift.getId() != pageItems.get(position).getId()) {
            giftNumText.setText("1");
            giftNumber = 1;
        }
        selectedGift = pageItems.get(position);
        if (listener != null) {
            listener.showBanner(selectedGift);
            // The close rate is read from response, so response must already be set when a gift is
            // tapped.
            double closeRate = response.getResponseBean().getCloseRate();
            listener.changeCloseNum(selectedGift, giftNumber, closeRate);
        }
        // The clicked page's adapter is kept so onStop can force it to update.
        selectedAdapter = (GiftListAdapter) a;
        this.selectedIndex = position;
    }

    /**
     * Sends the current selection again to the host as banner and close-count updates; it does
     * nothing when no gift is selected.
     */
    public void getBannerUrl() {
        if (selectedGift != null) {
            listener.showBanner(selectedGift);
            listener.changeCloseNum(selectedGift, giftNumber, response.getResponseBean().getCloseRate());
        }
    }

    /***
     * 显示礼物数量popup
     */
    private void showNumberPopup(XPopup.Builder builder, View v) {
        if (this.selectedGift == null) {
            return;
        }
        // The list holds one entry per ID in the gift's number ID list, looked up in the
        // response's number map; when either is missing, the list stays empty.
        this.numberList = new ArrayList<>();
        if (this.selectedGift != null) {
            this.numberList.clear();
            List<String> numberIds = this.selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> giftNumberMap = this.response != null && this.response.getResponseBean() != null
                    ? this.response.getResponseBean().getGiftNumberMap() : null;
            if (numberIds != null && giftNumberMap != null) {
                for (String numberId : numberIds) {
                    GiftListNumberBean bean = giftNumberMap.get(numberId);
                    numberList.add(bean);
                }
            }
        }
        // The dialog is created once and reused; later opens pass in the new list through
        // setNumberBeanList.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberList, numberBean -> {
                onNumberSelected(numberBean);
            });
        }
        Drawable upDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        // While the popup is open, the label shows the down arrow, and the dismiss callback sets
        // the normal arrow back.
        this.giftNumText.setCompoundDrawables(null, null, upDrawable, null);
        numberDialog.dismissWith(this::restoreArrowDrawable);
        // selectedGift is set here, since the popup is not opened before any gift is selected.
        numberDialog.setShowRggTag(selectedGift.getGiftFunction().contains("7"));
        numberDialog.setGiftNumber(selectedGift.getComboTriggerCount());
        numberDialog.setNumberBeanList(numberList);
        // The popup opens with no drag, no shadow and no animation, offset 65 dp left and 20 dp
        // down from the watched label.
        builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(numberDialog).show();
    }

    private void restoreArrowDrawable() {
        // The dismiss callback can run after the fragment is detached, so without a context the
        // arrow is left unchanged.
        if (getContext() == null) {
            return;
        }
        Drawable upDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.zentetec_ic_gift_arrow, null);
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        this.giftNumText.setCompoundDrawables(null, null, upDrawable, null);
    }

    private void onNumberSelected(GiftListNumberBean numberBean) {
        // The count comes from the bean's number string, and the label and the host's close count
        // are updated to match.
        giftNumber = Integer.parseInt(numberBean.getNumber());
        giftNumText.setText(giftNumber + "");
        if (listener != null) {
            listener.changeCloseNum(selectedGift, giftNumber, response.getResponseBean().getCloseRate());
        }
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    /**
     * Number of pages of 10 (rounding up): for example, 23 gifts give 2 full pages plus 1, so 3;
     * 20 gifts give 2; a null or empty list gives 0.
     */
    public final int getPagerCount(List<GiftListBean> giftList) {
        if (giftList != null && giftList.size() > 0) {
            int mod = giftList.size() % 10;
            int divide = giftList.size() / 10;
            return mod != 0 ? divide + 1 : divide;
        } else {
            return 0;
        }
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks to the host: sending with a count, closing the panel, showing a gift banner, and
     * updating the close count from a gift, count and rate.
     */
    public interface GiftActionListener {
        void sendGift(GiftListBean gift, int number);

        void dismiss();

        void showBanner(GiftListBean gift);

        void changeCloseNum(GiftListBean gift, int number, double rate);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pulse repeats forever, so it is stopped when the view goes away.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Packs the arguments; initData reads "data", "liveId", "anchorId" and "gift" from them.
     */
    public static LiveGiftFragment newInstance(GiftResourceResponse giftResource, GiftListBean gift, String liveId, String anchorId, boolean isRggStream) {
        LiveGiftFragment fragment = new LiveGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", giftResource);
        bundle.putString("liveId", liveId);
        bundle.putString("anchorId", anchorId);
        bundle.putSerializable("gift", gift);
        bundle.putBoolean("bundle_rich_seats", isRggStream);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void preloadEffects(List<GiftListBean> giftList) {
        if (giftList == null) {
            return;
        }
        for (int i = 0; i < giftList.size(); i++) {
            // Passes each gift's effect URL and MD5 key to the shared animation player for
            // loading.
            AnimPlayerManager.getInstance().loadEffect(giftList.get(i).getEffectImgUrl(), giftList.get(i).getMd5Key());
        }
    }

    /***
     * 把礼物资源交给观众端直播页
     */
    public final void updateActivityData() {
        if (getActivity() == null) {
            return;
        }
        // Only a ShowLiveAudienceActivity host receives the gift resource; any other host is
        // skipped.
        if(getActivity() instanceof ShowLiveAudienceActivity){
            ((ShowLiveAudienceActivity)getActivity()).setGiftResource(response);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (selectedAdapter != null) {
            // Marks the last selected page's adapter for a forced update.
            selectedAdapter.setForceUpdate(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The infinite pulse is cancelled here as well as in onDestroyView.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

}
