/*
 * Shows a full-screen image viewer for moment posts, with the poster's name, avatar, location,
 * description, topics and like, comment and gift counts laid over the images. Setup runs in
 * onCreate: it creates the presenter, binds the views, draws the moment it was given, then asks
 * the presenter for fresh details, which come back through showMomentDetail and redraw the
 * overlay. When a moment list is supplied, swiping the pager swaps the current moment and redraws.
 * Clicks on like, follow, chat and gift call presenter methods, and the MomentView callbacks
 * update the shared moment, counters and blacklist flag. The context must be a LifecycleOwner, and
 * for gifts an AppCompatActivity, because both are cast directly.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.VideoDetailsResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.dynamic.DynamicDetailActivity;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.moment2.MomentLikePresenter;
import app.moment2.MomentView;

import ui.EventMessage;

public class PhotoDetailsPopup extends MyImageViewerPopupView implements MomentView {
    public final Context context;
    public MomentLikePresenter presenter;
    /**
     * Set from the details response and cleared by onBlacklistRemoved; while true, the like and
     * chat clicks open the remove-from-blacklist dialog instead of acting.
     */
    public boolean inBlackList;
    public LinearLayout likeLayout;
    public ImageView likeIcon;
    public ImageView headImage;
    public TextView likeNumText;
    public LinearLayout helloLayout;
    public TextView messageText;
    public TextView followText;
    public TextView commentNumText;
    public LinearLayout commentLayout;
    public TextView nameText;
    public ExpandableTextView descriptionText;
    public TextView cityText;
    public ImageView officialIcon;
    public TextView giftNumText;
    public LinearLayout giftLayout;
    /**
     * The moment the overlay currently shows; it is replaced on swipe and again when the details
     * response arrives, so handlers always read the latest one.
     */
    public MomentData moment;

    public LabelsView talkLabels;

    /**
     * Starts true and changes only through setSeverHasNextData; it is read only to decide whether
     * swiping onto the last image shows the end-of-list toast.
     */
    public boolean hasNextData = true;
    /**
     * Null when the single-moment constructor is used, in which case swiping never changes the
     * moment.
     */
    public List<MomentData> moments;
    public String currentMomentId = "";   //当前切换到的moment id
    public String loadedMomentId = ""; //上次刷新内容时的moment id

    public PhotoDetailsPopup(@NonNull Context context, MomentData moment) {
        super(context);
        this.context = context;
        this.moment = moment;
    }

    public PhotoDetailsPopup(@NonNull Context context, List<MomentData> moments, MomentData moment) {
        super(context);
        this.context = context;
        this.moments = moments;
        this.moment = moment;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    public void onCreate() {
        // The presenter has to exist before refreshContent runs, because refreshContent calls
        // presenter.markMomentViewed; the views have to be bound first because refreshContent
        // writes into them.
        super.onCreate();
        presenter = new MomentLikePresenter();
        presenter.onAttach(this);
        initView();
        refreshContent();
        // The reply arrives in showMomentDetail, which replaces moment and redraws, so the first
        // draw shows whatever data the caller passed in.
        presenter.getVideoDetails((LifecycleOwner) context, moment.getMomentId(), moment.getUserId());
    }

    public final void initView() {
        nameText = (TextView) findViewById(R.id.tv_name);
        cityText = (TextView) findViewById(R.id.tv_city);
        likeIcon = (ImageView) findViewById(R.id.iv_like);
        likeNumText = (TextView) findViewById(R.id.tv_like_num);
        helloLayout = (LinearLayout) findViewById(R.id.ll_hello);
        descriptionText = (ExpandableTextView) findViewById(R.id.tv_msg);
        messageText = (TextView) findViewById(R.id.tvMsg);
        headImage = (ImageView) findViewById(R.id.iv_head);
        followText = (TextView) findViewById(R.id.tvFollow);
        talkLabels = (LabelsView) findViewById(R.id.talkLabelsView);
        giftLayout = (LinearLayout) findViewById(R.id.llGift);
        commentNumText = (TextView) findViewById(R.id.tv_comment_num);
        commentLayout = (LinearLayout) findViewById(R.id.llComment);
        likeLayout = (LinearLayout) findViewById(R.id.llLike);
        giftNumText = (TextView) findViewById(R.id.tv_gift_num);
        officialIcon = (ImageView) findViewById(R.id.iv_official);
        // Chooses the chat button label: "私信" when getFirstSendMsg is 1; otherwise "私信" for a male
        // viewer, "心动" for a female viewer of a male poster, and "喜欢" when neither is male.
        // Example: a female viewer, a male poster and getFirstSendMsg 0 give "心动".
        if (null != moment) {
            if (moment.getFirstSendMsg() == 1) {
                messageText.setText("私信");
            } else {
                if (UserInfo.getInstance().isMan() || moment.getUserBase().isMan()) {
                    messageText.setText(UserInfo.getInstance().isMan() ? "私信" : "心动");
                } else {
                    messageText.setText("喜欢");
                }
            }
        }

        // Pushes the overlay below the status bar: the spacer height is the status bar height plus
        // 15dp.
        Space space = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(15);
        space.setLayoutParams(layoutParams);

        if (null != moment && null != moment.getUserBase() && moment.getUserBase().getOfficialAccount() == 1) {
            officialIcon.setVisibility(View.VISIBLE);
        } else {
            officialIcon.setVisibility(View.GONE);
        }

        // The name and the avatar both open the poster's profile, parsing the user id as a long.
        nameText.setOnClickListener(view -> {
            if (null != moment) {
                NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(moment.getUserId()));
            }
        });

        headImage.setOnClickListener(view -> {
            if (null != moment) {
                NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(moment.getUserId()));
            }
        });

        likeLayout.setOnClickListener(this::onLikeClick);
        helloLayout.setOnClickListener(this::onChatClick);
        giftLayout.setOnClickListener(this::onGiftClick);
        followText.setOnClickListener(this::onFollowClick);
        commentLayout.setOnClickListener(this::onCommentClick);
        // Swiping pages goes through onPagerScrolled, which changes the shown moment when a moment
        // list exists.
        setPagerScrollCallback(this::onPagerScrolled);
    }

    /**
     * Redraws the overlay from the current moment and is called on open, on swipe and after
     * details load. It assumes moment and its user base are set, because several reads below are
     * not null-checked.
     */
    public final void refreshContent() {
        // Marks the moment viewed only when the swiped-to id differs from the one last marked, or
        // when no id has been swiped to yet. Example: swiping from moment "a" to "b" marks "b"
        // once, and a second refresh on "b" skips the call; while currentMomentId is still empty,
        // each call marks the moment.
        if (!currentMomentId.equals(loadedMomentId) || StringUtils.isEmpty(currentMomentId)) {
            loadedMomentId = currentMomentId;
            presenter.markMomentViewed((LifecycleOwner) context, moment);
        }

        descriptionText.initWidth(ScreenUtils.getScreenWidth());

        descriptionText.setHasAnimation(true);
        // Converts emoji codes in the description to inline images at size 16, then stores that
        // rendered text as the original so expanding and collapsing keep the emoji.
        FaceManager.handlerEmojiText(descriptionText, moment.getDescription(), 16);
        descriptionText.setOriginalText(descriptionText.getText());
        descriptionText.setOnClickListener(this::onContentClick);
        descriptionText.setOpenAndCloseCallback(new ExpandableTextView.OpenCloseListener() {
            @Override
            public void onOpen() {
                // Expanding the description does not grow the text in place; it opens the moment's
                // detail screen.
                getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), moment));
            }

            @Override
            public void onClose() {
            }
        });


        // Hides the follow button when the poster is already liked by the viewer; showToast hides
        // it again after a follow succeeds.
        followText.setVisibility(moment.getUserBase().isMyLike() ? View.GONE : View.VISIBLE);
        // getCommentCnt is an int: passed to setText as is it would be read as a string resource id.
        commentNumText.setText(moment.getCommentCnt() + "");
        if (StringUtils.isEmpty(moment.getLocation())) {
            cityText.setVisibility(View.GONE);
        } else {
            cityText.setVisibility(View.VISIBLE);
            cityText.setText(moment.getLocation());
        }
        // The like icon's selected state is what onLikeClick reads to choose between like and
        // unlike, so it has to follow getLikeFlag here.
        likeIcon.setSelected(moment.getLikeFlag() == 1);
        if (null != moment.getUserBase()) {
            nameText.setText(moment.getUserBase().getNickName());
            ImageLoader2.loadImage(getContext(), headImage, moment.getUserBase().getHeadImgUrl() + ImageUrlConfig.endHeadUrl);
        }
        likeNumText.setText(moment.getLikeCnt() + "");
        giftNumText.setText(moment.getGiftCnt() + "");

        // The topic row is shown only for a non-null, non-empty topic list; each label gets the
        // same white tag icon at position 3, 2dp padding, a rounded background and white text, and
        // a null topic gets empty text.
        if (null != moment.getTopics() && moment.getTopics().size() > 0) {
            talkLabels.setVisibility(View.VISIBLE);
            talkLabels.setLabels(moment.getTopics(), new LabelsView.LabelProvider<TopicBean>() {
                @Override
                public int getLabelIcon(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_white;
                }

                @Override
                public int getIconPosition(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getIconPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2f);
                }

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getLabelBackground(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_bg_find_dynamic_topics_r15;
                }

                @Override
                public int getLabelTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#ffffff");
                }
            });
        } else {
            talkLabels.setVisibility(View.GONE);
        }

        talkLabels.setOnLabelClickListener(this::onTopicClick);
    }

    //滑动切换图片
    private void onPagerScrolled(BasePopupView popupView, int pos, String url) {
        try {
            if (moments != null) {
                moment = moments.get(pos);
                currentMomentId = moment.getMomentId();
                refreshContent();
                // urls is the parent viewer's image list; its last entry is cast to ImageBean to
                // find the final loaded image.
                List<Object> urls = this.urls;
                ImageBean imageBean = (ImageBean) urls.get(urls.size() - 1);

                if (null != imageBean && url.equals(imageBean.getUrl()) && !hasNextData) {
                    ToastUtil.toastShortMessage("已滑动至最后一张");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击标签跳转逻辑
    private void onTopicClick(TextView textView, Object data, int position) {
        // Labels are built from moment.getTopics(), so each data item is a TopicBean.
        TopicDetailsActivity.start(getContext(), (TopicBean) data);
    }

    //评论看更多
    private void onCommentClick(View view) {
        getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), moment));
    }

    //跳转文字动态界面
    private void onContentClick(View view) {
        getContext().startActivity(DynamicDetailActivity.newIntent(getContext(), moment));
    }

    //聊天
    private void onChatClick(View view) {
        if (!LoginChecker.checkLogin(context)) {
            return;
        }

        if (inBlackList) {
            presenter.showRemoveBlackListDialog(context, NumberUtils.toInt(moment.getUserId()));
        } else if (null != moment) {
            if (UserInfo.getInstance().isMan()) {
                ChatActivity.startChat(context, 1, moment.getUserId() + "", moment.getUserBase().getNickName());
            } else {
                if (moment.getFirstSendMsg() == 1) {
                    ChatActivity.startChat(this.getContext(), 1, moment.getUserId(), moment.getUserBase().getNickName());
                } else {
                    if (!UserInfo.getInstance().isMan()) {
                        // In this branch the viewer is not a man, so the type sent is 2 when the
                        // poster is not a man and 1 when the poster is.
                        presenter.sayHi(context, moment.getUserId(), UserInfo.getInstance().isMan() || !moment.getUserBase().isMan() ? 2 : 1);
                    } else {
                        //男生消息会话按钮
                        ChatActivity.startChat(context, 1, moment.getUserId() + "", moment.getUserBase().getNickName());
                    }
                }
            }
        }
    }

    //打赏
    private void onGiftClick(View view) {
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(getContext(), moment.getMomentId());
        dialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        // The gift dialog is tied to this moment's id and to the chat info for the poster.
        dialog.setChatInfo(presenter.getCurrentChatInfo(moment.getUserId()));
        dialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean bean, int num) {

            }

            @Override
            public void onGiftSecondary(GiftListBean bean, int num) {

            }

            @Override
            public void onGiftTertiary(GiftListBean bean, int num) {
                // Only the tertiary callback changes state: it adds the sent quantity to the local
                // gift count and shows it. Example: 3 gifts plus 2 sent makes 5.
                int i = moment.getGiftCnt() + num;
                moment.setGiftCnt(i);
                giftNumText.setText(String.format("%d", i));
            }
        });
        // Needs the popup's context to be an AppCompatActivity to get the fragment manager.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "gift");
    }

    //关注
    private void onFollowClick(View view) {
        // Following goes through presenter.addLike; on success the presenter reports back through
        // showToast, which hides the follow button.
        if (!LoginChecker.checkLogin(getContext())) {
            return;
        }
        presenter.addLike(getContext(), moment.getUserId());
    }

    //点赞
    private void onLikeClick(View view) {
        if (!LoginChecker.checkLogin(context)) {
            return;
        }

        // Chooses blacklist dialog, unlike or like from inBlackList and the icon's selected state,
        // not from the moment's like flag.
        if (null != moment) {
            if (inBlackList) {
                presenter.showRemoveBlackListDialog(context, NumberUtils.toInt(moment.getUserId()));
            } else if (likeIcon.isSelected()) {
                presenter.unLikeDynamic(moment.getMomentId(), moment.getUserId());
            } else {
                presenter.likeDynamic(context, moment);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.toastShortMessage(msg);
        followText.setVisibility(View.GONE);

        Map<String, Object> followMap = new HashMap<>();
        followMap.put("targetId", moment.getUserId() + "");
        followMap.put("like", true);
        EventBus.getDefault().post(new EventMessage(54, followMap));
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.toastShortMessage(msg);
    }

    @Override
    public void showMomentDetail(VideoDetailsResponse videoDetailsResponse) {
        // Replaces the moment with the server's copy and stores the blacklist flag before
        // redrawing, so later clicks act on fresh data.
        moment = videoDetailsResponse.getMomentObject();
        inBlackList = videoDetailsResponse.isBlackList();
        if (null != moment && null != moment.getUserBase() && moment.getUserBase().getOfficialAccount() == 1) {
            officialIcon.setVisibility(View.VISIBLE);
        } else {
            officialIcon.setVisibility(View.GONE);
        }

        refreshContent();
    }

    @Override
    public void updateLikeCount(int targetCount) {
        // Any count except 6 marks the like icon selected; a count of 6 leaves it as it was.
        if (targetCount != 6) {
            likeIcon.setSelected(true);
        }
    }

    @Override
    public void moneyNotEnough() {
        DialogHelper.getInstance().moneyNotEnough(getContext());
    }

    @Override
    public void showEmptyState() {
        // When the presenter reports nothing to show, the popup closes itself.
        dismiss();
    }

    @Override
    public void onBlacklistRemoved() {
        inBlackList = false;
    }

    @Override
    public void likeDynamicSuccess() {
        // Updates the local count rather than reloading: a count of 9 becomes 10 and the flag
        // becomes 1, then event 76 carries the updated moment to other listeners.
        likeIcon.setSelected(true);
        moment.setLikeCnt(moment.getLikeCnt() + 1);
        likeNumText.setText(moment.getLikeCnt() + "");
        moment.setLikeFlag(1);
        EventBus.getDefault().post(new EventMessage(76, moment));
    }


    @Override
    public void unLikeDynamicSuccess() {
        // Mirrors likeDynamicSuccess: the count drops by one, for example 10 to 9, the flag
        // becomes 0 and event 76 is posted with the moment.
        likeIcon.setSelected(false);
        moment.setLikeCnt(moment.getLikeCnt() - 1);
        likeNumText.setText(moment.getLikeCnt() + "");
        moment.setLikeFlag(0);
        EventBus.getDefault().post(new EventMessage(76, moment));
    }

    /**
     * Callers set this after paging from the server; it only affects the end-of-list toast in
     * onPagerScrolled.
     */
    public void setSeverHasNextData(boolean hasNextData) {
        this.hasNextData = hasNextData;
    }

    /**
     * Forwards the map of image positions for each moment to the parent viewer.
     */
    public void setMomentImagePosMaps(LinkedHashMap<Integer, List<Integer>> momentImagePosMaps) {
        setMomentImagePosMap(momentImagePosMaps);
    }

    /**
     * Forwards the map from image url to pager position to the parent viewer.
     */
    public void setMomentUrlPosMaps(LinkedHashMap<String, Integer> imageUrlPosMaps) {
        setMomentUrlPosMap(imageUrlPosMaps);
    }
}
