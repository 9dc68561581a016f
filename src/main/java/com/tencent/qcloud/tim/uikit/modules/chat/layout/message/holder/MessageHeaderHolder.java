/*
 * Binds the header row at the top of the chat list, which shows either a loading bar or a profile
 * card for the chat partner built from a ChatDetailResponse. Callers set the loading flags, the
 * response and the card listener through setters, and the next layoutViews call reads them. The
 * card shows avatar, age badge, a joined info line, declaration, a photo strip and a like button.
 * Taps on the card, the like button and the photos go to the IMChatCardListener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IMChatCardListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.IMPhotoAblumAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MessageHeaderHolder extends MessageBaseHolder {

    private ProgressBar progressBar;

    private LifecycleOwner mLifecycleOwner;

    /**
     * Written only by setLoadingStatus and read in layoutViews to choose between bar, card or
     * neither.
     */
    private boolean mLoading;
    private boolean isMore;


    private ConstraintLayout userCarCsl;
    private RecyclerView photoRcv;
    private ImageView headImg;
    private ImageView ivRealPerson;
    private RadiusTextView tvAge;
    private TextView baseInfoTv;
    private TextView declarationTv;
    private View lineView;
    private IMPhotoAblumAdapter imPhotoAblumAdapter;
    private ChatDetailResponse chatDetailResponse;
    private LinearLayout llLove;
    private AppCompatTextView tvLove;
    /**
     * Set to true on the first like tap and never cleared in this class, so later taps on the same
     * holder do nothing.
     */
    private boolean isLove;

    public MessageHeaderHolder(View itemView) {
        super(itemView);

        progressBar = itemView.findViewById(R.id.load_message_bar);

        userCarCsl = itemView.findViewById(R.id.user_card_csl);
        photoRcv = itemView.findViewById(R.id.photo_rcv);
        headImg = itemView.findViewById(R.id.head_img);
        ivRealPerson = itemView.findViewById(R.id.iv_real_person);
        tvAge = itemView.findViewById(R.id.tv_age);
        baseInfoTv = itemView.findViewById(R.id.base_info_tv);
        declarationTv = itemView.findViewById(R.id.declaration_tv);
        lineView = itemView.findViewById(R.id.lineView);
        // The photo strip scrolls horizontally and is fed from the response's picture list on each
        // bind.
        imPhotoAblumAdapter = new IMPhotoAblumAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(photoRcv.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRcv.setLayoutManager(layoutManager);
        photoRcv.setAdapter(imPhotoAblumAdapter);

        llLove = itemView.findViewById(R.id.ll_love);
        tvLove = itemView.findViewById(R.id.tv_love);
    }

    /**
     * Only stores the flags; the views change on the next layoutViews call.
     */
    public void setLoadingStatus(boolean loading,boolean isMore) {
        this.isMore = isMore;
        mLoading = loading;
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // The card shows only when not loading, isMore is false and a response is set; loading
        // shows just the bar; any other mix hides both, e.g. loading false with isMore true.
        if (!mLoading && !isMore && chatDetailResponse != null) {
            userCarCsl.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else if (mLoading) {
            progressBar.setVisibility(View.VISIBLE);
            userCarCsl.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            userCarCsl.setVisibility(View.GONE);
        }
        // With no response, the card fields and click listeners are left as they were.
        if (chatDetailResponse == null) {
            return;
        }
        if (null != chatDetailResponse.getToUserUB()) {
            String distance;
            ChatDetailResponse.ToUserUBBean ub = chatDetailResponse.getToUserUB();
            // The VIP flag drives the card's selected state, which its background can react to.
            userCarCsl.setSelected(ub.isVipChecked());
            GlideEngine.loadRoundImg(ub.getHeadImgUrl(), headImg, 10);

            String age;
            // An empty birthday shows a fixed placeholder text; otherwise DateTimeUtil derives the
            // age from it.
            if (TextUtils.isEmpty(ub.getBirthday())) {
                age = "未知";
            } else {
                age = DateTimeUtil.getAgeByBirthDay(ub.getBirthday());
            }

            String declaration = ub.getDeclaration();

            // Only realityAuth equal to 1 shows the real-person badge.
            int visibility = ub.getRealityAuth() == 1 ? View.VISIBLE : View.GONE;
            String highly = ub.getHighly();
            String job = ub.getJob();

            ivRealPerson.setVisibility(visibility);
            // Distance is preferred; without it the city is used, cut to four characters plus
            // "..." when longer, so a six-character city shows its first four characters and the
            // ellipsis.
            if (!StringUtils.isEmpty(chatDetailResponse.getDistance())) {
                distance = chatDetailResponse.getDistance();
            } else {
                distance = chatDetailResponse.getCity();
                if (!TextUtils.isEmpty(distance) && distance.length() > 4) {
                    distance = distance.substring(0, 4) + "...";
                }
            }
            // The info line joins height, the part of the job after its first "-", and distance
            // with " · "; a job of "IT-Engineer" adds "Engineer", and a job with no "-" is left
            // out.
            StringBuilder textView = new StringBuilder();
            if (!TextUtils.isEmpty(highly)) {
                textView.append(highly);
            }
            if (!TextUtils.isEmpty(job) && job.contains("-")) {
                textView.append(" · ").append(job.substring(job.indexOf("-") + 1, job.length()));
            }
            if (!TextUtils.isEmpty(distance)) {
                textView.append(" · ").append(distance);
            }
            // Gender 1 gets the first color pair and the man icon; every other value gets the
            // second pair and the woman icon.
            if (chatDetailResponse.getToUserUB().getGender() == 1) {
                tvAge.setBackgroundColor(Color.parseColor("#EEF4FF"));
                tvAge.setTextColor(Color.parseColor("#639AFC"));
                tvAge.setCompoundDrawablesWithIntrinsicBounds(tvAge.getContext().getDrawable(R.drawable.ic_card_sex_man), null, null, null);
            } else {
                tvAge.setBackgroundColor(Color.parseColor("#FFF0F5"));
                tvAge.setTextColor(Color.parseColor("#FF659E"));
                tvAge.setCompoundDrawablesWithIntrinsicBounds(tvAge.getContext().getDrawable(R.drawable.ic_card_sex_women), null, null, null);
            }
            tvAge.setText(age);
            // The info line is hidden when none of height, job or distance added text.
            if (!TextUtils.isEmpty(textView.toString())){
                baseInfoTv.setVisibility(View.VISIBLE);
                baseInfoTv.setText(textView.toString());
            }else {
                baseInfoTv.setVisibility(View.GONE);
            }

            // An empty declaration hides the view; a non-empty one shows it again.
            if (TextUtils.isEmpty(declaration)) {
                declarationTv.setVisibility(View.GONE);
            } else {
                declarationTv.setVisibility(View.VISIBLE);
            }
            declarationTv.setText(declaration);

            // The photo strip and divider show only with more than three pictures, so three
            // pictures keep them hidden, while the adapter gets the list either way.
            if (null!=chatDetailResponse.getPictures()&&chatDetailResponse.getPictures().size()>3){
                photoRcv.setVisibility(View.VISIBLE);
                lineView.setVisibility(View.VISIBLE);
            }else {
                photoRcv.setVisibility(View.GONE);
                lineView.setVisibility(View.GONE);
            }

            imPhotoAblumAdapter.setList(chatDetailResponse.getPictures());
        }
        LogUtils.d("MessageHeaderHolder height "+userCarCsl.getHeight());
        // The like button's visibility follows the response's showLike value on every bind.
        if (chatDetailResponse.getShowLike()){
            llLove.setVisibility(View.VISIBLE);
        }else {
            llLove.setVisibility(View.GONE);
        }
        // The first tap dims the button to 0.6 alpha, changes its label and calls loveClick;
        // isLove then blocks further calls.
        llLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLove){
                    isLove = true;
                    llLove.setAlpha(0.6f);
                    tvLove.setText("已喜欢");
                    imChatCardListener.loveClick();
                }

            }
        });

        // A tap anywhere on the row opens the card through onCardClick when a listener is set.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=imChatCardListener){
                    imChatCardListener.onCardClick();
                }

            }
        });

        // A tap on a photo passes its position, the full picture list and the tapped view to the
        // listener.
        imPhotoAblumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null!=imChatCardListener){
                    imChatCardListener.onItemClick(position,chatDetailResponse.getPictures(),view);
                }
            }
        });
    }

    /**
     * Partial rebinds with payloads leave the views unchanged.
     */
    @Override
    public void layoutViews(MessageInfo msg, int position, List payloads) {

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;

    }

    public void cancel() {
    }

    /**
     * Only stores the response; the card is redrawn on the next layoutViews call.
     */
    public void setChatDetailResponse(ChatDetailResponse chatDetailResponse) {
        this.chatDetailResponse = chatDetailResponse;

    }


    /**
     * May be null; the card and photo handlers check it before calling.
     */
    private IMChatCardListener imChatCardListener;
    public void setImChatCardListener(IMChatCardListener imChatCardListener) {
        this.imChatCardListener = imChatCardListener;
    }
}
