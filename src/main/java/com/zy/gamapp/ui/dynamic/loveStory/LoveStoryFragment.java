/*
 * Asks MyStoryPresenter for one type of story a page at a time and puts the replies into a list.
 * The field page is shared by three places: a pull-to-refresh sets it back to 1, load-more raises
 * it before asking, and showStory reads it to decide between replacing the list and appending to
 * it. A page with fewer than ten items tells the adapter there is nothing more to load. A host
 * that registers a listener gets the blessing total of every non-null reply as text.
 */
package com.zy.gamapp.ui.dynamic.loveStory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.zy.gamapp.databinding.LoveStoryFragmentDataBinding;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.BaseFragment;

import java.util.List;

import app.story.LoveStoryAdapter;
import app.story.MyStoryPresenter;
import app.story.MyStoryView;

/**
 * One tab of the love story page: the stories of one type (2 hot, 3 newest, 4 mine), ten a page,
 * refreshed by pulling and extended by scrolling to the end. Each reply's blessing total goes to
 * the listener.
 */
public class LoveStoryFragment extends BaseFragment<LoveStoryFragmentDataBinding, MyStoryPresenter> implements MyStoryView {

    public interface OnBlessingTotalListener {
        void onBlessingTotal(String total);
    }

    private final LoveStoryAdapter adapter = new LoveStoryAdapter();
    private OnBlessingTotalListener blessingTotalListener;
    private int type;
    /**
     * The page last asked for, starting at 1; showStory treats page 1 as a fresh list and any
     * higher page as more of the same list.
     */
    private int page = 1;

    public static LoveStoryFragment newInstance(int type) {
        LoveStoryFragment fragment = new LoveStoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnBlessingTotalListener(OnBlessingTotalListener listener) {
        blessingTotalListener = listener;
    }

    @Override
    public void bindPresenter() {
        presenter = new MyStoryPresenter();
        presenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_love_story;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments, or a missing key, fall back to type 2.
        type = getArguments() == null ? 2 : getArguments().getInt("type", 2);
        dataBinding.loveRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.loveRv.setAdapter(adapter);
        dataBinding.smartRefreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            presenter.loadStories(getViewLifecycleOwner(), type, page);
        });
        // Pre-increment raises the page number before the request, so a load-more after page 1
        // asks for page 2.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadStories(getViewLifecycleOwner(), type, ++page));
        presenter.loadStories(getViewLifecycleOwner(), type, page);
    }

    @Override
    public void showStory(LoveStoryResponse loveStory) {
        // With no binding there is no list to fill, so the reply is dropped and page keeps its
        // value.
        if (dataBinding == null) {
            return;
        }
        // Ends the pull spinner for every reply, whether it came from a refresh or from a
        // load-more.
        dataBinding.smartRefreshLayout.finishRefresh();
        List<LoveStoryResponse.LoveStory> list = loveStory == null ? null : loveStory.getCpStoryList();
        // On page 1 even a null list is passed on, which empties the adapter; on later pages a
        // null list adds nothing.
        if (page == 1) {
            adapter.setList(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Fewer than ten items marks the last page, for example 7 on page 3, and further loading
        // stops. Exactly ten keeps load-more open, even if the next page then comes back empty.
        if (list == null || list.size() < 10) {
            adapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // A null reply skips the listener, so the host keeps the total it last showed.
        if (loveStory != null && blessingTotalListener != null) {
            blessingTotalListener.onBlessingTotal(String.valueOf(loveStory.getBlessTotalCnt()));
        }
    }
}
