/*
 * Shows the gift picker for a chat: it requests the gift list and diamond balance over the
 * network, splits the gifts into ViewPager pages of ten-item grids (five per row, two rows), and
 * lets the user pick one gift and a send count. onViewCreated runs setup in a fixed order: views,
 * click listeners, pager adapter, then the request. The order matters because the success callback
 * fills the pager adapter and indicator made in the earlier steps. Selection state (selectedGift,
 * giftNumber, the pulsing image and the highlighted cell) lives in fields shared by the grid click
 * handler, the count popup and the send button. Each change is reported to the GiftActionListener,
 * mostly with the close rate from the last response.
 */
package com.zy.gamapp.ui.chat.chat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.GiftListAdapter;
import app.adapter.ImagePagerAdapter;
import app.pay.RechargeConfig;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.databinding.GiftDataViewBinding;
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

/**
 * 礼物列表视图
 */
public class GiftFragment extends BaseFragment<GiftDataViewBinding, BasePresenter> {
    public ViewPager pager;
    public GiftIndicatorView indicator;//页码（几页礼物）
    public TextView balanceView;
    public TextView rechargeView;
    public TextView sendGiftView;
    public TextView giftNumberView;

    public ImagePagerAdapter pagerAdapter;
    /**
     * Reused across builds: cleared and refilled each time so the pager adapter gets one grid view
     * per page.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Adapter of the page that holds the preselected gift; clickSelectedItem uses it to find that
     * gift's cell after layout.
     */
    public GiftListAdapter giftAdapter;
    /**
     * Starts as the gift passed in the arguments and is replaced on every grid tap; while it is
     * null the count popup does not open.
     */
    public GiftListBean selectedGift;  //默认选中的礼物

    /**
     * Index of the page on screen, kept so the indicator can animate from the old page to the new
     * one.
     */
    public int currentPage = 0;
    public int giftNumber = 1;
    public GiftActionListener listener;
    public RelativeLayout errorLayout;
    public TextView requestView;
    public ProgressBar progressBar;

    public AnimatorSet pulseAnimator;
    public GiftResourceResponse giftResponse;
    public GiftNumberDialog numberDialog;
    public List<GiftListNumberBean> numberList;
    public ImageView selectedImage;
    public LinearLayout selectedItemView;
    public String bundleData;

    /**
     * Opens the recharge dialog with the scene and required diamond amount held in RechargeConfig,
     * then asks the listener to close the gift panel.
     */
    private void onRechargeClick(View view) {
        // 充值点击处理
        DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        listener.dismiss();
    }

    private void onSendGiftClick(View view) {

        if (listener != null) {
            listener.sendGift(selectedGift, giftNumber);
        }
    }

