/*
 * Shows a paged grid of gifts fetched from the "gift" endpoint, lets the user pick a gift and a
 * quantity, and reports those choices to a GiftActionListener. onViewCreated reads the preselected
 * gift and scene from its arguments, binds the views and listeners, then calls getGiftData. On
 * success getGiftData stores giftResponse and, on a full load, builds one RecyclerView page per
 * ten gifts through setViewPagerData. Tapping a gift runs onGiftSelected, which updates the shared
 * gift and giftNumber fields that the send button, number popup and banner calls read.
 * giftResponse must be loaded before a gift is selected or a quantity changed, since both read its
 * close rate.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;
import com.zy.gamapp.databinding.VipKnapsackDataBinding;
import com.zy.gamapp.dialogs.GiftNumberDialog;
import com.zy.gamapp.helper.DialogHelper;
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
 * 礼物背包页
 */
public class VipKnapsackFragment extends BaseFragment<VipKnapsackDataBinding, BasePresenter> {

    public ViewPager giftPager;
    public GiftIndicatorView giftIndicator;
    public TextView balanceText;
    public TextView rechargeButton;
    public TextView sendGiftButton;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public TextView requestText;
    public TextView giftNumberText;
    public GiftListBean gift; // 选中的礼物
    public String showPosition = "1"; // 展示场景
    public String toUserId = ""; // 对方用户id
    //礼物数量列表
    public List<GiftListNumberBean> numberList;
    /**
     * Created on the first number popup and reused after that; its list is replaced each time the
     * popup opens.
     */
    public GiftNumberDialog numberDialog;
    /**
     * Last successful gift response; onGiftSelected, onNumberSelected and showNumberPopup read its
     * response bean.
     */
    public GiftResourceResponse giftResponse;

    public int giftNumber = 1; // 选中的礼物数量

    /**
     * Each page holds rows * columns = 10 gifts; getPagerCount, findPosition and setViewPagerData
     * all use this page size.
     */
    public final int columns = 5;
    public final int rows = 2;
    /**
     * RecyclerView pages handed to pagerAdapter and rebuilt by setViewPagerData.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();

    /**
     * Item layout currently marked as selected, kept so it can be unmarked when another gift is
     * tapped.
     */
    public LinearLayout selectedLayout;
    public ImageView giftImage;
    /**
     * Pulse animation on the selected gift icon; it repeats forever, so it is cancelled before
     * each new selection and in onDestroy.
     */
    public AnimatorSet animatorSet;
    public ImagePagerAdapter pagerAdapter;
    public int currentPage = 0;
    /**
     * Receives send, quantity, banner and dismiss events; the send and selection paths check it
     * for null.
     */
    public GiftActionListener listener;
    /**
     * Adapter of the page that holds the preselected gift, used by scrollToPosition to find the
     * item view to click.
     */
    public GiftListAdapter giftAdapter;

    /**
     * Callbacks through which the fragment hands the user's gift actions to its host.
     */
    public interface GiftActionListener {
        void sendGift(GiftListBean gift, int giftNum);

        /**
         * giftSwitch receives the response's close rate each time the gift or the count changes.
         */
        void changeCloseNum(GiftListBean gift, int giftNum, double giftSwitch);

        void showBanner(GiftListBean gift);

        void dismiss();
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_knapsack;
    }

    @Override
    public void bindPresenter() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pulse repeats infinitely, so it is stopped here to end with the fragment.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取传递数据
        Bundle arguments = getArguments();
        // Missing arguments keep the defaults: no preselected gift, scene "1" and an empty target
        // user. The steps below run in a fixed order because initListener and initViewPager use
        // views found by initView, and the data load needs pagerAdapter and the indicator ready.
        if (arguments != null) {
            gift = (GiftListBean) arguments.getSerializable("gift");
            showPosition = arguments.getString("showPosition");
            toUserId = arguments.getString("toUserId");
        }

        // 初始化view
        initView(view);

        // 事件处理
        initListener();

        // view pager
        initViewPager();

