/*
 * A popup that lists topics in a paged list with pull-to-refresh and load-more, lets the user pick
 * at most two, and hands the topics list to a callback when it closes. onCreate builds the adapter
 * and listeners. Refresh resets pageIndex to 1 and load-more raises it, and both call loadTopics,
 * whose result goes to onTopicsLoaded or onTopicsFailed. The topics list and the adapter data are
 * kept at the same indexes so a click can flip one item in both, while topicIdsMap holds the ids
 * picked so far. Each request passes the lifecycleOwner field, so setLifecycleOwner belongs before
 * the first refresh.
 */
package com.zy.gamapp.dialogs;

import app.adapter.TopicAdapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TalkTagDialog extends BasePopupView {
    public RecyclerView topicRecycler;
    public ImageView backImage;
    public TextView confirmButton;
    public TopicAdapter topicAdapter;
    public List<TopicBean> topics;


    public TopicSelectCallback selectCallback;
    public LifecycleOwner lifecycleOwner;
    /**
     * Only the presence of a key marks a topic as picked, and the map's size enforces the two-pick
     * cap. The values are never read here. setTopicIdsMap stores the caller's map itself, so
     * clicks add to and remove from that same map.
     */
    public Map<String, Object> topicIdsMap = new HashMap<>();
    /**
     * onTopicsLoaded reads this field, not the page the response was for, to choose between
     * replacing and appending.
     */
    public int pageIndex = 1;


    public TalkTagDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_talktag;
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_talktag;
    }

    public void setCallback(TopicSelectCallback callback) {
        this.selectCallback = callback;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setTopicIdsMap(Map<String, Object> topicIdsMap) {
        this.topicIdsMap = topicIdsMap;
    }

    public interface TopicSelectCallback {
        void onTopicsSelected(List<TopicBean> selectedTopics);
    }

    /**
     * Back and confirm both route here, so the callback gets the topics list with the flipped
     * flags either way. The field stays null until setList has run.
     */
    @Override
    public void dismiss() {
        if (selectCallback != null)
            selectCallback.onTopicsSelected(topics);
        super.dismiss();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        topicRecycler = findViewById(R.id.talk_topic_rcv);
        backImage = findViewById(R.id.back_iv);
        confirmButton = findViewById(R.id.confirm_btn);
        refreshLayout = findViewById(R.id.smartRefreshLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        topicAdapter = new TopicAdapter(R.layout.item_talktag);
        topicRecycler.setLayoutManager(linearLayoutManager);
        topicAdapter.setBlackTheme(true);
        topicRecycler.setAdapter(topicAdapter);
        // Shows a list given to setList before the view existed. setList skips the adapter while
        // it is still null.
        topicAdapter.setList(topics);
        topicAdapter.setTagTextColor("#000000");
        // With auto load-more on, scrolling near the end fires the listener below with no tap
        // needed.
        topicAdapter.getLoadMoreModule().setAutoLoadMore(true);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> onTopicItemClick(adapter, view, position));

        topicAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter goes up before the request. A failed load puts it back, so the next
                // load-more asks for the same page.
                loadTopics(lifecycleOwner, ++pageIndex);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadTopics(lifecycleOwner, pageIndex);
            }
        });

        backImage.setOnClickListener(view -> onBackClick(view));
        confirmButton.setOnClickListener(view -> onConfirmClick(view));

    }

    private void onBackClick(final View view) {
        dismiss();
    }

    private void onConfirmClick(final View view) {
        dismiss();
    }


    /**
     * Toggles the pick for the clicked row. If the topic is not yet picked and two are, it toasts
     * and changes nothing. Otherwise it removes a picked id or adds a new one. Example: with A and
     * B picked, clicking C is refused; clicking A removes it, and then C can be added. The item's
     * deleted flag holds its selected state and is flipped on both copies.
     */
    private void onTopicItemClick(final BaseQuickAdapter adapter, final View view, final int position){
        String topicId = topicAdapter.getData().get(position).getId();
        boolean select = topicAdapter.getData().get(position).isDeleted();
        if (topicIdsMap.get(topicId) == null && topicIdsMap.size() >= 2) {
            ToastUtil.toastShortMessage("最多选两个话题");
            return;
        }

        if (topicIdsMap.get(topicId) != null) {
            topicIdsMap.remove(topicId);
        } else {
            topicIdsMap.put(topicId, !select);
        }
        topicAdapter.getData().get(position).setDeleted(!select);
        // This assumes topics has the same index as the adapter data. A first page replaces both
        // and items appended by load-more are added to both.
        topics.get(position).setDeleted(!select);
        // The "select" payload reaches the adapter's bind for this one row only, instead of a full
        // rebind.
        topicAdapter.notifyItemChanged(position, "select");
    }

    /**
     * Requests one page of 20 topics. The pageIndex parameter shadows the field. The failure
     * callbacks pass the requested page on to onTopicsFailed, while onTopicsLoaded goes by the
     * field.
     */
    public void loadTopics(LifecycleOwner lifecycleOwner, int pageIndex) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", pageIndex);
        map.put("rows", 20);
        NetUtils.requestRecharge(lifecycleOwner, 117, "topic", map, TalkTagResponse.class, new ResponseCallback<TalkTagResponse>() {
            @Override
            public void onSuccess(@Nullable TalkTagResponse response) {
                onTopicsLoaded(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, @NonNull String msg) {
                ToastUtil.toastShortMessage(msg);
                onTopicsFailed(pageIndex);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                onTopicsFailed(pageIndex);
            }
        });
    }

    /**
     * Page 1 replaces the list and stops the refresh animation. Later pages append. A null or
     * empty result shows the empty view on page 1, and on any page it ends load-more.
     */
    public void onTopicsLoaded(TalkTagResponse response) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh();
            if (response == null || response.getTopics() == null || response.getTopics().isEmpty()) {
                topicAdapter.setList(null);
                topicAdapter.setEmptyView(R.layout.item_list_null);
                topicAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Goes through setList so null entries are dropped and topics and the adapter get
                // the same list.
                setList(response.getTopics());
                topicAdapter.getLoadMoreModule().loadMoreComplete();
            }

        } else {
            if (response == null || response.getTopics() == null || response.getTopics().isEmpty()) {
                topicAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                topics.addAll(response.getTopics());
                topicAdapter.addData(response.getTopics());
                topicAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * A failed first page stops the refresh animation. A failed later page marks load-more failed
     * and puts the counter back to the page before it.
     */
    public void onTopicsFailed(int pageIndex) {
        if (pageIndex == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            this.pageIndex = pageIndex - 1;
            topicAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Removes null entries from the given list in place, so the caller's list changes and must
     * allow removal. It then stores the list as topics and shows it once onCreate has made the
     * adapter. A null list is stored as null.
     */
    public void setList(List<TopicBean> list){
        if (list != null) {
            Iterator<TopicBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                TopicBean element = iterator.next();
                if (element == null) {
                    iterator.remove();
                }
            }
        }

        this.topics = list;
        if (this.topicAdapter != null) {
            this.topicAdapter.setList(list);
        }
    }



    /**
     * Set in onCreate and used only to end the refresh animation when page 1 succeeds or fails.
     */
    public SmartRefreshLayout refreshLayout;

}
