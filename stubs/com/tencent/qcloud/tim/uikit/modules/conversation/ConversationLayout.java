// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * The conversation list with pull-to-refresh, fed by ConversationManagerKit. The pull is a SwipeRefreshLayout; the
 * app's refresh listener is told with no layout object (it does not use it), and there is no load-more.
 */
public class ConversationLayout extends FrameLayout {
    /** Told of pull-to-refresh and load-more. */
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener;
    private final SwipeRefreshLayout refreshLayout;
    private final ConversationListLayout listLayout;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        listLayout = new ConversationListLayout(context);
        refreshLayout.addView(listLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ConversationManagerKit.getInstance().bindAdapter(listLayout.getAdapter());
        refreshLayout.setOnRefreshListener(() -> {
            refreshList();
            if (onRefreshLoadMoreListener != null) onRefreshLoadMoreListener.onRefresh(null);
            refreshLayout.setRefreshing(false);
        });
    }

    /** Loads the list. */
    public void initDefault() {
        refreshList();
    }

    /** Reads the conversations again and shows them. */
    public void refreshList() {
        ConversationManagerKit.getInstance().getConversationList(Integer.MAX_VALUE, list -> {
            List<ConversationInfo> shown = ConversationManagerKit.getInstance().getUiShowConversationList();
            listLayout.getAdapter().onDataSourceChanged(shown);
        });
    }

    /** Scrolls to the next row with unread messages (after the first one shown). */
    public void scrollToUnreadMessagePos() {
        LinearLayoutManager lm = (LinearLayoutManager) listLayout.getLayoutManager();
        List<ConversationInfo> data = listLayout.getAdapter().getDataSource();
        int from = lm == null ? 0 : lm.findFirstVisibleItemPosition() + 1;
        for (int k = 0; k < data.size(); k++) {
            int i = (from + k) % data.size();
            if (data.get(i).getUnRead() > 0) {
                if (lm != null) lm.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    public ConversationListLayout getConversationList() {
        return listLayout;
    }

    public ConversationListAdapter getConversationListAdapter() {
        return listLayout.getAdapter();
    }
}
