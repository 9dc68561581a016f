/*
 * Shows the user's call history in one list and, on a first page for a user for whom
 * UserInfo.isMan() is true and recommendations exist, a recommendation list in its place. Every
 * load goes through presenter.loadCallRecords with the shared pageIndex field. That field is set
 * to 1 on view creation, pull-to-refresh and matching events, and is raised by one on load-more.
 * onCallRecordsLoaded reads the same field to choose between replacing and appending, and rolls it
 * back when a later page comes back null. Taps open a chat, start a call or offer unblocking, and
 * a long press offers deletion through a confirm dialog and the presenter.
 */
package com.zy.gamapp.ui.chat.conversation;

import app.adapter.CallRecommendAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import ui.EventMessage;

import app.adapter.CallRecordAdapter;
import chat.conversation.CallRecordPresenter;
import chat.conversation.CallRecordView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.CallRecordDataViewBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.helper.TRTCCallHelper;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.utils.NumberUtils;

import org.greenrobot.eventbus.ThreadMode;

public class CallRecordFragment extends BaseFragment<CallRecordDataViewBinding, CallRecordPresenter> implements CallRecordView {

    /**
     * Both adapters are created in onViewCreated, and onCallRecordsLoaded and the click handlers
     * dereference them, so they must exist before the first response is handled.
     */
    public CallRecordAdapter callRecordAdapter;
    public CallRecommendAdapter recommendAdapter;

    /**
     * Page number of the last request: 1 for a fresh load, incremented before each load-more and
     * decremented if that page comes back null. So a null page 3 leaves it at 2, and the next
     * load-more asks for 3 again.
     */
    public int pageIndex;

