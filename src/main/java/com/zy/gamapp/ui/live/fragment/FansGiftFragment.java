/*
 * Shows a paged grid of gifts, ten per page (five columns by two rows), and lets the user pick a
 * gift and a quantity, then passes send, recharge, banner and close-count events to a
 * GiftActionListener. Gift data comes from the fragment arguments when they hold a gift list, or
 * else from a network request. setViewPagerData splits the list into pages, each with its own
 * GiftListAdapter. It then restores the earlier selection by clicking the stored slot once the
 * pager has settled. Selection state (selectedGift, giftNum, selectedLayout, animatorSet) is
 * shared between the click handlers and the lifecycle methods. onRechargeClicked and getBannerUrl
 * call the listener without a null check, so setListener has to be called before the user can tap.
 */
package com.zy.gamapp.ui.live.fragment;

import app.adapter.GiftListAdapter;
import app.adapter.ImagePagerAdapter;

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

import androidx.core.content.res.ResourcesCompat;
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
import com.zy.gamapp.databinding.FansGiftDataViewBinding;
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
 * Binds FansGiftDataViewBinding with a plain BasePresenter; bindPresenter is empty, so no
 * presenter is wired.
 */
public class FansGiftFragment extends BaseFragment<FansGiftDataViewBinding, BasePresenter> {

    public ViewPager giftViewPager;
    public GiftIndicatorView giftIndicator;
    public TextView balanceView;
    public TextView rechargeView;
    public TextView sendGiftView;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public TextView requestView;
    /**
     * spanCount times rowCount gives the page size of 10 that is used by the paging, position and
     * slicing arithmetic below.
     */
    public final int spanCount = 5;
    public final int rowCount = 2;
    /**
     * Holds one RecyclerView per page; it is cleared and refilled on every setViewPagerData call
     * and then handed to pagerAdapter.
     */
    public final ArrayList<View> pageViews = new ArrayList<>();
    public ImagePagerAdapter pagerAdapter;
    /**
     * Keeps the previous page so the indicator can animate from the old index to the new one.
     */
    public int currentPage = 0;
    /**
     * Stays null until data arrives from the arguments or a request; the close-rate lookups read
     * through it.
     */
    public GiftResourceResponse responseData = null;
    public String liveId;
    public String anchorId;
    public GiftListAdapter selectedAdapter;
    /**
     * Current quantity; it resets to 1 only when a different gift is chosen.
     */
    public int giftNum = 1;
    public GiftListAdapter gridAdapter;
    public GiftListBean selectedGift;
    public GiftActionListener listener;
    public AnimatorSet animatorSet;
    public ImageView selectedImage;
    public LinearLayout selectedLayout;
    public TextView giftNumView;
    public GiftNumberDialog giftNumberDialog;
    public List<GiftListNumberBean> giftNumberList;
    public RelativeLayout bottomLayout;
    public List<Integer> wishIds;
    /**
     * Slot of the selected gift within its page, or -1 before any selection.
     */
    public int selectedIndex = -1;

    private void onRechargeClicked(View view) {
        // The required diamond amount from RechargeConfig is passed to the recharge dialog
        // together with the "LIVE" source tag.
        int contactUrl = RechargeConfig.INSTANCE.getRequiredDiamond();
        // 显示充值框
        DialogHelper.getInstance().showRechargeDialog(getContext(), "LIVE", contactUrl);
        listener.dismiss();
    }

    private void onSendClicked(View view) {
        if (selectedGift == null) {
            return;
        }
        // A free gift whose free count is used up is blocked with a toast instead of being sent.
        // For example, freeNum 0 with defaultFreeNum 3 is blocked, while freeNum 0 with
        // defaultFreeNum 2 goes through to sendGift.
        if (selectedGift.getFreeNum() == 0 && selectedGift.getDefaultFreeNum() >= 3) {
            ToastUtil.toastShortMessage("每观看2分钟可免费获得1朵");
            return;
        }
        if (listener != null) {
            listener.sendGift(selectedGift, giftNum);
        }
    }

    private void onNumberSelected(GiftListNumberBean numberBean) {
        // The chosen number arrives as a string; a non-numeric value would make parseInt throw
        // NumberFormatException.
        giftNum = Integer.parseInt(numberBean.getNumber());
        giftNumView.setText(giftNum + "");
        if (listener != null) {
            listener.changeCloseNum(selectedGift, giftNum, responseData.getResponseBean().getCloseRate());
        }
        if (giftNumberDialog != null) {
            giftNumberDialog.dismiss();
        }
    }

