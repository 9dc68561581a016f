/*
 * Fragment that shows a user's moments in a paged list, with pull-to-refresh, load-more, video
 * autoplay, image preview and delete. onViewCreated wires the scroll listener, the adapter and the
 * refresh listener, then asks CheckDynamicPresenter for page 1. The presenter answers through
 * showDynamicCheck, which reads the shared page field to decide between replacing and appending
 * data. Refresh resets page to 1, and load-more increments it before requesting, so page holds the
 * number of the page whose result is expected next. Tapping an item opens a video or detail
 * screen. The delete control asks for confirmation, then removes the item locally before calling
 * presenter.deleteDynamic.
 */
package com.zy.gamapp.ui.home.details;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.gamapp.MyDynamicDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.DynamicMultiAdapter;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.moment.CheckDynamicPresenter;
import app.moment.CheckDynamicView;

import app.ui.Callback;

import app.video.autoplay.AutoPlayManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 我的动态
 **/
public class NewMyDynamicFragment extends BaseFragment<MyDynamicDataBinding, CheckDynamicPresenter> implements CheckDynamicView {
    public DynamicMultiAdapter dynamicAdapter;
    public UserBase userBase;
    public List<Object> imageUrls = new ArrayList<>();

    public static NewMyDynamicFragment newInstance() {
        return new NewMyDynamicFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_my_dynamic;
    }

