/*
 * Lists the notices of one queryType, read from the fragment's arguments, in a list with
 * pull-to-refresh and load-more. The DynamicNotifyPresenter loads pages and calls back
 * showDynamicNotifyList or onLoadError. These either replace or append the adapter's rows, then
 * end both spinners. A tap on a row opens that notice's moment in DynamicDetailActivity. Create
 * the fragment through newInstance, because onViewCreated reads queryType from the arguments that
 * newInstance sets.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.DynamicNotifyCenterFragmentBinding;
import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.base.BaseFragment;

import app.moment2.DynamicNotifyPresenter;
import app.moment2.DynamicNotifyView;

/** One kind of notice (queryType) about my moments, newest first; a tap opens the moment. */
public class DynamicNotifyCenterFragment extends BaseFragment<DynamicNotifyCenterFragmentBinding, DynamicNotifyPresenter> implements DynamicNotifyView {
    private static final String EXTRA_QUERY_TYPE = "queryType";
    /**
     * Made together with the fragment, so the same adapter and its rows outlive any recreation of
     * the view.
     */
    private final NoticeAdapter adapter = new NoticeAdapter();
    /**
     * Set in onViewCreated; it holds 0 until then.
     */
    private int queryType;

    public static DynamicNotifyCenterFragment newInstance(int queryType) {
        DynamicNotifyCenterFragment fragment = new DynamicNotifyCenterFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_QUERY_TYPE, queryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_notify_center;
    }

    /**
     * A presenter is made and attached only when isPresenterEmpty reports none, so later calls
     * keep the existing one.
     */
    @Override
    public void bindPresenter() {
        if (isPresenterEmpty()) {
            presenter = new DynamicNotifyPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null unless arguments were set, as newInstance does; without them
        // this line throws.
        queryType = getArguments().getInt(EXTRA_QUERY_TYPE);
        dataBinding.rcvDynamic.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rcvDynamic.setAdapter(adapter);
        // position indexes the adapter's data, so the notice is the tapped row. Its moment id and
        // the moment owner's id open the detail screen.
        adapter.setOnItemClickListener((a, v, position) -> {
            DynamicNotifyCenterResponse.Notice notice = adapter.getItem(position);
            startActivity(DynamicDetailActivity.createIntent(getContext(), notice.getMomentId(), notice.getMomentUserId()));
        });
        dataBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            // A refresh first resets the presenter's page index to 0, so the first page is
            // requested again.
            presenter.setIndex(0);
            presenter.loadDynamicCenterList(this, queryType, true);
        });
        dataBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> presenter.loadDynamicCenterList(this, queryType, true));
        // The first load starts as soon as the view exists, with no pull from the user.
        presenter.loadDynamicCenterList(this, queryType, true);
    }

    @Override
    public void showDynamicNotifyList(boolean isRefresh, DynamicNotifyCenterResponse data, boolean isNeedIndexAdd) {
        if (isRefresh) {
            adapter.setList(data.getNoticeList());
        } else if (data.getNoticeList() != null) {
            adapter.addData(data.getNoticeList());
        }
        dataBinding.smartRefreshLayout.finishRefresh();
        dataBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadError() {
        // Passing false ends both spinners in their failed state and leaves the current rows in
        // place.
        dataBinding.smartRefreshLayout.finishRefresh(false);
        dataBinding.smartRefreshLayout.finishLoadMore(false);
    }

    static class NoticeAdapter extends BaseQuickAdapter<DynamicNotifyCenterResponse.Notice, BaseViewHolder> {
        NoticeAdapter() {
            super(R.layout.item_dynamic_notify_center);
        }

        @Override
        protected void convert(BaseViewHolder holder, DynamicNotifyCenterResponse.Notice item) {
            holder.setText(R.id.tvNickName, item.getNickName());
            // noticeType 2 shows the like text and 3 the gift text; any other value, 1 included,
            // shows the comment text.
            holder.setText(R.id.tvMsg, item.getNoticeType() == 2 ? "赞了你的动态" : item.getNoticeType() == 3 ? "送了你礼物" : "评论了你的动态");
            holder.setText(R.id.tvComment, item.getContent());
            // Rows with empty content hide the comment line instead of showing a blank one.
            holder.setGone(R.id.tvComment, TextUtils.isEmpty(item.getContent()));
            holder.setText(R.id.tvTime, item.getCreateTime());
            holder.setText(R.id.tvDynamicDes, item.getMomentDesc());
            Glide.with(holder.itemView).load(ImageModelKt.toImageModel(item.getHeadImgUrl())).into((android.widget.ImageView) holder.getView(R.id.ivHead));
            // The moment image loads only when there is a url; with none, no load starts for
            // ivDynamic.
            if (!TextUtils.isEmpty(item.getMomentImg())) {
                Glide.with(holder.itemView).load(ImageModelKt.toImageModel(item.getMomentImg())).into((android.widget.ImageView) holder.getView(R.id.ivDynamic));
            }
        }
    }
}