        // 获取礼物数据
        getGiftData(false);
    }

    public final void initView(View view) {
        giftPager = (ViewPager) view.findViewById(R.id.giftViewPager);
        giftIndicator = (GiftIndicatorView) view.findViewById(R.id.giftIndicator);
        balanceText = (TextView) view.findViewById(R.id.tvBalance);
        rechargeButton = (TextView) view.findViewById(R.id.tvRecharge);
        sendGiftButton = (TextView) view.findViewById(R.id.tvSendGift);
        errorLayout = (RelativeLayout) view.findViewById(R.id.rlError);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        requestText = (TextView) view.findViewById(R.id.tvRequest);
        giftNumberText = (TextView) view.findViewById(R.id.tvGiftNum);
        // Each new view starts at quantity 1, and the label shows it before any gift data arrives.
        giftNumber = 1;
        if (giftNumberText != null) {
            giftNumberText.setText("" + giftNumber);
        }
    }

    public final void initListener() {
        rechargeButton.setOnClickListener(this::onRechargeClick);
        sendGiftButton.setOnClickListener(this::onSendGiftClick);
        //点击显示数量弹框
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // The builder watches the quantity label so the popup is placed against it; the same
        // builder is reused on every click.
        builder.watchView(giftNumberText);
        giftNumberText.setOnClickListener(v -> showNumberPopup(builder, v));
    }

    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        giftPager.setAdapter(pagerAdapter);
        giftPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator gets the old and new page before currentPage is overwritten, so
                // playBy depends on this order.
                giftIndicator.playBy(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取礼物列表数据（加载礼物，特权及VIP礼物都用这个接口，差别是请求的参数）
     *
     * @param isRefresh true,刷新，只更新金额
     */
    public void getGiftData(boolean isRefresh) {
        // A full load shows the error/loading layout first; a refresh leaves the grid visible and
        // only updates the balance.
        if (!isRefresh) errorLayout.setVisibility(View.VISIBLE);
        int requestCode;
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Scenes "2" and "3" request privilege gifts with only a scene type; any other scene sends
        // the current user, the target user and a fixed gift type. Both branches then add
        // showPosition.
        if (showPosition.equals("2") || showPosition.equals("3")) {
            //特权礼物
            requestCode = 113;
            map.put("sceneGiftType", "livePrivilege");
        } else {
            requestCode = 1;
            //普通礼物
            map.put("isAddFriend", 0);
            map.put("userId", UserInfo.getInstance().getUserId());
            map.put("giftType", 2);
            map.put("toUserId", toUserId);
        }
        map.put("showPosition", showPosition);
        // 礼物请求接口
        NetUtils.requestData(this, requestCode, "gift", map, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse data) {
                // The host context is cast to LifecycleOwner; a destroyed host drops the response
                // without touching views or state.
                if (((LifecycleOwner) getContext()).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                giftResponse = data;
                errorLayout.setVisibility(View.GONE);
                requestText.setVisibility(View.GONE);
                // An empty or absent gift list leaves the balance and pages unchanged, though
                // giftResponse has already been replaced.
                if (null != data.getResponseBean()) {
                    if (null != data.getResponseBean().getGiftList() && data.getResponseBean().getGiftList().size() > 0) {
                        // Pages are built only on a full load, so a refresh keeps the current
                        // selection and pager position.
                        if (!isRefresh) {
                            setViewPagerData(data.getResponseBean().getGiftList());
                        }
                        // 更新余额
                        balanceText.setText(data.getResponseBean().getDiamond() + "");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Failures during a refresh are silent; a full load swaps the spinner for a
                // tappable retry text.
                if (!isRefresh) {
                    progressBar.setVisibility(View.GONE);
                    requestText.setVisibility(View.VISIBLE);
                    requestText.setOnClickListener(this::retryLoad);
                }
            }

            // A retry always does a full load and shows the spinner again while it waits.
            private void retryLoad(View view) {
                progressBar.setVisibility(View.VISIBLE);
                requestText.setVisibility(View.GONE);
                getGiftData(false);
            }
        });
    }

    /**
     * 计算显示几页礼物
     */
    public final int getPagerCount(List<GiftListBean> list) {
        // Example: 23 gifts at 10 per page give 23 / 10 = 2 full pages with remainder 3, so 3
        // pages; 20 gifts give exactly 2; a null or empty list gives 0.
        if (list != null && list.size() > 0) {
            int remainder = list.size() % (rows * columns);
            int pageSize = list.size() / (rows * columns);
            return remainder == 0 ? pageSize : pageSize + 1;
        }
        return 0;
    }

    /**
     * 设置礼物数据
     */
    public final void setViewPagerData(List<GiftListBean> list) {
        pageViews.clear();
        int pagerCount = getPagerCount(list);
        // position holds {page, item} of the preselected gift, or {0, 0} when none is set or it is
        // not found.
        int[] position = findPosition(list, gift);
        for (int pageIndex = 0; pageIndex < pagerCount; pageIndex++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView giftRecyclerView = (RecyclerView) layout.findViewById(R.id.giftRecyclerView);
            // Page k covers indices from k*10 up to min(k*10 + 10, size), end excluded; for 23
            // gifts page 2 covers indices 20 to 22.
            int start = pageIndex * (rows * columns);
            int end = Math.min(start + (rows * columns), list.size());
            // Copied into a new list so each page's adapter and click handler hold their own
            // slice.
            List<GiftListBean> pageList = new ArrayList<>(list.subList(start, end));
            giftRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
            // This local adapter shadows the field; only the one for page position[0] is stored in
            // the field.
            GiftListAdapter giftAdapter = new GiftListAdapter();
            giftRecyclerView.setAdapter(giftAdapter);
            giftAdapter.setList(pageList);
            if (pageIndex == position[0]) {
                this.giftAdapter = giftAdapter;
            }
            // Each handler captures its own page adapter and slice, so the tapped index is
            // resolved within that page.
            giftAdapter.setOnItemClickListener((adapter, view, position1) -> {
                onGiftSelected(giftAdapter, pageList, adapter, view, position1);
            });
            // pageViews is cleared at the start of this method, so a repeated full load replaces
            // the pages; refreshes pass isRefresh = true, which skips this method.
            pageViews.add(giftRecyclerView);
        }
        // 初始化指示器
        giftIndicator.init(getPagerCount(list));
        // 刷新数据
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // 切换页面
        giftPager.setCurrentItem(position[0]);
        // 选中指定礼物
        if (this.giftAdapter != null) {
            // Posted so the pager and grid lay out their children before scrollToPosition looks up
            // the item view.
            giftPager.post(() -> scrollToPosition(position));
        }
    }

    /**
     * 查找该礼物在（多页）列表中的位置
     */
    public final int[] findPosition(List<GiftListBean> giftList, GiftListBean targetGift) {
        // With no target, the first page and first item are chosen.
        if (targetGift == null) {
            return new int[]{0, 0};
        }
        int pageIndex = 0;
        int itemIndex = 0;
        // indexOf matches with GiftListBean.equals, and a gift not in the list also yields {0, 0}.
        // Example: index 13 gives page 13 / 10 = 1 and item 13 % 10 = 3.
        int index = giftList.indexOf(targetGift);
        if (index != -1) {
            pageIndex = index / (rows * columns);
            itemIndex = index % (rows * columns);
            return new int[]{pageIndex, itemIndex};
        }
        return new int[]{pageIndex, itemIndex};
    }

    private void scrollToPosition(int[] position) {
        // 切换到相应的页面
        giftPager.setCurrentItem(position[0]);
        // 选中指定的礼物
        RecyclerView recyclerView = giftAdapter.getRecyclerView();
        // The child index is taken as the item index within the page; if no child is found,
        // nothing gets selected.
        View itemView = recyclerView.getChildAt(position[1]);
        // Clicking the item view fires the adapter's item listener, so a preselection runs the
        // same onGiftSelected path as a tap.
        if (itemView != null) {
            // 模拟点击事件
            itemView.performClick();
        }
    }

    private void resetGiftArrow() {
        // Restores the closed-state arrow after the number popup is dismissed; the bounds must be
        // set because setCompoundDrawables uses the drawable's own bounds.
        Drawable arrowNumDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.zentetec_ic_gift_arrow, null);
        arrowNumDrawable.setBounds(0, 0, arrowNumDrawable.getMinimumWidth(), arrowNumDrawable.getMinimumHeight());
        giftNumberText.setCompoundDrawables(null, null, arrowNumDrawable, null);
    }

    private void onRechargeClick(View v) {
        // 显示充值弹窗
        DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        listener.dismiss();
    }


    private void onSendGiftClick(View v) {
        if (listener != null) {
            // Sends the selected gift, which is null if the user has picked none and none was
            // preselected.
            listener.sendGift(gift, giftNumber);
        }
    }

    private void onGiftSelected(GiftListAdapter giftAdapter, List<GiftListBean> pageList, BaseQuickAdapter adapter1, View view, int position) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // Views are looked up by adapter position within this page's adapter.
        giftImage = (ImageView) giftAdapter.getViewByPosition(position, R.id.tvGift);
        // 创建缩放动画
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.9f, 1.1f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.9f, 1.1f);
        scaleDownX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleDownY.setRepeatCount(ObjectAnimator.INFINITE);
        // 播放动画
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleDownX, scaleDownY);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new PulseInterpolator());
        animatorSet.start();

        // Only one item layout is marked selected at a time.
        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }
        selectedLayout = ((LinearLayout) giftAdapter.getViewByPosition(position, R.id.llSelect));
        selectedLayout.setSelected(true);
        //↓选择了不同的礼物，需要更新数量
        if (gift != null && gift.getId() != pageList.get(position).getId()) {
            giftNumberText.setText("1");
            giftNumber = 1;
        }
        // Read from the page slice, so position is the index inside this page, not in the whole
        // list.
        gift = pageList.get(position);
        // 播放banner
        if (listener != null) {
            listener.showBanner(gift);
            // giftResponse is assigned before any page exists, so it is set by the time a gift can
            // be tapped.
            listener.changeCloseNum(gift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }

    /**
     * The strings are stored with putSerializable, and onViewCreated reads them back with
     * getString.
     */
    public static VipKnapsackFragment newInstance(GiftListBean gift, String showPosition, String toUserId) {
        VipKnapsackFragment fragment = new VipKnapsackFragment();
        Bundle args = new Bundle();
        args.putSerializable("gift", gift);
        args.putSerializable("showPosition", showPosition);
        args.putSerializable("toUserId", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    private void onNumberSelected(GiftListNumberBean option) {
        // The option's number string must parse as an int; a non-numeric value throws
        // NumberFormatException.
        giftNumber = Integer.parseInt(option.getNumber());
        giftNumberText.setText("" + giftNumber);
        if (listener != null) {
            listener.changeCloseNum(gift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
        // Closes the popup after a choice, and the dismissal then runs resetGiftArrow.
        if (numberDialog != null) {
            numberDialog.dismiss();//关闭
        }

    }

    /**
     * 显示礼物数量列表
     *
     */
    private void showNumberPopup(XPopup.Builder builder, View v) {
        // A fresh list is made on each opening; with no selected gift or no loaded response it
        // stays empty.
        numberList = new ArrayList<>();
        if (gift != null && giftResponse != null) {
            numberList.clear();
            List<String> numberIds = gift.getGiftNumberIdList(); // 获取礼物数量ID列表
            Map<String, GiftListNumberBean> numberMap = giftResponse.getResponseBean().getGiftNumberMap(); // 获取礼物数量映射

            if (numberIds != null && numberMap != null) {
                // Options follow the order of the gift's own id list, each resolved through the
                // response's shared number map.
                for (String numberId : numberIds) {
                    GiftListNumberBean number = numberMap.get(numberId);
                    numberList.add(number);
                }
            }
        }

        // The dialog is built once; later openings reuse it and only swap its list below.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(getContext(), numberList, this::onNumberSelected);
        }

        // While the popup is open the label shows the down arrow; dismissWith switches it back
        // through resetGiftArrow.
        Drawable arrowNumDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        arrowNumDrawable.setBounds(0, 0, arrowNumDrawable.getMinimumWidth(), arrowNumDrawable.getMinimumHeight());
        giftNumberText.setCompoundDrawables(null, null, arrowNumDrawable, null);
        numberDialog.dismissWith(this::resetGiftArrow);
        // The popup below is shifted by -65 dp horizontally and 20 dp vertically from its anchor,
        // with no drag, no shadow and no animation.
        numberDialog.setNumberBeanList(numberList); // 设置数量列表
        // 显示弹窗
        builder.enableDrag(false).hasShadowBg(Boolean.FALSE).offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20)).popupAnimation(PopupAnimation.NoAnimation).navigationBarColor(Color.BLACK)
                .asCustom(numberDialog).show();
    }

    // 重新展示当前选中礼物的banner
    public void getBannerUrl() {
        // Does nothing until a gift is chosen and the response is loaded; otherwise it replays the
        // banner and close-rate callbacks for the current selection.
        if (gift != null && giftResponse != null && giftResponse.getResponseBean() != null) {
            // 播放banner
            listener.showBanner(gift);
            listener.changeCloseNum(gift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }
}
