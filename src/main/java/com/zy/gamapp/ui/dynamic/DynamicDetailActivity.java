package com.zy.gamapp.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.banner.adapter.BannerImageAdapter;
import com.zy.banner.holder.BannerImageHolder;
import com.zy.gamapp.databinding.DynamicDetailDataBinding;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.GiftAndBackpackDialog;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.ui.chat.chat.GiftFragment;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.home.editprofile.ProfilePreviewActivity;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CommentNodeAdapter;
import app.adapter.MomentGiftAdapter;
import app.adapter.MomentLikeAdapter;
import app.moment.DynamicDetailView;
import app.moment.MomentPresenter;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

/**
 * A moment's detail: author, text, photos, topics, and its comments and likes. The moment is opened
 * by id (and its author's id); a tap on like toggles it, the input sends a comment, or a reply to
 * the comment or reply tapped last.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailDataBinding, MomentPresenter> implements DynamicDetailView {
    private static final String EXTRA_MOMENT_ID = "momentId";
    private static final String EXTRA_USER_ID = "userId";

    private String momentId;
    private String userId;
    private MomentData moment;
    private CommentNodeAdapter commentAdapter;
    private MomentLikeAdapter likeAdapter;
    private MomentGiftAdapter giftAdapter;
    /** The likers' page last asked for (request 131). */
    private int likePage = 1;
    /** The comment being replied to, null for a comment on the moment. */
    private CommentReplyResponse.Comment replyTo;
    /** What the reply answers (the comment, or a reply under it) and its author. */
    private String replyId;
    private String toUserId;

    public static Intent createIntent(Context context, String momentId, String userId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra(EXTRA_MOMENT_ID, momentId);
        intent.putExtra(EXTRA_USER_ID, userId);
        return intent;
    }

    public static Intent createIntent(Context context, MomentData data) {
        return createIntent(context, data.getMomentId(), data.getUserId());
    }

    public static Intent newIntent(Context context, MomentData data) {
        return createIntent(context, data);
    }

    public static Intent start(Context context, MomentData data) {
        return createIntent(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initPresenter() {
        presenter = new MomentPresenter();
        presenter.onAttach(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);

        commentAdapter = new CommentNodeAdapter();
        commentAdapter.setCommentActionListener(new CommentNodeAdapter.CommentActionListener() {
            @Override
            public void onCommentClick(CommentReplyResponse.Comment comment, int pos) {
                replyTo = comment;
                replyId = comment.getId();
                toUserId = comment.getUserId();
                binding.commentEt.setHint("回复 " + comment.getUserBase().getNickName());
                binding.commentEt.requestFocus();
            }

            @Override
            public void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int pos) {
                onCommentClick(comment, pos);
                replyId = reply.getId();
                toUserId = reply.getUserId();
                binding.commentEt.setHint("回复 " + reply.getUserBase().getNickName());
            }
        });
        commentAdapter.setUserClickListener(this::openUserProfile);
        // as CommentNodeListDialog joins them: a page of replies (5 from the comment's start index), 收起 back to the preview
        commentAdapter.setExpandListener(new CommentNodeAdapter.CommentExpandListener() {
            @Override
            public void onExpandComment(int commentPosition, CommentReplyResponse.Comment comment) {
                presenter.loadReplies(DynamicDetailActivity.this, moment, comment.getId(), comment.getReplyStartIndex(), commentPosition);
            }

            @Override
            public void onCollapseComment(int commentPosition, CommentReplyResponse.Comment comment) {
                comment.setReplyLoad(false);
                commentAdapter.showPreviewReplies(commentPosition);
                binding.commentRcv.scrollToPosition(commentPosition);
            }
        });
        // the comment's author and the moment's author may delete it
        commentAdapter.setReplyLongClickListener(new CommentNodeAdapter.ReplyLongClickListener() {
            @Override
            public void onCommentLongClick(String userId, String comment, String commentId, int pos) {
                if (userId.equals(UserInfo.getInstance().getUserId()) || (moment != null && moment.getUserId().equals(UserInfo.getInstance().getUserId()))) {
                    confirmDeleteComment(commentId, pos, null);
                }
            }

            @Override
            public void onReplyLongClick(String userId, String simpleComment, String commentId, int pos, CommentReplyResponse.Reply reply) {
                if (userId.equals(UserInfo.getInstance().getUserId()) || (moment != null && moment.getUserId().equals(UserInfo.getInstance().getUserId()))) {
                    confirmDeleteComment(commentId, pos, reply);
                }
            }
        });
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.commentRcv.setAdapter(commentAdapter);
        likeAdapter = new MomentLikeAdapter();
        binding.likeRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.likeRcv.setAdapter(likeAdapter);
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.loadDynamicPage(this, momentId, ++likePage));
        giftAdapter = new MomentGiftAdapter();
        binding.giftRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.giftRcv.setAdapter(giftAdapter);

        binding.backIv.setOnClickListener(v -> finish());
        binding.headIv.setOnClickListener(v -> {
            if (moment != null) openUserProfile(moment.getUserId());
        });
        binding.likeLl.setOnClickListener(v -> toggleLike());
        binding.giftLl.setOnClickListener(v -> showGiftDialog());
        binding.sendBtn.setOnClickListener(v -> sendComment());
        binding.commentTitleTv.setOnClickListener(v -> switchTab(0));
        binding.selfLikeTitleTv.setOnClickListener(v -> switchTab(1));
        binding.selfGiftTitleTv.setOnClickListener(v -> switchTab(2));

        presenter.markMomentViewed(this, momentId, userId);
        presenter.loadDynamicDetail(this, momentId, userId);
        presenter.loadComments(this, momentId, userId, 0);
    }

    private void switchTab(int page) {
        binding.commentRcv.setVisibility(page == 0 ? View.VISIBLE : View.GONE);
        binding.likeRcv.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
        binding.giftRcv.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
        // the likers as the server has them when their tab opens: a like's own reload may reach it before the like
        if (page == 1) presenter.loadDynamicSummary(this, momentId);
    }

    /** Mine opens my profile preview, anyone else's their profile. */
    private void openUserProfile(String userId) {
        if (userId.equals(UserInfo.getInstance().getUserId())) {
            startActivity(ProfilePreviewActivity.getStartIntent(this));
        } else {
            NewUserDetailActivity.startUserDetailActivity(this, Long.parseLong(userId));
        }
    }

    private void confirmDeleteComment(String commentId, int commentPosition, CommentReplyResponse.Reply reply) {
        DeleteDialog deleteDialog = new DeleteDialog(this);
        deleteDialog.setContent(reply == null ? "确定删除此条评论吗？" : "确定删除此条回复吗？");
        deleteDialog.setCallBack(() -> presenter.deleteComment(this, momentId, commentId, commentPosition, reply));
        new XPopup.Builder(this).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    private void toggleLike() {
        if (moment == null) return;
        if (moment.getLikeFlag() == 1) {
            presenter.unlikeDynamic(moment);
            moment.setLikeFlag(0);
            moment.setLikeCnt(moment.getLikeCnt() - 1);
        } else {
            presenter.likeDynamic(this, moment);
            moment.setLikeFlag(1);
            moment.setLikeCnt(moment.getLikeCnt() + 1);
        }
        showLike();
        // the likers as the server has them now (request 130)
        presenter.loadDynamicSummary(this, momentId);
        // the moment lists update the same row (FindChildFragment, code 76)
        EventBus.getDefault().post(new EventMessage(76, moment));
    }

    /** The gift panel for the moment, sent to its author, as the feed's 礼物 opens it (FindChildFragment). */
    private void showGiftDialog() {
        if (moment == null) return;
        GiftAndBackpackDialog dialog = new GiftAndBackpackDialog(this, moment.getMomentId());
        dialog.putFragmentTitle(GiftFragment.class.getSimpleName(), "礼物");
        dialog.setChatInfo(presenter.getCurrentChatInfo(moment.getUserId()));
        dialog.setSendListener(new GiftAndBackpackDialog.SendListener() {
            @Override
            public void onGiftPrimary(GiftListBean giftBean, int num) {
            }

            @Override
            public void onGiftSecondary(GiftListBean giftBean, int num) {
            }

            @Override
            public void onGiftTertiary(GiftListBean giftBean, int num) {
                moment.setGiftCnt(moment.getGiftCnt() + num);
                binding.gifNumTv.setText(String.valueOf(moment.getGiftCnt()));
                binding.selfGiftNumTv.setText(String.valueOf(moment.getGiftCnt()));
                // the givers as the server has them now (request 130)
                presenter.loadDynamicSummary(DynamicDetailActivity.this, momentId);
            }
        });
        dialog.show(getSupportFragmentManager(), "gift");
    }

    private void showLike() {
        binding.likeIv.setSelected(moment.getLikeFlag() == 1);
        binding.likeNumTv.setText(String.valueOf(moment.getLikeCnt()));
        binding.selfLikeNumTv.setText(String.valueOf(moment.getLikeCnt()));
    }

    private void sendComment() {
        String text = binding.commentEt.getText().toString().trim();
        if (moment == null || TextUtils.isEmpty(text)) return;
        if (replyTo == null) {
            presenter.postComment(this, moment, text);
        } else {
            presenter.postReply(this, moment, text, toUserId, replyTo.getId(), replyId);
        }
    }

    @Override
    public void onDetailLoaded(DynamicDetailResponse data) {
        if (data == null || data.getMoment() == null) return;
        moment = data.getMoment();
        if (moment.getUserBase() != null) {
            binding.nicknameTv.setText(moment.getUserBase().getNickName());
            Glide.with(this).load(ImageModelKt.toImageModel(moment.getUserBase().getHeadImgUrl())).into(binding.headIv);
        }
        binding.contentTv.setText(moment.getDescription());
        binding.timeAddressTv.setText(TextUtils.isEmpty(moment.getLocation()) ? moment.getTimeInterval()
                : moment.getTimeInterval() + " · " + moment.getLocation());
        List<String> photos = new ArrayList<>();
        if (moment.getNewPhotos() != null) {
            for (Object photo : moment.getNewPhotos()) photos.add(((ImageBean) photo).getUrl());
        }
        binding.bannerFl.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        binding.banner.setAdapter(new BannerImageAdapter<String>(photos) {
            @Override
            public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                Glide.with(holder.imageView).load(ImageModelKt.toImageModel(url)).into(holder.imageView);
            }
        });
        List<TopicBean> topics = moment.getTopics() == null ? new ArrayList<>() : moment.getTopics();
        binding.topicTag.setLabels(topics, new LabelsView.LabelProvider<TopicBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, TopicBean topic) {
                return "#" + topic.getTitle();
            }
        });
        binding.topicTag.setOnLabelClickListener((label, topic, position) -> TopicDetailsActivity.start(this, (TopicBean) topic));
        binding.commentNumTv.setText(String.valueOf(moment.getCommentCnt()));
        binding.commentTotalNumTv.setText(String.valueOf(moment.getCommentCnt()));
        binding.gifNumTv.setText(String.valueOf(moment.getGiftCnt()));
        binding.selfGiftNumTv.setText(String.valueOf(moment.getGiftCnt()));
        showLike();
        likeAdapter.setList(data.getMomentLikeList());
        giftAdapter.setList(data.getMomentGiftList());
    }

    @Override
    public void onMoreCommentsLoaded(CommentReplyResponse data) {
        commentAdapter.setList(null);
        if (data != null) commentAdapter.addComments(data.getComments());
    }

    /** A page of a comment's replies (loadReplies), the comment's row position passed back. */
    @Override
    public void onCommentsLoaded(CommentReplyResponse data, int totalPages) {
        List<CommentReplyResponse.Reply> replies = GsonUtils.fromJson(GsonUtils.toJson(data.getComments()),
                new TypeToken<List<CommentReplyResponse.Reply>>() {
                }.getType());
        commentAdapter.addReplies(data, replies, totalPages);
    }

    /** A comment on the moment was sent (the presenter reports it through this callback). */
    @Override
    public void onLikeChanged(String comment, long commentId) {
        commentSent();
    }

    /** A reply was sent. */
    @Override
    public void onCommentSent(String comment, String toUserId, String commentId, long replyId) {
        commentSent();
    }

    private void commentSent() {
        binding.commentEt.setText("");
        binding.commentEt.setHint("");
        replyTo = null;
        moment.setCommentCnt(moment.getCommentCnt() + 1);
        binding.commentNumTv.setText(String.valueOf(moment.getCommentCnt()));
        binding.commentTotalNumTv.setText(String.valueOf(moment.getCommentCnt()));
        presenter.loadComments(this, momentId, userId, 0);
    }

    @Override
    public void onDataEmpty() {
        showMessage("该动态已删除");
        finish();
    }

    /** The likers' first page and the gifts (request 130; no moment in it). */
    @Override
    public void onDetailUpdated(DynamicDetailResponse data) {
        likePage = 1;
        likeAdapter.setList(data.getMomentLikeList());
        giftAdapter.setList(data.getMomentGiftList());
    }

    /** A further page of likers (request 131). */
    @Override
    public void onDetailRefreshed(DynamicDetailResponse data) {
        if (data == null || data.getMomentLikeList() == null || data.getMomentLikeList().isEmpty()) {
            likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }
        likeAdapter.getLoadMoreModule().loadMoreComplete();
        likeAdapter.addData(data.getMomentLikeList());
    }

    @Override
    public void onDynamicDeleted() {
        presenter.loadDynamicDetail(this, momentId, userId);
    }

    /** A comment (with its replies) or a reply was deleted: it leaves the list and the count. */
    @Override
    public void onReplyUpdated(int parentIndex, CommentReplyResponse.Reply parentReply) {
        if (parentReply == null) {
            moment.setCommentCnt(moment.getCommentCnt() - commentAdapter.getChildCount(parentIndex));
            commentAdapter.removeComment(parentIndex);
        } else {
            commentAdapter.removeReply(parentIndex, parentReply);
            moment.setCommentCnt(moment.getCommentCnt() - 1);
        }
        binding.commentNumTv.setText(String.valueOf(moment.getCommentCnt()));
        binding.commentTotalNumTv.setText(String.valueOf(moment.getCommentCnt()));
    }
}