    /**
     * Builds the quantity choices by mapping the selected gift's number ids through the response's
     * number map. An id that is missing from the map adds a null entry. The dialog is created once
     * and reused, and its list is replaced on each open.
     */
    private void showNumberPopup(XPopup.Builder builder, View view) {
        giftNumberList = new ArrayList<>();
        if (selectedGift != null) {
            giftNumberList.clear();
            List<String> giftNumberIdList = selectedGift.getGiftNumberIdList();
            Map<String, GiftListNumberBean> giftNumberMap = responseData.getResponseBean().getGiftNumberMap();
            if (giftNumberIdList != null && giftNumberMap != null) {
                for (String key : giftNumberIdList) {
                    GiftListNumberBean giftListNumberBean = giftNumberMap.get(key);
                    giftNumberList.add(giftListNumberBean);
                }
            }
        }
        if (giftNumberDialog == null) {
            giftNumberDialog = new GiftNumberDialog(getContext(), giftNumberList, numberBean -> onNumberSelected(numberBean));
        }

        // The arrow on the quantity label points down while the popup is open; the dismiss
        // callback puts the normal arrow back.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumView.setCompoundDrawables(null, null, drawable, null);
        giftNumberDialog.dismissWith(() -> {
            Context context = getContext();
            // The popup can close after the fragment has detached, and then there is no context to
            // load the drawable from.
            if (context == null) {
                return;
            }
            Drawable drawable1 = ResourcesCompat.getDrawable(context.getResources(), R.drawable.zentetec_ic_gift_arrow, null);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            giftNumView.setCompoundDrawables(null, null, drawable1, null);
        });
        giftNumberDialog.setNumberBeanList(giftNumberList);
        // 控制对话框弹窗出现的位置
        builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(getContext(),-65))
                .offsetY(AutoSizeUtils.dp2px(getContext(),20))
                // 设置无动画
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(giftNumberDialog)
                .show();
    }

    /**
     * Cancels the previous pulse, starts an endless scale pulse on the tapped item's image, and
     * moves the highlight from the old item to the new one. It then updates the selection and
     * tells the listener, and records which adapter and slot were chosen.
     */
    private void onGiftSelected(GiftListAdapter adapter, List pageGiftList, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // 选中后执行呼吸动画
        selectedImage = (ImageView) adapter.getViewByPosition(position, R.id.tvGift);
        ObjectAnimator mAnimatorScaleX = ObjectAnimator.ofFloat(selectedImage, "scaleX", new float[]{0.9f, 1.1f});
        ObjectAnimator mAnimatorScaleY = ObjectAnimator.ofFloat(selectedImage, "scaleY", new float[]{0.9f, 1.1f});
        // INFINITE repeat means the pulse only ends through cancel(), here on reselection or in
        // onDestroyView and onDestroy.
        mAnimatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
        mAnimatorScaleY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(mAnimatorScaleX, mAnimatorScaleY);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new PulseInterpolator());
        animatorSet.start();

        if (selectedLayout != null) {
            selectedLayout.setSelected(false);
        }
        selectedLayout = (LinearLayout) adapter.getViewByPosition(position, R.id.llSelect);
        selectedLayout.setSelected(true);
        // getId is an int, so this compares values. If gift 5 is selected and gift 8 is tapped,
        // the quantity resets to 1; tapping gift 5 again keeps the current quantity.
        if (selectedGift != null && selectedGift.getId() != ((GiftListBean) pageGiftList.get(position)).getId()) {
            giftNumView.setText("1");
            giftNum = 1;
        }
        selectedGift = (GiftListBean) pageGiftList.get(position);
        if (listener != null) {
            //展示礼物详情图片
            listener.showBanner(selectedGift);
            double closeRate = responseData.getResponseBean().getCloseRate();
            listener.changeCloseNum(selectedGift, giftNum, closeRate);
        }
        // Stored so that onStop can mark this page's adapter for a forced refresh.
        selectedAdapter = (GiftListAdapter) baseQuickAdapter;
        selectedIndex = position;
    }

    /**
     * position[0] is the page and position[1] is the slot within it. Clicking the child view at
     * that slot runs the page's item click listener again, which rebuilds the pulse and highlight
     * on the freshly inflated views. This relies on the child index matching the item index on the
     * page.
     */
    private void restoreSelection(int[] position) {
        giftViewPager.setCurrentItem(position[0]);
        RecyclerView recyclerView = gridAdapter.getRecyclerView();
        View view = recyclerView.getChildAt(position[1]);
        if (view != null) {
            view.performClick();
        }
    }



    /**
     * Packs everything into the arguments so that initData can read it back; data has to be
     * Serializable to be stored this way.
     */
    public static FansGiftFragment newInstance(GiftResourceResponse data, String liveId, String anchorId, ArrayList<Integer> wishIds) {
        FansGiftFragment fragment = new FansGiftFragment();
        Bundle args=new Bundle();
        args.putSerializable("data", data);
        args.putString("liveId",liveId);
        args.putString("anchorId",anchorId);
        args.putIntegerArrayList("wishIds",wishIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans_gift_list;
    }

    /**
     * The view can be destroyed while the fragment lives on, so the pulse is stopped here as well
     * as in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 手动刷新适配器
        if(selectedAdapter!=null){
            selectedAdapter.setForceUpdate(true);
        }
    }

    /**
     * The order matters: views are bound first, then listeners attached and pagerAdapter created,
     * because initData may call setViewPagerData, which uses all of them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
        initViewPager();
        initData();
    }

    /**
     * Uses the passed data when it holds a gift list; otherwise, or when there are no arguments,
     * it requests the gifts itself.
     */
    public void initData() {
        Bundle arguments = getArguments();

        if (arguments != null) {

            GiftResourceResponse data=(GiftResourceResponse) arguments.getSerializable("data");
            liveId = arguments.getString("liveId");
            anchorId = arguments.getString("anchorId");
            wishIds = arguments.getIntegerArrayList("wishIds");
            if(data!=null&&data.getResponseBean().getGiftList()!=null){
                responseData = data;
                errorLayout.setVisibility(View.GONE);
                requestView.setVisibility(View.GONE);
                setViewPagerData(data.getResponseBean().getGiftList());
                balanceView.setText(data.getResponseBean().getDiamond() + "");
            }else{
                loadGiftData();
            }
        } else {
            //否则自行请求数据
            loadGiftData();
        }

        // When the viewer is the anchor, the bottom bar with send and recharge is hidden.
        if(!TextUtils.isEmpty(anchorId) && anchorId.equals(UserInfo.getInstance().getUserId())){
            bottomLayout.setVisibility(View.GONE);
        }

    }

    public final void initListener() {
        rechargeView.setOnClickListener(this::onRechargeClicked);
        sendGiftView.setOnClickListener(this::onSendClicked);
        // The builder is created once with giftNumView as its anchor and is reused on each tap.
        XPopup.Builder numberPopupBuilder = new XPopup.Builder(getContext());

        numberPopupBuilder.watchView(giftNumView);


        giftNumView.setOnClickListener(view -> showNumberPopup(numberPopupBuilder, view));
    }

    public final void initView(View view) {
        giftViewPager = view.findViewById(R.id.giftViewPager);
        giftIndicator = view.findViewById(R.id.giftIndicator);
        balanceView = view.findViewById(R.id.tvBalance);
        rechargeView = view.findViewById(R.id.tvRecharge);
        sendGiftView = view.findViewById(R.id.tvSendGift);
        errorLayout = view.findViewById(R.id.rlError);
        progressBar = view.findViewById(R.id.progressBar);
        requestView = view.findViewById(R.id.tvRequest);
        giftNumView = view.findViewById(R.id.tvGiftNum);
        bottomLayout = view.findViewById(R.id.rlBottom);
        giftNum = 1;
        if (giftNumView != null){
            giftNumView.setText(giftNum + "");
        }
    }

    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        giftViewPager.setAdapter(pagerAdapter);
        giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                giftIndicator.playBy(currentPage, position);
                currentPage = position;
            }
        });
    }

    /**
     * Sets the wish flag on each gift in place and returns the same list. When wishIds is null,
     * the existing flags are left untouched. contains boxes the int id, so it matches by Integer
     * value.
     */
    public final List<GiftListBean> markWishGifts(List<GiftListBean> gifts) {

        if (wishIds == null) {
            return gifts;
        }
        for (int i = 0; i < gifts.size(); i++) {

            int giftId = gifts.get(i).getId();
            if (wishIds != null && wishIds.contains(giftId)) {
                gifts.get(i).setWishGift(true);
            } else {
                gifts.get(i).setWishGift(false);
            }
        }


        return gifts;
    }

    /**
     * Finds the gift with the list's indexOf, then splits the offset by the page size of 10. For
     * example, offset 23 gives page 2, slot 3. A null or missing gift gives {0, 0}.
     */
    public final int[] findPosition(List<GiftListBean> gifts, GiftListBean giftId) {
        if (giftId == null) {
            return new int[]{0, 0};
        }
        int offset = gifts.indexOf(giftId);
        if (offset == -1) {
            return new int[]{0, 0};
        }
        int selectPage = offset / (spanCount * rowCount);
        int selectPosition = offset % (spanCount * rowCount);
        return new int[]{selectPage, selectPosition};
    }

    /**
     * Sends the banner and close count again for the current selection; it needs both listener and
     * responseData to be set.
     */
    public void getBannerUrl() {
        if (selectedGift != null) {
            //展示礼物详情图片
            listener.showBanner(selectedGift);
            listener.changeCloseNum(selectedGift, giftNum, responseData.getResponseBean().getCloseRate());
        }
    }

    /**
     * Ceiling division by 10: 23 gifts give a quotient of 2 and a remainder of 3, so 3 pages; 20
     * gifts give exactly 2.
     */
    public final int getPagerCount(List<GiftListBean> gifts) {
        if (gifts == null || gifts.size() <= 0) {
            return 0;
        }
        int last = gifts.size() % (spanCount * rowCount);
        int quotient = gifts.size() / (spanCount * rowCount);
        return last != 0 ? quotient + 1 : quotient;
    }


    public final void setViewPagerData(List<GiftListBean> gifts) {
        gifts=markWishGifts(gifts);
        int pageCount = getPagerCount(gifts);
        // The position is computed from the old selection before the pages are rebuilt. With no
        // selection it is {0, 0}, so gridAdapter becomes page 0's adapter, and the first gift is
        // clicked automatically after the first load.
        int[] position = findPosition(gifts, selectedGift);
        pageViews.clear();
        for (int i = 0; i < pageCount; i++) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.giftRecyclerView);
            // Copies the page's slice into a new list. For page 2 of 23 gifts this takes indices
            // 20 to 22, that is, 3 gifts.
            List<GiftListBean> pageGiftList = new ArrayList<>(gifts.subList(i * (spanCount * rowCount), Math.min(gifts.size(), (i + 1) * (spanCount * rowCount))));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            GiftListAdapter giftListAdapter = new GiftListAdapter();
            recyclerView.setAdapter(giftListAdapter);
            giftListAdapter.setList(pageGiftList);
            // 添加列表后判断当前页是否与选中的匹配
            if(i == position[0]){
                gridAdapter = giftListAdapter;
            }

            // The lambda captures this page's adapter and list, so the tapped slot is looked up on
            // the right page.
            giftListAdapter.setOnItemClickListener((quickAdapter, itemView, itemPosition)->onGiftSelected(giftListAdapter,pageGiftList,quickAdapter,itemView,itemPosition));
            giftListAdapter.setListener(new GiftListAdapter.GiftUpdateListener() {
                @Override
                public void giftUpdate() {
                    if (pagerAdapter != null) {
                        pagerAdapter.notifyDataSetChanged();
                    }
                }
            });

            pageViews.add(recyclerView);

        }
        giftIndicator.init(getPagerCount(gifts));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        giftViewPager.setCurrentItem(position[0]);
        if (gridAdapter != null) {
            // 切到选中页后重新点击选中的礼物
             giftViewPager.post(() -> restoreSelection(position));

        }

    }

    public void loadGiftData() {
        ArrayMap<String, Object> params = new ArrayMap();
        params.put("isAddFriend", 0);
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("giftType", 7);
        params.put("liveId", liveId);
        params.put("anchorId", anchorId);
        params.put("showPositions", 1);
        // On failure, the progress bar is hidden and a retry text is shown; tapping it shows
        // progress again and repeats the same request.
        NetUtils.requestLiveData(this, 20, "gift", params, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onFailure(int code, String message) {
                progressBar.setVisibility(View.GONE);
                requestView.setVisibility(View.VISIBLE);
                requestView.setOnClickListener(view -> retry(view));
            }

            private void retry(View view) {
                progressBar.setVisibility(View.VISIBLE);
                requestView.setVisibility(View.GONE);
                loadGiftData();
            }

            @Override
            public void onSuccess(GiftResourceResponse data) {
                // responseData is set even when the list is empty; in that case only the error
                // views are hidden and the pager keeps its previous pages.
                responseData = data;
                errorLayout.setVisibility(View.GONE);
                requestView.setVisibility(View.GONE);
                if (data.getResponseBean() != null && data.getResponseBean().getGiftList() != null && data.getResponseBean().getGiftList().size() > 0) {
                    setViewPagerData(data.getResponseBean().getGiftList());
                    balanceView.setText(data.getResponseBean().getDiamond() + "");
                }
            }
        });
    }

    public void setListener(GiftActionListener listener){
        this.listener  = listener;

    }

    /**
     * The host implements this to send gifts, show a gift's banner, update the close count from
     * gift, quantity and close rate, and close the panel.
     */
    public interface GiftActionListener {
        void sendGift(GiftListBean bean, int giftNum);

        void showBanner(GiftListBean bean);

        void changeCloseNum(GiftListBean selectedGift, int giftNum, double closeRate);

        void dismiss();
    }
}
