/*
 * Shows the intimacy between the current user and a target user in a centered popup: both avatars,
 * the current intimacy value and level, a list of level descriptions, and a list of unlocked
 * privileges. onCreate binds the views and loads the avatars from URLs set beforehand. It then
 * builds both lists and requests the data; the success callback passes the response to
 * showIntimacy, which fills the texts and the two adapters. The level list is backed by two lists,
 * every level and a collapsed view of at most two. The expanded flag and the expand toggle decide
 * which of the two the adapter shows. setMyHeadUrl, setToUserHeadUrl and setTargetUserId must be
 * called before the popup is created, since onCreate reads them only once.
 */
package com.zy.gamapp.dialogs;

import app.adapter.IntimacyLevelAdapter;
import app.adapter.UnlockAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.zy.gamapp.model.responseBean.IntimacyResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.utils.WebUrls;
import com.zy.gamlib.web.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntimacyDialog extends CenterPopupView {
    public TextView intimacyNumTv;
    public RecyclerView privilegeRcv;
    public RecyclerView levelDesRcv;
    public TextView expandTv;
    public LinearLayout containerLl;
    public CircleImageView leftHead;
    public CircleImageView rightHead;
    public RelativeLayout headRl;

    public TextView levelTv;
    public ImageView fqaIv;

    public String myHeadUrl;
    public String toUserHeadUrl;


    public UnlockAdapter unlockAdapter;

    public IntimacyLevelAdapter levelAdapter;
    /**
     * Both lists are cleared and refilled in place by each showIntimacy call, so the adapter can
     * keep holding the same list object across refreshes.
     */
    public List<IntimacyResponse.IntimacyLevel> allLevels = new ArrayList<>();
    public List<IntimacyResponse.IntimacyLevel> shownLevels = new ArrayList<>();

    /**
     * Starts false, so a new dialog shows the collapsed list unless the field is set before
     * creation.
     */
    public boolean expanded; //是否已经扩展
    public String targetUserId;//目标Id
    public TextView nextLevelDifTv;


    public IntimacyDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * Any exception while reading the response, such as a missing config, is logged and stops the
     * remaining updates, so later views keep their earlier text.
     */
    public void showIntimacy(IntimacyResponse intimacyResponse) {

        try {

            intimacyNumTv.setText("当前亲密度"+intimacyResponse.getCloseNum()+"℃");
            // With no current level, the label falls back to level 1's text, and the adapter's
            // selected level below falls back to 1 to match.
            levelTv.setText(intimacyResponse.getCurrentLevel()==null ? "Lv1"+" 初次相遇" : "Lv"+intimacyResponse.getCurrentLevel().getLevel()+"."+intimacyResponse.getCurrentLevel().getTitle());
            List<IntimacyResponse.IntimacyLevel> szgz = intimacyResponse.getIntimacyConfig().getIntimacyLevel();

            if(!allLevels.isEmpty()){
                allLevels.clear();
            }

            if(!shownLevels.isEmpty()){
                shownLevels.clear();
            }

            allLevels.addAll(szgz);

            // Example: with five levels, shownLevels gets indices 0 and 1. With two or fewer
            // levels it gets all of them, so the toggle changes nothing.
            if(allLevels.size()>2 ){

                for (int i = 0; i < 2; i++) {
                    shownLevels.add(allLevels.get(i));
                }
            }else {
                shownLevels.addAll(szgz);
            }
            // The selected level also drives the spacing rule in the item decoration set up in
            // setupRecyclerViews.
            levelAdapter.setSelectedLevel(intimacyResponse.getCurrentLevel()==null?1:intimacyResponse.getCurrentLevel().getLevel());
            // This shows the list that matches the current expanded state; the expand toggle
            // swaps between the two lists on a click.
            levelAdapter.setList(expanded ? allLevels : shownLevels);

            // The privilege list depends on the current user's gender flag, not the target's.
            if(UserInfo.getInstance().isMan()){
                unlockAdapter.setList(intimacyResponse.getIntimacyConfig().getManIntimacyUnlock());
            }else {
                unlockAdapter.setList(intimacyResponse.getIntimacyConfig().getWomanIntimacyUnlock());

            }
            // A remaining difference of 0 marks the top level; only otherwise is getNextLevel()
            // read for its title.
            if(intimacyResponse.getNextLevelCloseNum()==0){
                nextLevelDifTv.setText("当前亲密度已经达到最高");
            }else {
                nextLevelDifTv.setText("还差"+intimacyResponse.getNextLevelCloseNum()+"℃升级到"+intimacyResponse.getNextLevel().getTitle());
            }

        }catch (Exception e){
            AppLogger.error("IntimacyDialog",e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initViews and setupRecyclerViews must run before the request, because showIntimacy
        // writes to these views and adapters when the response arrives.
        initViews();
        ImageLoader2.loadCircleAvatar(getContext(),leftHead,myHeadUrl);
        ImageLoader2.loadCircleAvatar(getContext(),rightHead,toUserHeadUrl);
        setupRecyclerViews();


        //请求数据
        Map<String, String> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", targetUserId);
        //请求接口
        NetUtils.requestImData((LifecycleOwner) getContext(),
                77,
                "sendIM",
                params,
                IntimacyResponse.class,
                new ResponseCallback<IntimacyResponse>() {

                    @Override
                    public void onSuccess(IntimacyResponse response) {
                        IntimacyResponse intimacyResponse = response.getResponseBean();
                        showIntimacy(intimacyResponse);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });



        // Sets the toggle's label and arrow icon to match the expanded state the dialog starts
        // with.
        if(!expanded){
            expandTv.setText("展开");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.zentetec_ic_down);
            expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }else {
            expandTv.setText("收起");
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.zentetec_ic_up);
            expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        // Each click flips expanded, swaps the label and arrow icon, and hands the adapter the
        // other list.
        expandTv.setOnClickListener( v->{

            if(expanded){
                expanded=false;
                expandTv.setText("展开");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.zentetec_ic_down);
                expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                levelAdapter.setList(shownLevels);
            }else {
                expanded = true;
                expandTv.setText("收起");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.zentetec_ic_up);
                expandTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                levelAdapter.setList(allLevels);
            }

        });

        // Opens the help page in a web screen, with the app parameters appended to its URL.
        fqaIv.setOnClickListener(v-> {
            WebActivity.start(getContext(), WebUrls.appendAppParams(WebUrls.INTIMACY_BANNER_URL), "亲密度说明");

        });


    }

    public final void initViews() {
        intimacyNumTv = findViewById(R.id.intimacy_num_tv);
        nextLevelDifTv = findViewById(R.id.next_level_dif_tv);
        privilegeRcv = findViewById(R.id.privilege_rcv);
        levelDesRcv = findViewById(R.id.level_des_rcv);
        expandTv = findViewById(R.id.expand_tv);
        containerLl = findViewById(R.id.container_ll);
        leftHead = findViewById(R.id.left_head);
        rightHead = findViewById(R.id.right_head);
        headRl = findViewById(R.id.head_rl);
        levelTv = findViewById(R.id.level_tv);
        fqaIv = findViewById(R.id.fqa_iv);
    }

    public void setupRecyclerViews() {

        unlockAdapter = new UnlockAdapter();
        LinearLayoutManager priLayoutManager = new LinearLayoutManager(getContext());
        priLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        privilegeRcv.setLayoutManager(priLayoutManager);
        privilegeRcv.setAdapter(unlockAdapter);

        levelAdapter = new IntimacyLevelAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        priLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        levelDesRcv.setLayoutManager(layoutManager);


        // 当前等级相关的条目之间不留间距
        levelDesRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int index  = parent.getChildAdapterPosition(view);
                int currentLvGz = levelAdapter.getData().get(index).getLevel();
                // -1 and an empty description stand for "no next item". The last item therefore
                // gets 0 when it is the selected level.
                int nextLvGz = -1 ;
                String nextLvDescribe="";
                if(index < levelAdapter.getData().size()-1){
                    nextLvGz = levelAdapter.getData().get(index+1).getLevel();
                    nextLvDescribe = levelAdapter.getData().get(index+1).getDescribe();
                }

                int selectedLv = levelAdapter.getSelectedLevel();

                if(nextLvGz==selectedLv || (currentLvGz==selectedLv && TextUtils.isEmpty(nextLvDescribe))){
                    outRect.bottom=0;
                }else{
                    outRect.bottom= ConvertUtils.dp2px(8F);
                }
            }
        });

        levelDesRcv.setAdapter(levelAdapter);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_intimacy;
    }

    @Override
    public int getMaxWidth() {

        // Caps the popup at 85% of the screen width, e.g. 918 px on a 1080 px screen.
        return (int)(ScreenUtils.getScreenWidth()*0.85);
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    public void setMyHeadUrl(String myHeadUrl) {
        this.myHeadUrl = myHeadUrl;
    }

    public void setTargetUserId(String userId) {
        this.targetUserId = userId;
    }

    public void setToUserHeadUrl(String toUserHeadUrl) {
        this.toUserHeadUrl = toUserHeadUrl;
    }
}