    @Override
    public void bindPresenter() {
        // Reuses an existing presenter if one is set, and attaches it to this view on every call.
        if (presenter == null) {
            presenter = new CheckDynamicPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initScrollListener();
        initAdapter();
        initRefresh();
        // The assignment resets page to 1 and passes that value, so the first response replaces
        // the list.
        presenter.loadDynamicList(this, page = 1);
    }

    /**
     * The first onScrolled event starts a visible video. After that, scroll events only let
     * autoPlayManager release hidden players. The flag is not reset in this class.
     */
    public boolean videoPlayed = false;

    public final void initScrollListener() {
        //创建自动播放管理策略
        AutoPlayManager autoPlayManager = new AutoPlayManager(60, AutoPlayManager.defaultMode);

        dataBinding.dynamicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A check is scheduled only when scrolling stops. The manager is a local variable
                // that stays reachable through this listener.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayManager.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!videoPlayed) {
                    playVisibleVideo();
                    videoPlayed = true;
                } else {
                    autoPlayManager.releaseIfHidden();
                }
            }
        });
    }

    public void playVisibleVideo() {
        if (dataBinding.dynamicRv.getLayoutManager() == null) return;

        // The cast relies on initAdapter having set a LinearLayoutManager. With no items, both
        // positions are -1, so the loop runs once and skips that position via the i < 0 check.
        int firstVisible = ((LinearLayoutManager) dataBinding.dynamicRv.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisible = ((LinearLayoutManager) dataBinding.dynamicRv.getLayoutManager()).findLastVisibleItemPosition();
        for (int i = firstVisible; i <= lastVisible; i++) {
            if (i < 0) continue;
            View itemView = dataBinding.dynamicRv.getLayoutManager().findViewByPosition(i);
            if (itemView == null) continue;

            // 检查是否包含视频播放器
            EmptyControlTxVideo videoPlayer = itemView.findViewById(R.id.video_player);
            if (videoPlayer == null) continue;

            Rect mRect = new Rect();
            Rect globalRect = new Rect();
            videoPlayer.getLocalVisibleRect(mRect);
            videoPlayer.getGlobalVisibleRect(globalRect);
            // The first player in list order whose global visible rect has a positive bottom is
            // started, and the loop stops, so at most one video starts per call.
            if (globalRect.bottom > 0) {
                videoPlayer.startPlay();
                break;
            }
        }
    }

    public final void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        dataBinding.dynamicRv.setLayoutManager(layoutManager);
        // Image taps inside an item are routed to showImagePreview with the tapped view, the image
        // index and the item's image list.
        dynamicAdapter = new DynamicMultiAdapter(false, (view, position, snapshot, list, momentData) -> showImagePreview(view, position, snapshot, list, momentData));
        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // ++page increments before the request. For example, after page 1 has loaded, this
                // asks for page 2, and page is already 2 when showDynamicCheck handles the result.
                presenter.loadDynamicList(getViewLifecycleOwner(), ++page);
            }
        });
        // Child clicks are only acted on when the clicked view is tvDynamicDelete; see
        // onDeleteClick.
        dynamicAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeleteClick(adapter,view,position));
        dynamicAdapter.setOnItemClickListener((adapter, view, position) -> onMomentClick(adapter,view,position));
        dynamicAdapter.setVideoClickListener(new Callback() {
            @Override
            public void onResult(Object result) {
                DynamicVideoDetailsActivity.start(getActivity(), (MomentData) result);
            }
        });
        dataBinding.dynamicRv.setAdapter(dynamicAdapter);
    }

    private void onMomentClick(BaseQuickAdapter adapter, View view, int position) {
        MomentData momentData = dynamicAdapter.getData().get(position);
        // Attaches the user data from the latest response before the item is passed to a detail
        // screen.
        momentData.setUserBase(userBase);
        // Moment type "2" opens the video detail screen; any other type opens the general detail
        // screen.
        if (momentData.getMomentType().equals("2")) {
            DynamicVideoDetailsActivity.start(getActivity(), momentData);
        } else {
            startActivity(DynamicDetailActivity.createIntent(getContext(), momentData));
        }
    }

    private void onDeleteClick(BaseQuickAdapter adapter,View view, int position) {
        BaseXpopup baseXpopup;
        // Captured at click time so that onConfirm can find this same moment again by identity.
        MomentData momentData = (MomentData) adapter.getData().get(position);
        if (view.getId() == R.id.tvDynamicDelete) {
            baseXpopup = new BaseXpopup(getContext());
            baseXpopup.setContent("是否删除该动态？");
            baseXpopup.setCancelText("取消");
            baseXpopup.setConfirmText("确认");
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void cancel() {
                }

                @Override
                public void onConfirm() {
                    // Looks the moment up again because the list may have changed while the dialog
                    // was open; the item is removed locally before the server delete is sent.
                    int current = adapter.getData().indexOf(momentData);
                    if (current >= 0) {
                        adapter.getData().remove(current);
                        adapter.notifyDataSetChanged();
                        presenter.deleteDynamic(getViewLifecycleOwner(), momentData.getMomentId());
                    }
                }
            });
            new XPopup.Builder(getContext())
                    .navigationBarColor(R.color.black)
                    .asCustom(baseXpopup)
                    .show();
        }
    }

    /**
     * Shared between the request calls and showDynamicCheck; it must name the page of the response
     * being handled.
     */
    public int page = 1;


    public final void initRefresh() {
        dataBinding.smartRefreshLayout.setOnRefreshListener(this::refresh);
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Resetting page before the request makes showDynamicCheck replace the list instead of
        // appending to it.
        presenter.loadDynamicList(this, page = 1);
    }


    @Override
    public void showDynamicCheck(CheckDynamicResponse response) {
        // Called on every response, including load-more pages, so the refresh indicator is always
        // stopped.
        dataBinding.smartRefreshLayout.finishRefresh();
        // Overwritten by each response; onMomentClick attaches the most recent value.
        userBase = response.getUserBase();
        // A null moment list leaves the adapter data unchanged.
        if (response.getMomentList() != null) {
            // On page 1 the list is replaced; an empty first page clears the list and shows the
            // empty layout.
            if (page == 1 && response.getMomentList().size() > 0) {
                dynamicAdapter.setList(response.getMomentList());
            } else if (page == 1 && response.getMomentList().size() == 0) {
                dynamicAdapter.setList(response.getMomentList());
                dynamicAdapter.setEmptyView(R.layout.item_dynamic_null);
            } else {
                // For a page above 1, a non-empty result is appended and the load-more state is
                // marked complete, while an empty result marks loading as ended.
                if (response.getMomentList().size() > 0) {
                    dynamicAdapter.addData(response.getMomentList());
                    dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    dynamicAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }
        }
    }


    private void showImagePreview(View view, int position, String snapshot, List list, MomentData item) {
        // Moments with the failed-review status do not open the preview.
        if (item.getMomentStatus().equals("审核不通过")) return;
        MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(getContext());
        // imageUrls is one list reused by every preview: it is cleared, then refilled with the URL
        // of each ImageBean. This means list must contain only ImageBean items.
        if (imageUrls != null) {
            imageUrls.clear();
            for (ImageBean image : (List<ImageBean>) list) {
                imageUrls.add(image.getUrl());
            }
        }
        imageViewerPopupView.setImageUrls(imageUrls);
        // position is the index of the tapped image, and the tapped view is cast to ImageView as
        // the viewer's source view.
        imageViewerPopupView.setSrcView((android.widget.ImageView) view, position);
        imageViewerPopupView.setImageLoader(new ImageViewerListener());
        imageViewerPopupView.isShowSaveButton(false);
        imageViewerPopupView.isShowIndicator(false);
        new XPopup.Builder(getContext())
                .navigationBarColor(R.color.black)
                .asCustom(imageViewerPopupView)
                .show();
    }
}
