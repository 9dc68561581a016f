package com.zy.gamapp.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.banner.adapter.BannerImageAdapter;
import com.zy.banner.holder.BannerImageHolder;
import com.zy.gamapp.databinding.DynamicDetailDataBinding;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.ImageModelKt;
import com.zy.gamapp.widgets.LabelsView;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CommentNodeAdapter;
import app.adapter.MomentLikeAdapter;
import app.moment.DynamicDetailView;
import app.moment.MomentPresenter;
import org.greenrobot.eventbus.EventBus;
import ui.EventMessage;

/**
 * A moment's detail: author, text, photos, topics, and its comments and likes. The moment is opened
 * by id (and its author's id); a tap on like toggles it, the input sends a comment, or a reply to
 * the comment tapped last.
 */
public class DynamicDetailActivity extends BaseActivity<DynamicDetailDataBinding, MomentPresenter> implements DynamicDetailView {
    private static final String EXTRA_MOMENT_ID = "momentId";
    private static final String EXTRA_USER_ID = "userId";

    private String momentId;
    private String userId;
    private MomentData moment;
    private CommentNodeAdapter commentAdapter;
    private MomentLikeAdapter likeAdapter;
    /** The comment being replied to, null for a comment on the moment. */
    private CommentReplyResponse.Comment replyTo;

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
                binding.commentEt.setHint("回复 " + comment.getUserBase().getNickName());
                binding.commentEt.requestFocus();
            }

            @Override
            public void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int pos) {
                onCommentClick(comment, pos);
            }
        });
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.commentRcv.setAdapter(commentAdapter);
        likeAdapter = new MomentLikeAdapter();
        binding.likeRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.likeRcv.setAdapter(likeAdapter);

        binding.backIv.setOnClickListener(v -> finish());
        binding.likeLl.setOnClickListener(v -> toggleLike());
        binding.sendBtn.setOnClickListener(v -> sendComment());
        binding.commentTitleTv.setOnClickListener(v -> showComments(true));
        binding.selfLikeTitleTv.setOnClickListener(v -> showComments(false));

        presenter.openMoment(this, momentId, userId);
        presenter.loadDynamicDetail(this, momentId, userId);
        presenter.loadComments(this, momentId, userId, 0);
    }

    private void showComments(boolean comments) {
        binding.commentRcv.setVisibility(comments ? View.VISIBLE : View.GONE);
        binding.likeRcv.setVisibility(comments ? View.GONE : View.VISIBLE);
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
        // the moment lists update the same row (FindChildFragment, code 76)
        EventBus.getDefault().post(new EventMessage(76, moment));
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
            presenter.postReply(this, moment, text, replyTo.getUserId(), replyTo.getId(), replyTo.getId());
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
    }

    @Override
    public void onMoreCommentsLoaded(CommentReplyResponse data) {
        commentAdapter.setList(null);
        if (data != null) commentAdapter.addComments(data.getComments());
    }

    @Override
    public void onCommentsLoaded(CommentReplyResponse data, int totalPages) {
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

    @Override
    public void onDetailUpdated(DynamicDetailResponse data) {
        onDetailLoaded(data);
    }

    @Override
    public void onDetailRefreshed(DynamicDetailResponse data) {
        onDetailLoaded(data);
    }

    @Override
    public void onDynamicDeleted() {
        presenter.loadDynamicDetail(this, momentId, userId);
    }

    @Override
    public void onReplyUpdated(int parentIndex, CommentReplyResponse.Reply parentReply) {
        presenter.loadComments(this, momentId, userId, 0);
    }
}
