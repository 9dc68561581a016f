/*
 * Shows an anchor's avatar, name, level and age badge from intent extras once a live session is
 * over, and offers back, return-home and follow actions. start packs the extras that
 * readIntentExtras unpacks in onCreate into liveId, roomId and isLike, which the click handlers
 * read later. The back press, the back button and the home button each call endLive before
 * leaving. The follow button calls followAnchor, whose success callback flips isLike and hides the
 * button.
 */
package com.zy.gamapp.ui.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.gamapp.AnchorLeaveDataBinding;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.live.bean.LiveOverResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.widgets.RadiusTextView;

import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

public class AnchorLeaveActivity extends BaseActivity<AnchorLeaveDataBinding, BasePresenter> {

    /**
     * Every key written here must match the key read back in readIntentExtras. There, sex 1 and 2
     * pick the age badge style, and any other value hides the badge.
     */
    public static void start(Context context, String liveId, String roomId, String anchorCoverUrl, String anchorName, int age, int sex, int level, boolean isLike) {
        Intent intent = new Intent(context, AnchorLeaveActivity.class);
        intent.putExtra("anchorCoverUrl", anchorCoverUrl);
        intent.putExtra("anchorName", anchorName);
        intent.putExtra("anchorAge", age);
        intent.putExtra("anchorGender", sex);
        intent.putExtra("anchorLevel", level);
        intent.putExtra("liveId", liveId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isLike",isLike);
        context.startActivity(intent);
    }

    /**
     * Filled from the intent and sent unchanged by endLive and followAnchor. roomId is the value
     * sent as anchorUserId in both requests.
     */
    public String liveId, roomId;
    public RadiusTextView followBtn;
    /**
     * Starts from the isLike extra and is flipped by a successful followAnchor. While it is true
     * the follow button stays hidden.
     */
    public boolean isLike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOnClickListener();
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
        followBtn = findViewById(R.id.followBtn);
        readIntentExtras();
    }

    public final void setOnClickListener() {
        findViewById(R.id.goBackBtn).setOnClickListener(this::onViewClick);
        findViewById(R.id.goRoomCenterBtn).setOnClickListener(this::onViewClick);
        findViewById(R.id.followBtn).setOnClickListener(this::onViewClick);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_leave;
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        String anchorCoverUrl = intent.getStringExtra("anchorCoverUrl");
        String anchorName = intent.getStringExtra("anchorName");
        liveId = intent.getStringExtra("liveId");
        roomId = intent.getStringExtra("roomId");
        // Missing numeric extras read as 0, so an intent without anchorGender falls through to the
        // branch that hides the age badge.
        int anchorAge = intent.getIntExtra("anchorAge", 0);
        int anchorGender = intent.getIntExtra("anchorGender", 0);
        int anchorLevel = intent.getIntExtra("anchorLevel", 0);
        isLike = intent.getBooleanExtra("isLike",false);
        ImageLoader2.loadCircleAvatar(this, binding.headIv, anchorCoverUrl);
        ImageLoader2.loadImage(this, binding.bgIv, anchorCoverUrl);
        binding.userNameTv.setText(anchorName);
        binding.levelTv.setLevel(anchorLevel);
        // Example: age 23 with gender 1 shows "23" on a #86B1FF badge with the man icon. Gender 2
        // gives the same text on #FF86B1 with the woman icon.
        if (anchorGender == 1) {
            binding.ageTv.setText(anchorAge + "");
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.zentetec_ic_man_8), null, null, null);
            binding.ageTv.setBackgroundColor(Color.parseColor("#86B1FF"));
        } else if (anchorGender == 2) {
            binding.ageTv.setText(anchorAge + "");
            binding.ageTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.zentetec_ic_women_8), null, null, null);
            binding.ageTv.setBackgroundColor(Color.parseColor("#FF86B1"));
        } else {
            binding.ageTv.setVisibility(View.GONE);
        }
        // An anchor who is already liked gets no follow button. followAnchor hides it the same way
        // after a successful follow.
        if (isLike) {
            binding.followBtn.setVisibility(View.GONE);
        }
    }

    //离开页面
    @Override
    public void onBackPressed() {
        // Sends the end request and then lets the default back handling finish the activity
        // without waiting for the response.
        endLive(liveId,roomId);
        super.onBackPressed();
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.goBackBtn) {
            endLive(liveId,roomId);
            finish();
        } else if (id == R.id.goRoomCenterBtn) {
            endLive(liveId,roomId);
            // Posts an EventMessage carrying 95 on the default EventBus, then finishes every open
            // activity except HomeActivity.
            EventBus.getDefault().post(new EventMessage(95));
            ActivityUtils.finishOtherActivities(HomeActivity.class);
        } else if (view.getId() == R.id.followBtn){
            followAnchor(roomId,liveId,isLike);
        }
    }

    // 主播/用户主动下播接口
    public void endLive(String liveId,String anchorId) {

        // Cancels any request still registered under "endLive", the same key used for the call
        // below, before starting a new one.
        NetUtils.cancelRequest("endLive");
        ArrayMap<String, Object> serializableMap = new ArrayMap<>();
        // outType is always 3. liveId and anchorUserId are added only when non-empty, so a null or
        // "" value leaves that key out of the request entirely.
        serializableMap.put("outType",3);
        if (!StringUtils.isEmpty(liveId)){
            serializableMap.put("liveId",liveId);
        }
        if (!StringUtils.isEmpty(anchorId)){
            serializableMap.put("anchorUserId",anchorId);
        }
        // The success result is not used. A failure shows its message as a short toast, and a
        // server failure is left to the base ResponseCallback handling.
        NetUtils.requestLiveData("endLive", 2, "liveReq", serializableMap, LiveOverResponse.class, new ResponseCallback<LiveOverResponse>() {
            @Override
            public void onSuccess(LiveOverResponse responseData) {
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtil.toastShortMessage(message);
            }

            @Override
            public void onServerFailure(int errorCode, String message) {
                super.onServerFailure(errorCode, message);
            }
        });
    }

    //关注达人/取关达人
    public void followAnchor(String roomId, String liveId,boolean isLike) {
        NetUtils.cancelRequest("followTheAnchor");
        ArrayMap<String, Object> serializableMap = new ArrayMap<>();
        //主播ID
        serializableMap.put("anchorUserId", roomId);
        // Example: with isLike false the map holds anchorUserId=roomId, interestType=1 and, if
        // non-empty, liveId. With isLike true, interestType is 2.
        serializableMap.put("interestType", isLike ? 2 : 1);
        if (!StringUtils.isEmpty(liveId))
            serializableMap.put("liveId", liveId);
        NetUtils.requestLiveResponse(this, 13, "liveReq", serializableMap, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseData) {
                // The new state comes from the isLike parameter the request was built from. The
                // button is hidden when that state becomes true and nothing on this screen makes
                // it visible again.
                AnchorLeaveActivity.this.isLike = !isLike;
                if (AnchorLeaveActivity.this.isLike){
                    binding.followBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }
}
