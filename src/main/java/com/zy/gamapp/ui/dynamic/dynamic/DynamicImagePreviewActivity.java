/*
 * Shows one moment's photos in a vertical list under its author's name and avatar, with buttons to
 * close, chat with the author or follow them. start puts the MomentData into the intent, and
 * onCreate reads it back under the same key, so the screen needs that extra before it opens.
 * onCreate wires the header and buttons from that moment and hands its new photos to a
 * PhotoAdapter. follow sends a request and changes the follow button only when the server answers
 * with success.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.DynamicImagePreviewBinding;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;

/** All photos of a moment, one under another, with its author: message or follow the author from here. */
public class DynamicImagePreviewActivity extends BaseActivity<DynamicImagePreviewBinding, BasePresenter> {
    /**
     * Key shared by start and onCreate; both must use it for the moment to arrive.
     */
    private static final String EXTRA_MOMENT = "moment";

    public static void start(Context context, MomentData moment) {
        context.startActivity(new Intent(context, DynamicImagePreviewActivity.class).putExtra(EXTRA_MOMENT, moment));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_image_preview;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the intent carries a MomentData under this key, as start sets it; every
        // later step of onCreate reads from this moment.
        MomentData moment = (MomentData) getIntent().getSerializableExtra(EXTRA_MOMENT);
        binding.tvName.setText(moment.getUserBase().getNickName());
        Glide.with(this).load(ImageModelKt.toImageModel(moment.getUserBase().getHeadImgUrl())).into(binding.ivHead);
        binding.ivClose.setOnClickListener(v -> finish());
        // The lambdas capture the moment, so the author's id and nickname are read again at each
        // tap.
        binding.tvMessage.setOnClickListener(v -> ChatActivity.startChat(this, 1, moment.getUserId(), moment.getUserBase().getNickName()));
        binding.tvFollow.setOnClickListener(v -> follow(moment.getUserId()));
        // The list is filled once from the moment's new photos; nothing on this screen changes it
        // afterwards.
        PhotoAdapter adapter = new PhotoAdapter();
        binding.rcvDynamic.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvDynamic.setAdapter(adapter);
        adapter.setList(moment.getNewPhotos());
    }

    /**
     * Sends a follow from the logged-in user to targetUserId. On success the button's text
     * changes; on failure the server's message is toasted and the button stays as it was.
     */
    private void follow(String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The current user is read when the button is tapped, not when the screen opened.
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("likeType", 1);
        NetUtils.requestDefaultPayload(this, 18, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                binding.tvFollow.setText("已关注");
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Binds each ImageBean to one item_user_photo_preview row; it is static, so it holds no
     * reference to the activity.
     */
    static class PhotoAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {
        PhotoAdapter() {
            super(R.layout.item_user_photo_preview);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ImageBean item) {
            ImageView view = holder.getView(R.id.iv_img);
            // Glide is bound to the row's view rather than to the activity, and the url goes
            // through the app's image model before loading.
            Glide.with(holder.itemView).load(ImageModelKt.toImageModel(item.getUrl())).into(view);
        }
    }
}