    @Override
    public void bindPresenter() {
        // The presenter is reused if one exists, but onAttach runs on every call, so the view is
        // attached again each time this is invoked.
        if(presenter==null){
            presenter = new CallRecordPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message){
        // Codes 53 and 125 reload from page 1, replacing the list; other codes trigger no load
        // here.
        if(message.getCode()==53||message.getCode()==125){
            pageIndex=1;
            presenter.loadCallRecords(CallRecordFragment.this,pageIndex);
        }
        // Every received sticky event is removed, matched or not, so EventBus does not deliver it
        // again on a later registration.
        EventBus.getDefault().removeStickyEvent(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both lists and their listeners are set up before the first request, so the response
        // handler finds the adapters ready.
        dataBinding.callRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        callRecordAdapter = new CallRecordAdapter();
        dataBinding.callRcv.setAdapter(callRecordAdapter);
        callRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> onRecordChildClick(adapter,view1,position));

        callRecordAdapter.setOnItemClickListener((adapter, view1, position) -> onRecordClick(adapter,view1,position));
        callRecordAdapter.setOnItemLongClickListener((adapter, view1, position) -> onRecordLongClick(adapter,view1,position));

        dataBinding.callRecommendRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new CallRecommendAdapter();
        dataBinding.callRecommendRcv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemChildClickListener((adapter, view1, position) -> onRecommendChildClick(adapter,view1,position));
        recommendAdapter.setOnItemClickListener((adapter, view1, position) -> onRecommendClick(adapter,view1,position));


        //初始化刷新
        initRefreshLayout();
        // Starts from page 1 each time the view is created, discarding any page count from an
        // earlier view.
        pageIndex=1;
        presenter.loadCallRecords(CallRecordFragment.this,pageIndex);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_call_record;
    }

    public void onRequestFailed() {

    }

    @Override
    public void onCallRecordsLoaded(CallRecordResponse callRecordResponse) {
        // Both the refresh and the load-more indicators are finished first, whichever request this
        // answers, so every return path below leaves the layout idle.
        dataBinding.refreshLayout.finishLoadMore();
        dataBinding.refreshLayout.finishRefresh();
        // A null response on a later page rolls the page back and keeps the list; on the first
        // page it shows the record list with its empty view, whatever the user type, and skips
        // the fetch report.
        if(callRecordResponse==null){
            if(pageIndex>1){
                pageIndex--;
                return;
            }
            //表示没有数据
            dataBinding.callRecommendLl.setVisibility(View.GONE);
            dataBinding.tipTv.setVisibility(View.GONE);
            dataBinding.callRcv.setVisibility(View.VISIBLE);
            callRecordAdapter.setList(null);
            // The empty view is inflated without a parent and set after the list is cleared, so it
            // shows in place of the rows.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
            callRecordAdapter.setEmptyView(view);
        }else{

            // Later pages append records to the existing list without changing visibility or
            // load-more state. The recommendation list, when present and the user is isMan(), is
            // replaced rather than appended, and no fetch report is sent.
            if(pageIndex>1){
                //不是第一次拉取
                if(callRecordResponse.getUserRtcRecordPage()!=null){
                    if(callRecordResponse.getUserRtcRecordPage().getCallRecordList()!=null){
                        callRecordAdapter.addData(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                    }
                }
                if(callRecordResponse.getRecommendPage()!=null){
                    if(callRecordResponse.getRecommendPage().getCallRecordList()!=null){
                        if(UserInfo.getInstance().isMan()){
                            recommendAdapter.setList(callRecordResponse.getRecommendPage().getCallRecordList());
                        }
                    }
                }

            }else{
                //第一次拉取
                if(callRecordResponse.getRecommendPage()!=null){
                    if(callRecordResponse.getRecommendPage().getCallRecordList()!=null){
                        if(callRecordResponse.getRecommendPage().getCallRecordList().size()>0){
                            if(UserInfo.getInstance().isMan()) {
                                dataBinding.refreshLayout.setEnableLoadMore(false);
                                dataBinding.callRecommendLl.setVisibility(View.VISIBLE);
                                dataBinding.tipTv.setVisibility(View.VISIBLE);
                                dataBinding.callRcv.setVisibility(View.GONE);
                                // The record page in this response is not shown at all on this
                                // path, yet the fetch report below is still sent.
                                recommendAdapter.setList(callRecordResponse.getRecommendPage().getCallRecordList());
                            }else{
                                dataBinding.refreshLayout.setEnableLoadMore(true);
                                dataBinding.callRecommendLl.setVisibility(View.GONE);
                                dataBinding.tipTv.setVisibility(View.GONE);
                                dataBinding.callRcv.setVisibility(View.VISIBLE);

                                // A missing page, a missing list or an empty list each end with
                                // the empty view and an early return, which also skips the fetch
                                // report. For example, recommendations for a non-isMan() user plus
                                // zero records show the empty view.
                                if(callRecordResponse.getUserRtcRecordPage()==null){
                                    callRecordAdapter.setList(null);
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                    callRecordAdapter.setEmptyView(view);
                                    return;
                                }else{
                                    if(callRecordResponse.getUserRtcRecordPage().getCallRecordList()==null){
                                        callRecordAdapter.setList(null);
                                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                        callRecordAdapter.setEmptyView(view);
                                        return;
                                    }else{
                                        if(callRecordResponse.getUserRtcRecordPage().getCallRecordList().size()==0){
                                            callRecordAdapter.setList(null);
                                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                            callRecordAdapter.setEmptyView(view);
                                            return;
                                        }else{
                                            // setList replaces rather than appends, so rows from
                                            // earlier pages are dropped, as a page-1 load needs.
                                            callRecordAdapter.setList(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                                        }
                                    }
                                }

                            }
                        }else{
                            // A recommendation list that is present but empty is handled like no
                            // recommendations, whatever the user type.
                            dataBinding.refreshLayout.setEnableLoadMore(true);
                            dataBinding.callRecommendLl.setVisibility(View.GONE);
                            dataBinding.tipTv.setVisibility(View.GONE);
                            dataBinding.callRcv.setVisibility(View.VISIBLE);

                            if(callRecordResponse.getUserRtcRecordPage()==null){
                                callRecordAdapter.setList(null);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                callRecordAdapter.setEmptyView(view);
                                return;
                            }else{
                                if(callRecordResponse.getUserRtcRecordPage().getCallRecordList()==null){
                                    callRecordAdapter.setList(null);
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                    callRecordAdapter.setEmptyView(view);
                                    return;
                                }else{
                                    if(callRecordResponse.getUserRtcRecordPage().getCallRecordList().size()==0){
                                        callRecordAdapter.setList(null);
                                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                        callRecordAdapter.setEmptyView(view);
                                        return;
                                    }else{
                                        callRecordAdapter.setList(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                                    }
                                }
                            }
                        }
                    }else{
                        // A recommendation page whose list is null gets the same record-list
                        // handling as the empty case.
                        dataBinding.refreshLayout.setEnableLoadMore(true);
                        dataBinding.callRecommendLl.setVisibility(View.GONE);
                        dataBinding.tipTv.setVisibility(View.GONE);
                        dataBinding.callRcv.setVisibility(View.VISIBLE);

                        if(callRecordResponse.getUserRtcRecordPage()==null){
                            callRecordAdapter.setList(null);
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                            callRecordAdapter.setEmptyView(view);
                            return;
                        }else{
                            if(callRecordResponse.getUserRtcRecordPage().getCallRecordList()==null){
                                callRecordAdapter.setList(null);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                callRecordAdapter.setEmptyView(view);
                                return;
                            }else{
                                if(callRecordResponse.getUserRtcRecordPage().getCallRecordList().size()==0){
                                    callRecordAdapter.setList(null);
                                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                    callRecordAdapter.setEmptyView(view);
                                    return;
                                }else{
                                    callRecordAdapter.setList(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                                }
                            }
                        }
                    }
                }else{
                    // No recommendation page at all means record list only. For example, 3 records
                    // give a 3-row list with load-more on, and the fetch report below is sent.
                    dataBinding.refreshLayout.setEnableLoadMore(true);
                    dataBinding.callRecommendLl.setVisibility(View.GONE);
                    dataBinding.tipTv.setVisibility(View.GONE);
                    dataBinding.callRcv.setVisibility(View.VISIBLE);

                    if(callRecordResponse.getUserRtcRecordPage()==null){
                        callRecordAdapter.setList(null);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                        callRecordAdapter.setEmptyView(view);
                        return;
                    }else{
                        if(callRecordResponse.getUserRtcRecordPage().getCallRecordList()==null){
                            callRecordAdapter.setList(null);
                            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                            callRecordAdapter.setEmptyView(view);
                            return;
                        }else{
                            if(callRecordResponse.getUserRtcRecordPage().getCallRecordList().size()==0){
                                callRecordAdapter.setList(null);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty_search, null);
                                callRecordAdapter.setEmptyView(view);
                                return;
                            }else{
                                callRecordAdapter.setList(callRecordResponse.getUserRtcRecordPage().getCallRecordList());
                            }
                        }
                    }
                }

                //上报记录拉取
                PointReporter.INSTANCE.reportSimpleEvent("msg_callrecord_fetch");
            }

        }
    }

    /** The peer left the blacklist: the record's flag is cleared by the presenter, so its row shows the call entry again. */
    @Override
    public void onBlacklistRemoved() {
        showMessage("已移出黑名单");
        // The whole list is redrawn because this callback is given no row position. The null check
        // covers a call made before onViewCreated has built the adapter.
        if (callRecordAdapter != null) callRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCallRecordDeleted(CallRecordResponse.CallRecord callRecord) {
        // Removes the matching element from the adapter's data. showDeleteDialog is handed the
        // instance taken from this adapter, so the lookup finds it.
        callRecordAdapter.remove(callRecord);
    }

    public final void initRefreshLayout() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is incremented before the request, so the call asks for the next page.
                // The spinner is also ended after 1000 ms even if no response arrives.
                presenter.loadCallRecords(CallRecordFragment.this,++pageIndex);
                dataBinding.refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so that the response replaces the list instead of
                // appending to it.
                pageIndex=1;
                presenter.loadCallRecords(CallRecordFragment.this,pageIndex);
                dataBinding.refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void onRecordChildClick(BaseQuickAdapter adapter, View view, int position){
        // The item is read before the login check, so the position must be valid even when the
        // user is logged out.
        CallRecordResponse.CallRecord item = callRecordAdapter.getData().get(position);
        if(!LoginChecker.checkLogin(getContext())) return;
        // A blocked peer (isBlack 1) gets the unblock confirmation instead of a call, and only a
        // call additionally requires verification.
        if(item.getIsBlack()==1){
            presenter.confirmUnblock(getContext(), NumberUtils.toLong(item.getUserId()),item);
        }else{
            if(!LoginChecker.ensureVerified(getContext())) return;
            int type = item.getRoomType();
            // Room types 0 and 1 are passed on unchanged as the last argument; any other type does
            // nothing.
            if(type==0){
                TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(),item.getUserId(),0);
            }else if(type==1){
                TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(),item.getUserId(),1);
            }
        }
    }


    private void onRecordClick(BaseQuickAdapter adapter, View view, int position){
        // Only login is required here, not the verification that the call button needs.
        if(!LoginChecker.checkLogin(getContext())) return;
        CallRecordResponse.CallRecord callRecord = (CallRecordResponse.CallRecord) adapter.getData().get(position);
        ChatActivity.startChat(getActivity(), 1,String.valueOf(callRecord.getUserId()), callRecord.getNickName());
    }


    private boolean onRecordLongClick(BaseQuickAdapter adapter, View view, int position){
        CallRecordResponse.CallRecord callRecord = callRecordAdapter.getItem(position);
        showDeleteDialog(callRecord);
        // Returning true consumes the long press.
        return true;
    }

    public final void showDeleteDialog(CallRecordResponse.CallRecord record){
        // Records with a null or empty room id are never offered for deletion, and a fragment with
        // no context shows nothing either.
        if(StringUtils.isEmpty(record.getRoomId())){
            return;
        }
        if(getContext()==null) return ;
        BaseXpopup baseXpopup = new BaseXpopup(getContext());
        baseXpopup.setContent("确认删除这条通话记录吗？");
        baseXpopup.setTitle("温馨提示");
        baseXpopup.setCancelText("取消");
        baseXpopup.setConfirmText("确认");
        baseXpopup.disableTitleBold();
        baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {
                requestDeleteRecord(record);
            }
        });
        // Touches outside the dialog and the back key are both disabled for dismissal, and confirm
        // is the only path to requestDeleteRecord.
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .navigationBarColor(R.color.black)
                .asCustom(baseXpopup)
                .show();
    }

    public void requestDeleteRecord(CallRecordResponse.CallRecord record){
        // The presenter receives the record itself; removing the row from the list is done by
        // onCallRecordDeleted, not here.
        presenter.deleteRoom(getActivity(), record);
    }

    private void onRecommendChildClick(BaseQuickAdapter adapter, View view, int position){
        // Recommendation rows skip the login and verification checks used for records and always
        // pass 1 as the last argument, whatever the item's room type.
        CallRecordResponse.CallRecord item = recommendAdapter.getItem(position);
        if(item.getIsBlack()==1){
            presenter.confirmUnblock(getContext(), NumberUtils.toLong(item.getUserId()),item);
        }else{
            TRTCCallHelper.getInstance().checkCameraMicPermissions(getActivity(),item.getUserId(),1);
        }
    }


    private void onRecommendClick(BaseQuickAdapter a, View v, int position){
        // Opens the chat without a login check, unlike onRecordClick.
        CallRecordResponse.CallRecord data = (CallRecordResponse.CallRecord) a.getData().get(position);
        ChatActivity.startChat(getActivity(), 1,String.valueOf(data.getUserId()), data.getNickName());
    }
}