    private void onNumberSelected(GiftListNumberBean numberBean) {
        // 改变送出的礼物数量
        giftNumber = Integer.parseInt(numberBean.getNumber());
        giftNumberView.setText(giftNumber + "");
        if (listener != null) {
            // Reports the new count with the close rate of the last response so the listener can
            // recompute its figure.
            listener.changeCloseNum(selectedGift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }

        // 隐藏popup
        if (numberDialog != null) {
            numberDialog.dismiss();
        }
    }

    private void showNumberPopup(XPopup.Builder builder, View v) {
        numberList = new ArrayList<>();

        if (selectedGift == null) return;
        // The list is rebuilt on every open by looking up each of the gift's count ids in the
        // response's id-to-count map, keeping the gift's id order; an id absent from the map adds
        // a null entry.
        List<String> giftNumberIdList = selectedGift.getGiftNumberIdList();
        Map<String, GiftListNumberBean> giftNumberMap = giftResponse.getResponseBean().getGiftNumberMap();

        if (giftNumberIdList != null && giftNumberMap != null) {
            for (String numberId : giftNumberIdList) {
                GiftListNumberBean giftListNumberBean = giftNumberMap.get(numberId);
                numberList.add(giftListNumberBean);
            }
        }

        // Created once and reused; later opens hand over the fresh list through setNumberBeanList
        // below.
        if (numberDialog == null) {
            numberDialog = new GiftNumberDialog(
                    getContext(),
                    numberList,
                    this::onNumberSelected
            );
        }

        // The down arrow is shown while the popup is open; the dismissWith callback restores the
        // normal arrow when it closes, and does nothing if the fragment has lost its context by
        // then.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), com.bcm.hiface.R.drawable.zentetec_ic_gift_arrow_down, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumberView.setCompoundDrawables(null, null, drawable, null);
        numberDialog.dismissWith(() -> {
            if (getContext() == null) return;
            Drawable drawableArrow = ResourcesCompat.getDrawable(getContext().getResources(), com.bcm.hiface.R.drawable.zentetec_ic_gift_arrow, null);
            drawableArrow.setBounds(0, 0, drawableArrow.getMinimumWidth(), drawableArrow.getMinimumHeight());
            giftNumberView.setCompoundDrawables(null, null, drawableArrow, null);
        });

        // Tag flag and combo trigger count depend on the selected gift, so they are set on every
        // open, not only when the dialog is created.
        if (selectedGift.getGiftFunction().contains("7")) {
            numberDialog.setShowRggTag(true);
        } else {
            numberDialog.setShowRggTag(false);
        }
        numberDialog.setGiftNumber(selectedGift.getComboTriggerCount());

        numberDialog.setNumberBeanList(numberList);

        // The popup is tied to giftNumberView through the builder's watchView and shifted 65 dp
        // left and 20 dp down, with no drag, shadow or animation.
        builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(), -65))
                .offsetY(AutoSizeUtils.dp2px(getContext(), 20))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(numberDialog).show();
    }

    // 设置选中的数据
    private void onGiftItemSelected(GiftListAdapter adapter, List<GiftListBean> dataList, BaseQuickAdapter<?, ?> ad, View v, int position) {
        // Only one gift pulses at a time: the previous animator is stopped before a new one is
        // built for the tapped cell.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }

        // Views are looked up through the page's own adapter, so position counts within that
        // page's ten items.
        selectedImage = (ImageView) adapter.getViewByPosition(position, R.id.tvGift);
        // Both axes scale from 0.9 to 1.1 and repeat forever over 2000 ms, which is why the
        // animator is cancelled on the next selection and in onDestroyView and onDestroy.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(selectedImage, "scaleX", 0.9f, 1.1f);  // 缩放动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(selectedImage, "scaleY", 0.9f, 1.1f);

        scaleX.setRepeatCount(ValueAnimator.INFINITE);            // 无限循环
        scaleY.setRepeatCount(ValueAnimator.INFINITE);

        pulseAnimator = new AnimatorSet();
        pulseAnimator.playTogether(scaleX, scaleY);               // 同时执行 X 和 Y 轴动画
        pulseAnimator.setDuration(2000);
        pulseAnimator.setInterpolator(new PulseInterpolator());                           // 缓动效果

        // 启动动画
        pulseAnimator.start();

        // 切换选中（单选）礼物的背景，记录选中礼物
        if (selectedItemView != null) {
            selectedItemView.setSelected(false);
        }
        selectedItemView = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedItemView.setSelected(true);

        /*
            如果选中礼物变化，将选中礼物的赠送数量置为1
         */
        if (selectedGift != null && selectedGift.getId() != dataList.get(position).getId()) {
            giftNumberView.setText("1");
            giftNumber = 1;
        }
        selectedGift = dataList.get(position);
        if (listener != null) {
            listener.showBanner(selectedGift);
            double closeRate = giftResponse.getResponseBean().getCloseRate();
            listener.changeCloseNum(selectedGift, giftNumber, closeRate);
        }
    }

    /*
    寻找默认选中位置，当默认礼物不为null，则移动到选中的礼物
     */
    private void clickSelectedItem(int[] position) {
        // position[1] is the slot within the page, used as a child index of the RecyclerView; with
        // no child there, nothing is clicked. performClick goes through the adapter's item click
        // listener, so the preselected gift gets the same highlight, pulse and listener calls as a
        // tap.
        View itemView = giftAdapter.getRecyclerView().getChildAt(position[1]);
        if (itemView != null) {
            itemView.performClick();
        }
    }

    // 礼物每行显示个数
    public final int spanCount = 5;//一行的item数
    /**
     * With spanCount this gives ten gifts per page, the divisor used by findPosition,
     * getPagerCount and setViewPagerData.
     */
    public final int rowCount = 2;//行数

    /**
     * The keys must match their readers: getGiftData reads "bundle_data" and onViewCreated reads
     * "gift".
     */
    public static GiftFragment newInstance(String data, GiftListBean giftListBean) {
        GiftFragment giftFragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_data", data);
        bundle.putSerializable("gift", giftListBean);
        giftFragment.setArguments(bundle);
        return giftFragment;
    }

    /*
    初始化位置
     */
    public final int[] findPosition(List<GiftListBean> list, GiftListBean selectedGift) {
        // Maps a gift to {page, slot} with ten gifts per page: index 13 gives {1, 3}. No
        // preselected gift gives {0, 0}. A gift that indexOf cannot find gives index -1 and so {0,
        // -1}, for which clickSelectedItem finds no child.
        if (selectedGift == null) return new int[]{0, 0};
        int position = list.indexOf(selectedGift);
        return new int[]{position / (spanCount * rowCount), position % (spanCount * rowCount)};
    }

    /**
     * Re-announces the current selection to the listener; it needs a listener and a loaded
     * response, and does nothing when no gift is selected.
     */
    public void getBannerUrl() {
        if (selectedGift != null) {//没有礼物时，默认不请求
            listener.showBanner(selectedGift);
            listener.changeCloseNum(selectedGift, giftNumber, giftResponse.getResponseBean().getCloseRate());
        }
    }

    /**
     * 请求礼物数据
     */
    public void getGiftData(boolean isRefresh) {
        // On a first load the overlay is shown while the request runs; onSuccess hides it and
        // onFailure swaps the spinner for the retry text. A refresh keeps the current pages and
        // stays silent on failure.
        if (!isRefresh) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundleData = bundle.getString("bundle_data");
        }

        ArrayMap<String, Object> headers = new ArrayMap<>();
        headers.put("isAddFriend", 0);
        headers.put("userId", UserInfo.getInstance().getUserId());
        // showPositions is "1" when the fragment was created without data and "3" otherwise.
        headers.put("showPositions", StringUtils.isEmpty(bundleData) ? "1" : "3");
        NetUtils.requestData(this, 1, "gift", headers, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse data) {
                giftResponse = data;
                errorLayout.setVisibility(View.GONE);
                requestView.setVisibility(View.GONE);
                // An empty or missing gift list leaves the pages and balance untouched, although
                // the overlay is still hidden.
                if (data.getResponseBean() != null && data.getResponseBean().getGiftList() != null && data.getResponseBean().getGiftList().size() > 0) {
                    // Pages are built only on the first load. A refresh updates the balance only.
                    if (!isRefresh) {
                        setViewPagerData(data.getResponseBean().getGiftList());
                    }
                    balanceView.setText(data.getResponseBean().getDiamond() + "");
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (!isRefresh) {
                    progressBar.setVisibility(View.GONE);
                    requestView.setVisibility(View.VISIBLE);
                    // Tapping the retry text brings back the spinner and repeats a full first
                    // load.
                    requestView.setOnClickListener(this::retryRequest);
                }
            }

            private void retryRequest(View view) {
                progressBar.setVisibility(View.VISIBLE);
                requestView.setVisibility(View.GONE);
                getGiftData(false);
            }
        });
    }


    public final int getPagerCount(List<GiftListBean> data) {
        // Rounds up: 23 gifts give 2 full pages and a remainder of 3, so 3 pages; null or empty
        // gives 0.
        if (data == null || data.size() <= 0) return 0;
        int remainCount = data.size() % (spanCount * rowCount);
        int pageCount = data.size() / (spanCount * rowCount);
        if (remainCount != 0) {
            pageCount += 1;
        }
        return pageCount;
    }

    public final void initListener() {
        rechargeView.setOnClickListener(this::onRechargeClick);
        sendGiftView.setOnClickListener(new DebouncedClickListener(this::onSendGiftClick));

        // 监听礼物赠送个数选择事件
        XPopup.Builder builder = new XPopup.Builder(getContext());
        // One builder is kept for every open of the count popup.
        builder.watchView(giftNumberView);
        giftNumberView.setOnClickListener(
                view -> showNumberPopup(builder, view)
        );
    }

    public final void initView(View root) {
        pager = root.findViewById(R.id.giftViewPager);
        indicator = root.findViewById(R.id.giftIndicator);
        balanceView = root.findViewById(R.id.tvBalance);
        rechargeView = root.findViewById(R.id.tvRecharge);
        sendGiftView = root.findViewById(R.id.tvSendGift);
        errorLayout = root.findViewById(R.id.rlError);
        progressBar = root.findViewById(R.id.progressBar);
        requestView = root.findViewById(R.id.tvRequest);

        giftNumberView = root.findViewById(R.id.tvGiftNum);
        // The count label starts at 1 each time the view is created.
        giftNumber = 1;
        if (giftNumberView != null) {
            giftNumberView.setText("" + giftNumber);
        }
    }

    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator gets the old and new page before currentPage is updated.
                indicator.playBy(currentPage, position);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the endless pulse so it does not keep running after the view is gone.
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_list;
    }

    @Override
    public void bindPresenter() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 从参数中获取默认选中的礼物
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Must be read before getGiftData, because setViewPagerData uses it to choose the
            // start page and the cell to click.
            selectedGift = (GiftListBean) bundle.getSerializable("gift");
        }
        initView(view);
        initListener();
        initViewPager();
        getGiftData(false);
    }

    public final void setViewPagerData(List<GiftListBean> data) {
        Context context = getContext();
        // Without a context the fragment is detached and no pages are built.
        if (context == null) return;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int pageCount = getPagerCount(data);
        int[] position = findPosition(data, selectedGift);

        pageViews.clear();
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own grid and adapter over a copy of its slice: page i covers
            // items i*10 up to (i+1)*10 or the list end, so 23 gifts give 0–9, 10–19 and 20–22.
            View view = inflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView giftList = view.findViewById(R.id.giftRecyclerView);

            List<GiftListBean> dataList = new ArrayList<>(data.subList(i * (spanCount * rowCount), Math.min((i + 1) * (spanCount * rowCount), data.size())));
            giftList.setLayoutManager(new GridLayoutManager(context, spanCount));
            GiftListAdapter adapter = new GiftListAdapter();
            giftList.setAdapter(adapter);
            adapter.setList(dataList);

            if (i == position[0]) {
                giftAdapter = adapter;
            }
            // The handler captures this page's adapter and slice, so a tapped position resolves
            // within this page.
            adapter.setOnItemClickListener(
                    (ad, v, p) -> onGiftItemSelected(adapter, dataList, ad, v, p)
            );
            pageViews.add(giftList);
        }

        indicator.init(getPagerCount(data));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        // 跳转到对应的位置
        pager.setCurrentItem(position[0]);
        // 等待UI完成适配器设置后跳转到对应的控件
        if (giftAdapter != null) {
            // Posted so the click runs after the pager and grid have laid out their children.
            pager.post(() -> clickSelectedItem(position));
        }
    }

    public void setListener(GiftActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks through which the fragment reports a send, a selection change, a count or gift
     * change with its close rate, and a request to close the panel.
     */
    public interface GiftActionListener {
        /**
         * 赠送礼物
         */
        public void sendGift(GiftListBean beanData, int giftNumber);

        /**
         * 切换礼物
         */
        public void showBanner(GiftListBean beanData);

        /**
         * 依据礼物切换倍率
         */
        public void changeCloseNum(GiftListBean beanData, int giftNumber, double closeRate);

        /**
         * 关闭礼物信盒子
         */
        public void dismiss();
    }
}
