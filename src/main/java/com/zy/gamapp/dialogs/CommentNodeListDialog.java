/*
 * Shows a bottom-sheet popup listing a moment's comments and, when the current user wrote the
 * moment, its likes and gifts in three switchable lists. onCreate binds the layout, sets up the
 * headers through initView, prepares the input dialog and the three adapters, then requests the
 * first page of comments from index 0. Comments are paged by an item offset (commentIndex, 10 per
 * request), replies by a per-comment start index (5 per request), and likes by a page number
 * (likePage). The click handlers write the reply target into shared fields (commentLevel,
 * parentId, replyId, toUserId and the toUser* fields), and the input dialog's send callback later
 * reads them. Local adds and deletes change momentData's comment count, and onDismiss reports that
 * count; setMomentData must be called before the popup is shown, because onCreate dereferences
 * momentData.
 */
package com.zy.gamapp.dialogs;

import app.adapter.CommentNodeAdapter;
import app.adapter.MomentGiftAdapter;
import app.adapter.MomentLikeAdapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogCommentNodeListBinding;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.home.details.NewUserDetailActivity;
import com.zy.gamapp.ui.home.editprofile.ProfilePreviewActivity;
import com.zy.gamapp.ui.mine.report.ReportActivity;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class CommentNodeListDialog extends BottomPopupView {
    /**
     * Reply target fields, written by onCommentClick, onReplyClick or the comment_tv click, and
     * read when the input dialog sends text and when addReplyLocally builds the local reply.
     */
    public String toUserId;
    public String parentId;
    public String replyId;
    public int toUserGender;
    /**
     * 1 makes sendInputText send a reply; any other value (0 from comment_tv) sends a top-level
     * comment.
     */
    public int commentLevel;
    /**
     * Type last passed to showInputDialog: 0 from comment_tv, 2 from tapping a comment, 1 from
     * tapping a reply. Only 1 makes addReplyLocally prefix the text with the target's name.
     */
    public int replyType;
    /**
     * Adapter position of the tapped comment or reply, passed to commentAdapter.addReply when the
     * reply is added locally.
     */
    public int replyPosition;
    public String toUserName;
    public String toUserHeadImg;
    /**
     * Kept so that showCommentMenu can return early while a menu is still showing.
     */
    public BaseBottomPopup popup;
    public DialogCommentNodeListBinding binding;
    public CommentNodeAdapter commentAdapter;
    public MomentData momentData;

    /**
     * Handed to the adapter in initCommentList; empty when the list is first set.
     */
    public List<CommentReplyResponse.Comment> commentList = new ArrayList<>();
    public boolean blacklisted;
    /**
     * Offset sent as "index" for the next comments page. It grows by the size of each loaded page,
     * rises by one per local add and falls by one per removed top-level comment, so it counts the
     * top-level comments in the adapter. Example: two full pages plus one local add give 21.
     */
    public int commentIndex;
    /**
     * Set through setShowPage before the popup is shown and applied by switchTab in initView; the
     * tab clicks change it afterwards.
     */
    public int showPage; // 0评论 1点赞 2礼物
    public MomentLikeAdapter likeAdapter;
    public MomentGiftAdapter giftAdapter;
    public View commentEmptyView;
    public View likeEmptyView;
    public View giftEmptyView;
    /**
     * Reset to 1 for the author in initView, raised by loadMoreLikes, and moved back one step by
     * loadLikes when a later page fails.
     */
    public int likePage = 1;//点赞页码
    /**
     * Created once in onCreate and reused for every comment and reply.
     */
    public CommentInputDialog inputDialog;
    /**
     * Used only for the blacklist prompt, where it also stops a second prompt from stacking;
     * confirmDeleteComment builds its own local dialog.
     */
    public DeleteDialog deleteDialog;


    /**
     * Receives momentData's comment count, including local changes, when the popup is dismissed.
     */
    public interface DismissCallback {
        void onCountChanged(int count);
    }

    public DismissCallback dismissCallback;

    /**
     * momentData, showPage, the flag and the callback are set through the setters after
     * construction and must be in place before onCreate runs.
     */
    public CommentNodeListDialog(Context context) {
        super(context);
    }


    @Override
    public int getImplLayoutId() {
        // XPopup inflates this layout; onCreate binds to the R.id.container view inside it.
        return R.layout.dialog_comment_node_list;
    }


    @Override
    public void onCreate() {
        // The binding is created first because every init method uses it. Three empty views are
        // inflated because an Android view can have only one parent, so each adapter needs its
        // own. They exist before initView, which sets the text on commentEmptyView.
        super.onCreate();
        binding = DialogCommentNodeListBinding.bind(getRootView().findViewById(R.id.container));
        commentEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);
        likeEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);
        giftEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_list_null, null);


        // Runs before the adapters are built. Besides the headers, it applies the initial tab and,
        // for the author, starts the likes and detail requests.
        initView();

        initInputDialog();

        initCommentList();


        initLikeList();


        initGiftList();

        // The first page always starts at offset 0; later pages pass commentIndex through the
        // load-more listener.
        loadComments(momentData, 0);


    }

    @Override
    public void onDismiss() {
        if (dismissCallback != null) {
            // Passes the locally adjusted count, so adds and deletes made in this dialog reach the
            // caller.
            dismissCallback.onCountChanged(momentData.getCommentCnt());
        }
        super.onDismiss();
    }

    /**
     * Branches on whether the current user owns the moment. Only the author gets the selfLl tab
     * row with its three counts, plus requests for likes page 1 and for the moment detail that
     * feeds the gift list. For others, selfLl is hidden, so the tab labels cannot be clicked.
     */
    public final void initView() {
        if (momentData != null && momentData.getUserId().equals(UserInfo.getInstance().getUserId())) {
            // 自己帖子
            binding.selfCommentTitleTv.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.selfLl.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setText(String.format("(%s)", momentData.getCommentCnt()));
            binding.selfLikeNumTv.setText(String.format("(%s)", momentData.getLikeCnt()));
            binding.selfGiftNumTv.setText(String.format("(%s)", momentData.getGiftCnt()));

            likePage = 1;
            loadLikes(momentData, likePage);
            loadMomentDetail(momentData);
        } else {
            binding.selfCommentTitleTv.setVisibility(View.VISIBLE);
            binding.selfCommentNumTv.setVisibility(View.VISIBLE);
            binding.selfLikeTitleTv.setVisibility(View.VISIBLE);
            binding.selfLikeNumTv.setVisibility(View.VISIBLE);
            binding.selfGiftTitleTv.setVisibility(View.VISIBLE);
            binding.selfGiftNumTv.setVisibility(View.VISIBLE);
            binding.selfLl.setVisibility(View.GONE);
        }

        // Applies the tab chosen through setShowPage.
        switchTab(showPage);


        // commentType 1 switches the header title and the empty-list text to the hidden-comment
        // variant and may show the privacy tip; any other value uses the normal texts.
        TextView nullTv = commentEmptyView.findViewById(R.id.null_tv);
        if (momentData.getCommentType() == 1) {
            binding.commentEysIv.setVisibility(View.VISIBLE);
            binding.selfCommentEysIv.setVisibility(View.VISIBLE);
            binding.selfCommentTitleTv.setText("私密评论");
            nullTv.setText("评论被偷偷藏起来了~");
            showPrivacyTip();
        } else {
            binding.commentEysIv.setVisibility(View.GONE);
            binding.selfCommentEysIv.setVisibility(View.GONE);
            binding.selfCommentTitleTv.setText("评论");
            nullTv.setText("喜欢就评论一下吧~");
        }

        // The count is appended only when it is non-zero. Example: a count of 0 shows the bare
        // label, while a count of 3 shows the label followed by "(3)".
        if (momentData.getCommentCnt() == 0) {
            if (momentData.getCommentType() == 1) {
                binding.commentNumTv.setText("私密评论");
            } else {
                binding.commentNumTv.setText("全部评论");
            }
        } else {
            if (momentData.getCommentType() == 1) {
                binding.commentNumTv.setText(String.format("私密评论" + "(%s)", momentData.getCommentCnt()));
            } else {
                binding.commentNumTv.setText(String.format("全部评论" + "(%s)", momentData.getCommentCnt()));
            }
        }


        // Routes taps on these views to onButtonClick through onViewClicked.
        FamilyViewKt.setOnClickListeners(binding.container, new int[]{
                R.id.comment_tv, // 评论帖子
                R.id.close_iv,
                R.id.self_comment_title_tv, R.id.self_comment_num_tv,
                R.id.self_like_title_tv, R.id.self_like_num_tv
                , R.id.self_gift_title_tv, R.id.self_gift_num_tv
        }, this::onViewClicked);
    }

    /**
     * Bridges the (View) -> Unit listener type taken by FamilyViewKt to onButtonClick.
     */
    private Unit onViewClicked(View view) {
        onButtonClick(view);
        return null;
    }

    /**
     * Shown only to users who do not own the moment. The preference flag is written right after
     * the popup is shown, whichever button is pressed, so the tip appears once until that
     * preference is cleared. Confirming opens the publish screen with argument 1 and dismisses
     * this dialog; cancelling does nothing.
     */
    public final void showPrivacyTip() {
        if (!momentData.getUserId().equals(UserInfo.getInstance().getUserId()) && !SPUtils.getInstance().getBoolean("sp_lock_comment_dialog")) {
            BaseXpopup baseXpopup = new BaseXpopup(getContext());
            baseXpopup.setContent("该贴开启了评论隐藏，评论内容仅双方可见");
            baseXpopup.setCancelText("下次再说");
            baseXpopup.setConfirmText("我也要发");
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    NewDynamicPublishActivity.start(getContext(), 1);
                    dismiss();
                }

                @Override
                public void cancel() {

                }
            });
            new XPopup.Builder(getContext()).navigationBarColor(R.color.black)
                    .asCustom(baseXpopup).show();
            SPUtils.getInstance().put("sp_lock_comment_dialog", true);
        }
    }


    /**
     * Load-more is not triggered while the first page does not fill the list, because of
     * setEnableLoadMoreIfNotFullPage(false).
     */
    public final void initCommentList() {
        commentAdapter = new CommentNodeAdapter();
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        commentAdapter.setList(commentList);
        binding.commentRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.commentRcv.setAdapter(commentAdapter);

        commentAdapter.setCommentActionListener(new CommentNodeAdapter.CommentActionListener() {

            @Override
            public void onCommentClick(CommentReplyResponse.Comment comment, int position) {
                // Users cannot reply to themselves. A comment whose userBase is null is rejected
                // before its gender, avatar and name are read.
                if (comment.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (comment.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                // When a top-level comment is tapped, it is both the parent and the item replied
                // to, so parentId and replyId both take its id, and the input dialog opens with
                // type 2.
                commentLevel = 1;
                replyPosition = position;
                parentId = comment.getId();
                replyId = comment.getId();
                toUserId = comment.getUserId();
                toUserGender = comment.getUserBase().getGender();
                toUserHeadImg = comment.getUserBase().getHeadImgUrl();
                toUserName = comment.getUserBase().getNickName();
                showInputDialog(2);
            }

            @Override
            public void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int position) {
                if (reply.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    ToastUtil.toastShortMessage("自己不能给自己回复");
                    return;
                }
                if (reply.getUserBase() == null) {
                    ToastUtil.toastShortMessage("账户已注销");
                    return;
                }
                // When a reply is tapped, parentId stays with the top-level comment that holds the
                // reply, replyId becomes the reply's own id, and type 1 makes the local copy start
                // with the target's name.
                commentLevel = 1;
                parentId = reply.getParentId();
                replyId = reply.getId();
                toUserId = reply.getUserId();
                toUserGender = reply.getUserBase().getGender();
                toUserHeadImg = reply.getUserBase().getHeadImgUrl();
                replyPosition = position;
                toUserName = reply.getUserBase().getNickName();
                showInputDialog(1);
            }
        });
        // Avatar and name taps open the own profile preview or another user's detail page.
        commentAdapter.setUserClickListener(userId -> openUserProfile(userId));
        commentAdapter.setExpandListener(new CommentNodeAdapter.CommentExpandListener() {
            @Override
            public void onExpandComment(int commentPosition, CommentReplyResponse.Comment comment) {
                // Continues from the comment's replyStartIndex, so each expand asks for the next 5
                // replies of that comment.
                int index = comment.getReplyStartIndex();
                loadReplies(momentData, comment.getId(), index, commentPosition);
            }

            @Override
            public void onCollapseComment(int commentPosition, CommentReplyResponse.Comment comment) {
                // Clears the loaded flag, folds the comment back to its preview replies and
                // scrolls so the collapsed comment stays in view.
                comment.setReplyLoad(false);
                commentAdapter.showPreviewReplies(commentPosition);
                binding.commentRcv.scrollToPosition(commentPosition);
            }
        });
        // Requests the next 10 top-level comments from the current offset.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadComments(momentData, commentIndex);
        });

        // A long press by the item's author or by the moment's author opens the delete
        // confirmation; anyone else gets the report/copy menu aimed at the item's author. For a
        // top-level comment the reply argument is null; for a reply it is the Reply, and this
        // later decides how the count changes.
        commentAdapter.setReplyLongClickListener(new CommentNodeAdapter.ReplyLongClickListener() {

            @Override
            public void onCommentLongClick(String userId, String commentContent, String commentId, int position) {
                if (userId.equals(UserInfo.getInstance().getUserId()) || momentData.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    confirmDeleteComment(commentId, position, null);
                } else {
                    showCommentMenu(commentContent, userId);
                }
            }

            @Override
            public void onReplyLongClick(String userId, String commentContent, String commentId, int position, CommentReplyResponse.Reply reply) {
                if (userId.equals(UserInfo.getInstance().getUserId()) || momentData.getUserId().equals(UserInfo.getInstance().getUserId())) {
                    confirmDeleteComment(commentId, position, reply);
                } else {
                    showCommentMenu(commentContent, userId);
                }
            }
        });

    }

    /**
     * Tapping an item opens that user's profile. Load-more advances likePage and requests the next
     * page.
     */
    public final void initLikeList() {
        likeAdapter = new MomentLikeAdapter();
        binding.likeRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.likeRcv.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this::onLikeItemClick);
        likeAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreLikes());
    }

    /**
     * The gift list gets no load-more listener; its items come from the single detail request made
     * in initView.
     */
    public final void initGiftList() {
        giftAdapter = new MomentGiftAdapter();
        binding.giftRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.giftRcv.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
    }

    /**
     * The send callback reaches sendInputText, which reads the reply target fields written before
     * the dialog was opened.
     */
    public final void initInputDialog() {
        inputDialog = new CommentInputDialog(getContext());
        inputDialog.setCallback(s -> onInputSent(s));
    }

    /**
     * Sends the user and moment ids; onSuccess passes only the response bean on to the gift list,
     * and a failure just shows the message.
     */
    public final void loadMomentDetail(MomentData moment) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());

        NetUtils.requestRecharge("CommentListDialog", 130, "userMoment", map, DynamicDetailResponse.class, new ResponseCallback<DynamicDetailResponse>() {
            @Override
            public void onSuccess(DynamicDetailResponse detailResponse) {
                onGiftsLoaded(detailResponse.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });

    }

    /**
     * On failure, a page above 1 is moved back one step so the next load-more asks for the same
     * page again. Example: likePage 3 fails, is set to 2, and the next load-more raises it to 3
     * again.
     */
    public final void loadLikes(MomentData moment, int currentPage) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());
        map.put("currentPage", currentPage);

        NetUtils.requestRecharge("CommentListDialog", 131, "userMoment", map, DynamicDetailResponse.class, new ResponseCallback<DynamicDetailResponse>() {
            @Override
            public void onSuccess(DynamicDetailResponse detailResponse) {
                onLikesLoaded(detailResponse.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                if (currentPage > 1) likePage = currentPage - 1;
                likeAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }

    /**
     * Asks for up to 10 level-1 comments starting at index. The data string is parsed with Gson
     * into CommentReplyResponse. A failure marks the load-more as failed, so the footer lets the
     * user retry.
     */
    public final void loadComments(MomentData moment, int index) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());
        map.put("momentUserId", moment.getUserId());
        map.put("level", 1);
        map.put("index", index);
        map.put("length", 10);

        NetUtils.request("CommentListDialog", 125, "momentComment", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(baseResponse.getData(), CommentReplyResponse.class);
                onCommentsLoaded(commentReplyResponse);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                commentAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }

    /**
     * Asks for up to 5 level-2 replies under parentId starting at index. The response bean and the
     * comment's adapter position go to convertComments.
     */
    public final void loadReplies(MomentData moment, String parentId, int index, int commentPosition) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());
        map.put("momentUserId", moment.getUserId());
        map.put("parentId", parentId);
        map.put("level", 2);
        map.put("index", index);
        map.put("length", 5);

        NetUtils.requestRecharge("CommentListDialog", 125, "momentComment", map, CommentReplyResponse.class, new ResponseCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse baseResponse) {
                CommentReplyResponse commentReplyResponse = GsonUtils.fromJson(baseResponse.getData(), CommentReplyResponse.class);
                convertComments(baseResponse.getResponseBean(), commentPosition);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });

    }


    /**
     * Null or empty text is rejected with a toast. commentLevel 1 sends a reply with the stored
     * target; anything else sends a comment on the moment.
     */
    public final void sendInputText(String text) {
        if (TextUtils.isEmpty(text)) {
            ToastUtil.toastShortMessage("请输入内容");
            return;
        }
        if (commentLevel == 1) {
            sendReply(momentData, text, toUserId, parentId, replyId);
        } else {
            sendComment(momentData, text);
        }
    }

    /**
     * The replyUserId parameter carries the stored replyId, which is either a comment id or a
     * reply id. On success, the new id is read from the "commentId" key of the data, and "-1" is
     * used when the key is missing.
     */
    public final void sendReply(MomentData moment, String content, String toUserId, String parentId, String replyUserId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());
        map.put("momentUserId", moment.getUserId());
        map.put("level", 2);
        map.put("content", content);
        map.put("contentType", 1);
        map.put("parentId", parentId);
        map.put("replyId", replyUserId);
        map.put("toUserId", toUserId);
        ResponseCallback<CommentReplyResponse> callback = new ResponseCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse baseResponse) {
                long commentId = Long.valueOf(JsonUtils.getString(baseResponse.getData(), "commentId", "-1"));
                addReplyLocally(content, toUserId, parentId, commentId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                // Error code 100 opens the blacklist prompt for the moment author's id, even when
                // the reply targets someone else.
                if (errorCode == 100) {
                    showBlacklistDialog(getContext(), NumberUtils.toLong(moment.getUserId()));
                }
            }
        };
        NetUtils.requestRecharge("CommentListDialog", 124, "momentComment", map, CommentReplyResponse.class, callback);
    }

    /**
     * A top-level comment is always addressed to the moment's author, who is sent as toUserId.
     */
    public final void sendComment(MomentData moment, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("momentId", moment.getMomentId());
        map.put("momentUserId", moment.getUserId());
        map.put("level", 1);
        map.put("toUserId", moment.getUserId());
        map.put("content", content);

        NetUtils.requestRecharge("CommentListDialog", 124, "momentComment", map, CommentReplyResponse.class, new ResponseCallback<CommentReplyResponse>() {
            @Override
            public void onSuccess(CommentReplyResponse baseResponse) {
                // The server-assigned id becomes the id of the local comment, with -1 when
                // "commentId" is absent.
                long commentId = Long.valueOf(JsonUtils.getString(baseResponse.getData(), "commentId", "-1"));
                addCommentLocally(content, commentId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
                if (errorCode == 100) {
                    showBlacklistDialog(getContext(), NumberUtils.toLong(moment.getUserId()));
                }
            }
        });
    }


    /**
     * This overload files any report against the moment's author.
     */
    public final void showCommentMenu(String commentContent) {
        showCommentMenu(commentContent, momentData.getUserId());
    }

    /**
     * Returns early while a menu is already showing, so repeated long presses do not stack menus.
     * Items are matched by their label text, not by position.
     */
    private void showCommentMenu(String commentContent, String reportUserId) {
        if (popup != null && popup.isShow()) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add("举报");
        items.add("复制");
        popup = new BaseBottomPopup(getContext());
        popup.setClickPosition(-1);
        popup.setList(items);
        popup.setBottomPopupItemClickListener(new BaseBottomPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (items.get(position).equals("举报")) {
                    // The report is filed against the given user, the comment's author for a long-pressed comment.
                    getContext().startActivity(ReportActivity.createIntent(getContext(), reportUserId, ReportActivity.REQUEST_CODE_3, "", ReportActivity.SOURCE_TAG_3));
                } else if (items.get(position).equals("复制")) {
                    ClipboardUtils.copyText(commentContent);
                    ToastUtil.toastShortMessage("复制成功");
                }
            }
        });
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).moveUpToKeyboard(false).asCustom(popup).show();
    }

    /**
     * The message depends on whether a reply is given; the confirm callback then deletes by id
     * using the same position and reply.
     */
    public final void confirmDeleteComment(String commentId, int commentPosition, CommentReplyResponse.Reply reply) {
        DeleteDialog deleteDialog = new DeleteDialog(getContext());
        if (reply == null) {
            deleteDialog.setContent("确定删除此条评论吗？");
        } else {
            deleteDialog.setContent("确定删除此条回复吗？");
        }
        deleteDialog.setCallBack(() -> deleteComment(momentData.getMomentId(), commentId, commentPosition, reply));
        new XPopup.Builder(getContext()).moveUpToKeyboard(false).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /**
     * Compares the own id string with the item's numeric id turned into a string. Example: own
     * "123" and id 123 give "123", which matches, so the own profile preview opens; any other id
     * opens that user's detail page.
     */
    private void onLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        long feedId = likeAdapter.getData().get(position).getUserId();
        int gender = likeAdapter.getData().get(position).getFromUserGender();
        boolean isMale = UserInfo.getInstance().isMan();
        String ourId = UserInfo.getInstance().getUserId();
        if (ourId.equals("" + feedId)) {
            getContext().startActivity(ProfilePreviewActivity.getStartIntent(getContext()));
        } else {
            NewUserDetailActivity.startUserDetailActivity(getContext(), feedId);
        }
    }

    /**
     * Same profile routing as for likes, keyed on the gift sender's id.
     */
    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        long userId = giftAdapter.getData().get(position).getFromUserId();
        int gender = giftAdapter.getData().get(position).getFromUserGender();
        boolean isMale = UserInfo.getInstance().isMan();
        String ourId = UserInfo.getInstance().getUserId();
        if (ourId.equals("" + userId)) {
            getContext().startActivity(ProfilePreviewActivity.getStartIntent(getContext()));
        } else {
            NewUserDetailActivity.startUserDetailActivity(getContext(), userId);
        }
    }

    /**
     * Builds the new comment from the current user's data. The ids are stored as strings and
     * parsed into longs here.
     */
    public final void addCommentLocally(String content, long commentId) {
        CommentReplyResponse.Comment newComment = new CommentReplyResponse.Comment();
        newComment.setId(commentId);
        newComment.setCreateTime(System.currentTimeMillis());
        newComment.setContent(content);
        newComment.setLevel(1);
        newComment.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        newComment.setMomentId(Long.valueOf(momentData.getMomentId()));
        newComment.setMomentUserId(Long.valueOf(momentData.getUserId()));
        newComment.setToUserId(Long.valueOf(momentData.getUserId()));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        // The current user's gender is stored as 1 when UserInfo reports a man and 2 otherwise.
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        newComment.setUserBase(userBase);
        newComment.setToUserBase(momentData.getUserBase());

        // The header shows count + 1 before the new count is stored. commentIndex also goes up by
        // one, so it keeps counting the top-level comments shown. Example: 10 loaded plus 1 added
        // gives an offset of 11 for the next page.
        commentAdapter.addComment(newComment);
        binding.commentNumTv.setText(String.format((momentData.getCommentType() == 1 ? "私密评论" : "全部评论") + "(%s)", momentData.getCommentCnt() + 1));
        binding.selfCommentNumTv.setText(String.format("(%s)", momentData.getCommentCnt() + 1));
        momentData.setCommentCnt(momentData.getCommentCnt() + 1);
        commentIndex++;
        ToastUtil.toastShortMessage("评论审核中");
    }

    public final void addReplyLocally(String content, String toUserId, String parentId, long replyId) {
        CommentReplyResponse.Reply newReply = new CommentReplyResponse.Reply();
        newReply.setCreateTime(System.currentTimeMillis());
        newReply.setId(replyId);
        if (replyType == 1) {
            content = "回复 @" + toUserName + ":" + content;
        }
        newReply.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        newReply.setContent(content);
        newReply.setLevel(2);
        newReply.setMomentId(Long.valueOf(momentData.getMomentId()));
        newReply.setMomentUserId(Long.valueOf(momentData.getUserId()));
        newReply.setToUserId(Long.valueOf(toUserId));
        newReply.setParentId(Long.valueOf(parentId));

        UserBase userBase = new UserBase();
        userBase.setUserId(Long.parseLong(UserInfo.getInstance().getUserId()));
        userBase.setHeadImgUrl(UserInfo.getInstance().getAvatar());
        userBase.setNickName(UserInfo.getInstance().getName());
        userBase.setGender(UserInfo.getInstance().isMan() ? 1 : 2);
        newReply.setUserBase(userBase);

        UserBase toUserBase = new UserBase();
        toUserBase.setNickName(toUserName);
        toUserBase.setUserId(Long.parseLong(toUserId));
        toUserBase.setHeadImgUrl(toUserHeadImg);
        toUserBase.setGender(toUserGender);
        newReply.setToUserBase(toUserBase);

        // Inserted relative to replyPosition. The count goes up by one, but commentIndex stays the
        // same because replies are not part of the comment paging.
        commentAdapter.addReply(newReply, replyPosition);
        binding.commentNumTv.setText(String.format((momentData.getCommentType() == 1 ? "私密评论" : "全部评论") + "(%s)", momentData.getCommentCnt() + 1));
        binding.selfCommentNumTv.setText(String.format("(%s)", momentData.getCommentCnt() + 1));
        momentData.setCommentCnt(momentData.getCommentCnt() + 1);
        ToastUtil.toastShortMessage("回复审核中");
    }

    /**
     * Sends the moment id and the item's id. Only on success does the item leave the list; a
     * failure shows the message and nothing changes locally.
     */
    public void deleteComment(String momentId, String commentId, int commentPosition, CommentReplyResponse.Reply reply) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("momentId", momentId);
        map.put("id", commentId);

        NetUtils.request("CommentListDialog", 126, "momentComment", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                removeCommentLocally(commentPosition, reply);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });

    }

    /**
     * For a top-level comment, the count drops by getChildCount at its position, which is read
     * before removeComment shifts the positions. Example: a count of 12 with a child count of 4
     * gives 8. For a reply, the count drops by exactly one.
     */
    public void removeCommentLocally(int commentPosition, CommentReplyResponse.Reply reply) {
        if (reply == null) {
            binding.commentNumTv.setText(String.format((momentData.getCommentType() == 1 ? "私密评论" : "全部评论") + "(%s)", momentData.getCommentCnt() - commentAdapter.getChildCount(commentPosition)));
            binding.selfCommentNumTv.setText(String.format("(%s)", momentData.getCommentCnt() - commentAdapter.getChildCount(commentPosition)));
            momentData.setCommentCnt(momentData.getCommentCnt() - commentAdapter.getChildCount(commentPosition));
            commentAdapter.removeComment(commentPosition);
            commentIndex--;
        } else {
            commentAdapter.removeReply(commentPosition, reply);
            binding.commentNumTv.setText(String.format((momentData.getCommentType() == 1 ? "私密评论" : "全部评论") + "(%s)", momentData.getCommentCnt() - 1));
            binding.selfCommentNumTv.setText(String.format("(%s)", momentData.getCommentCnt() - 1));
            momentData.setCommentCnt(momentData.getCommentCnt() - 1);
        }
    }

    /**
     * An empty or missing page shows the empty view only when nothing is listed yet, and it always
     * ends paging with the end footer hidden. A non-empty page moves the offset by its size, for
     * example from 0 to 10 after a full first page.
     */
    public final void onCommentsLoaded(CommentReplyResponse commentResponse) {
        if (commentResponse == null || commentResponse.getComments() == null || commentResponse.getComments().isEmpty()) {
            if (commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
                commentAdapter.setEmptyView(commentEmptyView);
                commentAdapter.setList(null);
            }
            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
            return;
        }

        commentIndex += commentResponse.getComments().size();

        commentAdapter.addComments(commentResponse.getComments());
        commentAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * The reply request returns its items in the comments field. A Gson round trip re-reads them
     * as Reply objects through matching field names before the adapter attaches them under the
     * comment at commentPosition.
     */
    public final void convertComments(CommentReplyResponse commentReplyResponse, int commentPosition) {
        List<CommentReplyResponse.Reply> replies = GsonUtils.fromJson(GsonUtils.toJson(commentReplyResponse.getComments()), new TypeToken<List<CommentReplyResponse.Reply>>() {
        }.getType());
        commentAdapter.addReplies(commentReplyResponse, replies, commentPosition);
    }

    /**
     * An empty page ends paging. The "no more" footer is hidden when fewer than 10 likes are
     * listed and shown otherwise. A non-empty page replaces the list on page 1 and is appended on
     * later pages.
     */
    public final void onLikesLoaded(DynamicDetailResponse likeResponse) {

        if (likeResponse == null || likeResponse.getMomentLikeList() == null || likeResponse.getMomentLikeList().isEmpty()) {
            if (likeAdapter.getData() == null || likeAdapter.getData().isEmpty()) {
                likeAdapter.setEmptyView(likeEmptyView);
                likeAdapter.setList(null);
            }
            if (likeAdapter.getData().size() < 10) {
                likeAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                likeAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        likeAdapter.getLoadMoreModule().loadMoreComplete();
        if (likePage == 1) {
            likeAdapter.setList(likeResponse.getMomentLikeList());
        } else {
            likeAdapter.addData(likeResponse.getMomentLikeList());
        }
    }

    private void loadMoreLikes() {
        // The page is advanced before the request and rolled back in loadLikes if it fails.
        likePage++;
        loadLikes(momentData, likePage);
    }

    /**
     * Gifts arrive in one batch and are appended; an empty result shows the empty view only when
     * the list is still empty.
     */
    public final void onGiftsLoaded(DynamicDetailResponse giftResponse) {
        if (giftResponse == null || giftResponse.getMomentGiftList() == null || giftResponse.getMomentGiftList().isEmpty()) {
            if (giftAdapter.getData() == null || giftAdapter.getData().isEmpty()) {
                giftAdapter.setEmptyView(giftEmptyView);
                giftAdapter.setList(null);
            }
            return;
        }
        giftAdapter.addData(giftResponse.getMomentGiftList());
    }

    /**
     * The title and count labels of each tab switch to the same page. comment_tv addresses the
     * moment's author with level 0 and type 0.
     */
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                dismiss();
                break;
            case R.id.self_comment_title_tv:
            case R.id.self_comment_num_tv:
                switchTab(0);
                break;
            case R.id.self_like_title_tv:
            case R.id.self_like_num_tv:
                switchTab(1);
                break;
            case R.id.self_gift_title_tv:
            case R.id.self_gift_num_tv:
                switchTab(2);
                break;
            case R.id.comment_tv: // 评论帖子
                // The target is the moment's author, and commentLevel 0 makes sendInputText post a
                // top-level comment.
                toUserId = momentData.getUserId();
                commentLevel = 0;
                showInputDialog(0);
                break;
        }
    }


    /**
     * Page 0 shows the comment list and its bottom bar (commentCl), page 1 the likes and page 2
     * the gifts. The active tab's labels are black and the others use the translucent color.
     */
    public final void switchTab(int page) {
        showPage = page;
        binding.commentRcv.setVisibility(page == 0 ? VISIBLE : GONE);
        binding.commentCl.setVisibility(page == 0 ? VISIBLE : GONE);
        binding.likeRcv.setVisibility(page == 1 ? VISIBLE : GONE);
        binding.giftRcv.setVisibility(page == 2 ? VISIBLE : GONE);
        // 颜色修改
        binding.selfCommentTitleTv.setTextColor(page == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfCommentNumTv.setTextColor(page == 0 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeTitleTv.setTextColor(page == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfLikeNumTv.setTextColor(page == 1 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftTitleTv.setTextColor(page == 2 ? Color.BLACK : Color.parseColor("#66000000"));
        binding.selfGiftNumTv.setTextColor(page == 2 ? Color.BLACK : Color.parseColor("#66000000"));
    }


    // 打开个人资料（根据是否自己区分）
    private void openUserProfile(String userId) {
        // The ids are compared as strings; for any other user, the id is parsed to a long for the
        // detail page.
        String ourId = UserInfo.getInstance().getUserId();
        if (userId.equals(ourId)) {
            getContext().startActivity(ProfilePreviewActivity.getStartIntent(getContext()));
        } else {
            NewUserDetailActivity.startUserDetailActivity(getContext(), Long.parseLong(userId));
        }
    }

    /**
     * replyType is recorded before the login check, so it changes even when the dialog does not
     * open. The target name and type are pushed into the reused input dialog, which then opens
     * with the soft keyboard raised.
     */
    public final void showInputDialog(int type) {
        replyType = type;
        if (!LoginChecker.checkLogin(getContext())) {
            return;
        }
        if (type == 0 && toUserId.equals(UserInfo.getInstance())) {
            return;
        }
        // Avoids showing the same input dialog instance twice.
        if (inputDialog != null && inputDialog.isShow()) return;
        inputDialog.setToUserName(toUserName);
        inputDialog.setReplyType(type);
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(true)
                .autoOpenSoftInput(true)
                .asCustom(inputDialog)
                .show();
    }


    /**
     * The confirm action casts the context to LifecycleOwner, so the context passed in must be
     * one. The field guard keeps a second prompt from opening while one is showing.
     */
    public void showBlacklistDialog(final Context context, final long friendIdx) {
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> removeFromBlacklist((LifecycleOwner) context, friendIdx));
        new XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deleteDialog).show();
    }

    /**
     * The request is tied to the owner's lifecycle. On success the user is also removed from the
     * chat module's blacklist; a failure only shows the message.
     */
    public void removeFromBlacklist(LifecycleOwner owner, final long friendIdx) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("userId", UserInfo.getInstance().getUserId());
        arrayMap.put("targetUserId", friendIdx);
        arrayMap.put("likeType", 4);
        NetUtils.request(owner, 19, "userLike", arrayMap, new ResponseCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(friendIdx));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtil.toastShortMessage(errorMsg);
            }
        });
    }

    /**
     * Forwards the input dialog's text to sendInputText.
     */
    private void onInputSent(String text) {
        sendInputText(text);
    }

    /**
     * Must be called before the popup is shown, because onCreate reads momentData without a null
     * check.
     */
    public void setMomentData(MomentData momentData) {
        this.momentData = momentData;
    }

    /**
     * 0 selects comments, 1 likes and 2 gifts; initView applies it through switchTab.
     */
    public void setShowPage(int page) {
        this.showPage = page;
    }

    public void setBlack(boolean blacklisted) {
        this.blacklisted = blacklisted;
    }
    /**
     * Registers the receiver of the final comment count reported in onDismiss.
     */
    public void setCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
