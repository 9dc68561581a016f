/*
 * Renders a two-level comment thread: Comment nodes at the top level, their Reply nodes as
 * children, and a ReplyLoadMore node as a comment's last child, each drawn by one of the three
 * providers registered in the constructor. addComments builds each comment's children from its
 * reply list; addMoreReplies, addReply and collapseReplies later insert replies ahead of that
 * trailing node or rebuild it. The providers do not act on clicks themselves but pass them to the
 * public listener fields, skipping any that are null. Positions handed to listeners are read from
 * the adapter when the event fires, not when the row was bound.
 */
package com.zy.gamapp.ui.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复Node适配器
 */
public class CommentNodeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter implements LoadMoreModule {
    private static final String TAG = "CommentNodeAdapter";

    // 评论项类型
    public static final int TYPE_COMMENT = 0;
    /**
     * These ids link getItemType to the providers: each provider returns one of them from
     * getItemViewType, and a node is drawn by the provider whose id matches.
     */
    public static final int TYPE_REPLY = 1;
    public static final int TYPE_LOAD_MORE = 2;

    public CommentNodeAdapter() {
        // Starts with no data; nodes arrive later through addComments and addComment.
        super(null);
        addNodeProvider(new CommentProvider());
        addNodeProvider(new ReplyProvider());
        addNodeProvider(new LoadMoreProvider());

    }

    /**
     * Turns each comment's reply list into child nodes, then appends the whole batch at the end of
     * the list. A comment with a null reply list gets no children at all, not even a load-more
     * node, whatever its reply count. The Comment objects are changed in place.
     */
    public void addComments(List<CommentReplyResponse.Comment> comments) {
        if (comments == null) return;

        // 批量添加评论和回复
        for (int i = 0; i < comments.size(); i++) {
            CommentReplyResponse.Comment comment = comments.get(i);
            if (comment.getReplies() != null) {
                // 添加回复节点
                for (int j = 0; j < comment.getReplies().size(); j++) {
                    comment.addChildNode(comment.getReplies().get(j));
                    comments.set(i, comment);
                }
                // A load-more node is added only when getReplyCnt is positive and the last child
                // is not one already, so running this again on the same object does not stack
                // them. With a count of 12 the title reads "展开12条评论".
                if (comment.getReplyCnt() > 0) {
                    CommentReplyResponse.ReplyLoadMore replyLoadMore = null;
                    if (comment.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore == false) {
                        replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
                        replyLoadMore.setTitle(String.format("展开%s条评论", comment.getReplyCnt()));
                        replyLoadMore.setCommentId(comment.getId());
                        comment.addChildNode(replyLoadMore);
                    }
                }


            }

        }

        addData(comments);
    }

    /**
     * parentPosition must index a Comment in getData, since it is cast. The start index advances
     * by 5 per call, so after collapseReplies resets it to 2 the next call moves it to 7. Because
     * setReplyLoad(true) runs before the title is chosen, a page with more data behind it gets
     * "展开更多评论", and the last page gets "收起", which the load-more row treats as a collapse.
     */
    public void addMoreReplies(CommentReplyResponse resp, List<CommentReplyResponse.Reply> moreReplies, int
            parentPosition) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);

        comment.setReplyStartIndex(comment.getReplyStartIndex() + 5);
        comment.setReplyLoad(true);
        // 添加到回复列表中
        List<CommentReplyResponse.Reply> mList = new ArrayList<>();
        // A separate copy of the page feeds the node tree, while moreReplies itself joins the
        // comment's reply list.
        for (int i = 0; i < moreReplies.size(); i++) {
            CommentReplyResponse.Reply reply = moreReplies.get(i);
            mList.add(reply);
        }

        if (comment.getReplies() != null) {
            comment.getReplies().addAll(moreReplies);
        } else {
            comment.setReplyList(moreReplies);
        }

        CommentReplyResponse.ReplyLoadMore replyLoadMore =   new CommentReplyResponse.ReplyLoadMore();
        replyLoadMore.setCommentId(comment.getId());
        if (!resp.isNextData()){
            replyLoadMore.setTitle("收起");
        }else {
            if (comment.isReplyLoad()) {
                replyLoadMore.setTitle("展开更多评论");
            } else{
                replyLoadMore.setTitle(String.format("展开%s条评论", comment.getReplyCnt()));
            }
        }

        // Relies on the last child being the load-more node. With children [r1, r2, more], size 3,
        // the page goes in at index 2, giving [r1, r2, n1..nk, more]; size - 1 then points at the
        // old load-more node, which the next line replaces with the retitled one.
        nodeAddData(comment, comment.getChildNode().size() - 1, mList);
        nodeSetData(comment, comment.getChildNode().size() - 1, replyLoadMore);
    }

    /**
     * New comments go in at the top, index 0. The size check below runs even when comment is null;
     * with fewer than 20 items the load-more module's end-click option is turned on.
     */
    public void addComment(CommentReplyResponse.Comment comment) {
        if (comment != null) {
            addData(0, comment);
        } else {
            ToastUtil.toastShortMessage("评论数据为空!");
        }
        if (getData().size() < 20) {
            getLoadMoreModule().setEnableLoadMoreEndClick(true);
        }
    }

    /**
     * parentPosition must index a Comment row. The reply joins both the comment's reply list and
     * its child nodes; if the last child is a load-more node the reply goes just before it, so
     * that row stays at the bottom, otherwise it is appended. A null reply only shows a toast.
     */
    public void addReply(CommentReplyResponse.Reply reply, int parentPosition) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);
        if (reply != null) {
            if (comment.getReplies() != null) {
                comment.getReplies().add(reply);
            } else {
                List<CommentReplyResponse.Reply> mList = new ArrayList<>();
                mList.add(reply);
                comment.setReplyList(mList);
            }

            if (comment.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore) {
                nodeAddData(comment, comment.getChildNode().size() - 1, reply);
            } else {
                nodeAddData(comment, reply);
            }
        } else {
            ToastUtil.toastShortMessage("回复数据为空!");
        }

    }

    public CommentReplyResponse.Comment getComment(int position) {
        // Returns null only for an empty or null data list; otherwise the row at position is cast
        // to Comment, so a reply or load-more row there fails the cast.
        if (getData() != null && !getData().isEmpty()) {
            return (CommentReplyResponse.Comment) getData().get(position);
        }
        return null;
    }

    /**
     * Counts the replies plus one: 3 replies give 4, an empty or null reply list gives 1, and an
     * empty adapter gives 0.
     */
    public int getItemChildCount(int position) {
        CommentReplyResponse.Comment comment = getComment(position);
        if (comment == null) return 0;
        if (comment.getReplies() == null || comment.getReplies().isEmpty()) {
            return 1;
        }
        return comment.getReplies().size() + 1;
    }

    /**
     * Acts only when more replies are loaded than getReplyCnt reports: with a count of 2 and 7
     * loaded it collapses, with a count of 12 and 7 loaded it does nothing.
     */
    public void collapseReplies(int parentPosition) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);
        if (comment.getReplies() != null && (comment.getReplies().size() - comment.getReplyCnt()) > 0) {
            List<CommentReplyResponse.Reply> mList = new ArrayList<>();
            // Keeps at most the first two replies; a list with a single reply keeps just that one.
            for (int i = 0; i < 2 && i < comment.getReplies().size(); i++) {
                mList.add(comment.getReplies().get(i));
            }

            // The children are replaced by the kept replies and a fresh load-more node is
            // appended, titled with the full count. The start index goes back to 2, matching the
            // two kept replies, so the next addMoreReplies continues from there.
            comment.setReplyList(mList);
            CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
            replyLoadMore.setTitle(String.format("展开%s条评论", comment.getReplyCnt()));
            replyLoadMore.setCommentId(comment.getId());
            comment.setReplyStartIndex(2);
            nodeReplaceChildData(comment, mList);
            nodeAddData(comment, replyLoadMore);
        }
    }

    /**
     * Positions at or beyond the list size, and null entries, are ignored.
     */
    public void removeComment(int position) {
        if (getData().size() <= position) {
            return;
        }

        if (getData().get(position) == null) {
            return;
        }

        removeAt(position);
    }

    public void addReplyToComment(int position, CommentReplyResponse.Reply reply) {
        // Unlike addReply, this appends the node after any trailing load-more node and leaves
        // getReplies() unchanged.
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(position);
        nodeAddData(comment, reply);
    }

    /**
     * Maps a node to its provider id by class; any other node type gets -1, which none of the
     * providers returns.
     */
    @Override
    public int getItemType(@NonNull List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode node = data.get(position);
        if (node instanceof CommentReplyResponse.Reply) {
            return TYPE_REPLY;
        } else if (node instanceof CommentReplyResponse.Comment) {
            return TYPE_COMMENT;
        } else if (node instanceof CommentReplyResponse.ReplyLoadMore) {
            return TYPE_LOAD_MORE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Logs each bind at verbose level, then binds as usual.
        Log.v(TAG, "onBindViewHolder " + position);
        super.onBindViewHolder(holder, position);
    }

    /**
     * 评论的Provider
     */
    public class CommentProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_COMMENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment;
        }

        /**
         * Fills one comment row. Rows are reused, so each bind sets both states of the nickname
         * style and the badge, and attaches every listener again with the current comment.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode item) {
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) item;
            TextView commentTV = helper.getView(R.id.comment_tv);

            // 显示评论内容和时间
            FaceManager.handlerEmojiText(commentTV, comment.getContent(), 18);
            helper.setText(R.id.time_tv, DateUtils.formatTime(comment.getCreateTime()));
            // A null userBase is shown as a cancelled account: a struck-through fixed name and an
            // avatar load with an empty URL.
            if (comment.getUserBase() != null) {
                ((TextView) helper.getView(R.id.nickname_tv)).getPaint().setStrikeThruText(false);
                helper.setText(R.id.nickname_tv, comment.getUserBase().getNickName());

                ImageLoader.loadHeadImage(helper.itemView, helper.getView(R.id.head_iv),
                        comment.getUserBase().getHeadImgUrl());
            } else {
                TextView name = helper.getView(R.id.nickname_tv);//注销用户
                // setFlags replaces all paint flags, so anti-alias is set again alongside
                // strike-through. The other branch clears the strike-through again.
                name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                name.setText("账户已注销");
                ImageLoader.loadHeadImage(helper.itemView, helper.getView(R.id.head_iv), "");

            }

            // The official badge needs both a userBase and an official value of exactly 1.
            if (comment.getUserBase() != null && comment.getUserBase().getOfficialAccount() == 1) {
                helper.setVisible(R.id.iv_official, true);
            } else {
                helper.setVisible(R.id.iv_official, false);
            }

            // Head and nickname clicks pass on the comment's getUserId value, held here in
            // toUserId.
            String fromUserId = comment.getToUserId();
            String toUserId = comment.getUserId();
            helper.getView(R.id.head_iv).setOnClickListener(v -> onHeadClick(comment, toUserId, v));
            helper.getView(R.id.nickname_tv).setOnClickListener(v -> onNameClick(comment, toUserId, v));
            helper.getView(R.id.comment_rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (replyListener != null) {
                        // The position is the row's absolute adapter position, read at the moment
                        // of the long press.
                        replyListener.onCommentLongClick(comment.getUserId(), comment.getContent(), comment.getId(),
                                helper.getAbsoluteAdapterPosition());
                    }
                    // Returning true consumes the long press, so the click listener does not fire.
                    return true;
                }
            });

            helper.getView(R.id.comment_rootView).setOnClickListener(v -> onCommentClick(comment, helper, v));
        }


        /**
         * Forwards the click with the row's position read at click time; nothing happens without a
         * listener.
         */
        private void onCommentClick(CommentReplyResponse.Comment comment, BaseViewHolder helper, View v) {
            if (commentActionListener != null) {
                commentActionListener.onCommentClick(comment,
                        helper.getAbsoluteAdapterPosition());
            }

        }


        /**
         * A comment from a cancelled account shows a toast and never reaches the listener.
         */
        private void onHeadClick(CommentReplyResponse.Comment comment, String toUserId, View v) {
            if (comment.getUserBase() == null) {
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            boolean isMan = false;
            isMan = UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(toUserId);
            }

        }

        /**
         * 处理用户名点击事件
         */
        private void onNameClick(CommentReplyResponse.Comment comment, String toUserId, View v) {

            // Same rule as a head click: no userBase means a toast and no callback.
            if (comment.getUserBase() == null) {
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            boolean isMan = false;
            isMan = UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(toUserId);
            }

        }
    }

    /**
     * 回复的Provider
     */
    public class ReplyProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_REPLY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply;
        }

        /**
         * Fills one reply row: author, time, badge, a marker tied to the parent comment, and the
         * content with a clickable mention of the replied-to user.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode item) {
            CommentReplyResponse.Reply reply = (CommentReplyResponse.Reply) item;
            TextView commentTV = helper.getView(R.id.comment_tv);

            // 显示回复时间
            helper.setText(R.id.time_tv, DateUtils.formatTime(reply.getCreateTime()));
            if (reply.getUserBase() != null) {
                ((TextView) helper.getView(R.id.nickname_tv)).getPaint().setStrikeThruText(false);
                helper.setText(R.id.nickname_tv, reply.getUserBase().getNickName());
                ImageLoader.loadHeadImage(helper.itemView, helper.getView(R.id.head_iv),
                        reply.getUserBase().getHeadImgUrl());
            } else {
                TextView name = helper.getView(R.id.nickname_tv);//注销用户
                name.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                name.setText("账户已注销");
                ImageLoader.loadHeadImage(helper.itemView, helper.getView(R.id.head_iv), "");


            }
            if (reply.getUserBase() != null && reply.getUserBase().getOfficialAccount() == 1) {
                helper.setVisible(R.id.iv_official, true);
            } else {
                helper.setVisible(R.id.iv_official, false);
            }
            //判断是不是楼主
            int parentPosition = findParentNode(item);
            // findParentNode gives the parent's index in getData, and the row there is cast to
            // Comment.
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) getData().get(parentPosition);

            String cuId = comment.getToUserId();
            String ruId = comment.getUserId();
            String toRuId = reply.getUserId();
            String tuId = reply.getToUserId();
            // landlord_tv shows when the reply's getUserId equals the parent comment's
            // getToUserId.
            if (cuId.equals(toRuId)) {
                helper.getView(R.id.landlord_tv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.landlord_tv).setVisibility(View.GONE);
            }



            // Defaults to an empty name, so a reply without a toUserBase gets a bare "@" as its
            // mention text.
            final String[] usn = {""};
            if (reply.getToUserBase() != null) {
                usn[0] = reply.getToUserBase().getNickName();
            }

            // The mention text is drawn in #3E6BD4 at size 18 and carries the click handler below.
            commentTV.setText(ColorTextUtils.setEmojiSpanClick(reply.getContent(), "@" + usn[0], "#3E6BD4", 18,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click ends with a toast when the reply's author is gone, and
                            // does nothing when the mentioned user is missing.
                            if (reply.getUserBase() == null) {
                                ToastUtil.toastShortMessage("账户已注销");
                                return;
                            }
                            boolean isMan = false;
                            isMan = UserInfo.getInstance().isMan();
                            if (reply.getToUserBase() == null) {
                                return;
                            }

                            // Opens the @-mentioned user (tuId), as the click is on the coloured
                            // mention.
                            if (userClickListener != null) {
                                userClickListener.onUserClick(tuId);
                            }
                        }
                    }));

            // Head and nickname clicks open the reply's author (toRuId), not the mentioned user.
            helper.getView(R.id.head_iv).setOnClickListener(v -> onHeadClick(reply, toRuId, v));
            helper.getView(R.id.nickname_tv).setOnClickListener(v -> onNameClick(reply, toRuId, v));
            helper.getView(R.id.reply_rootView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (replyListener != null) {
                        // The parent position is looked up at click time, so it follows rows
                        // added or removed above it.
                        replyListener.onReplyLongClick(toRuId, reply.getContent(), reply.getId(), findParentNode(reply), reply);
                    }
                    return true;
                }
            });

            // The parent comment is the one captured at bind time, while its position is looked up
            // at click time.
            helper.getView(R.id.reply_rootView).setOnClickListener(v -> onReplyClick(comment, reply, findParentNode(reply), v));
        }

        private void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply, int
                parentPosition, View v) {
            if (commentActionListener != null) {
                commentActionListener.onReplyClick(comment, reply,
                        parentPosition);
            }
        }

        private void onHeadClick(CommentReplyResponse.Reply reply, String toUserId, View v) {
            if (reply.getUserBase() == null) {
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            boolean isMan = false;
            isMan = UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(toUserId);
            }

        }

        /**
         * 处理用户名点击事件
         */
        private void onNameClick(CommentReplyResponse.Reply reply, String toUserId, View v) {
            if (reply.getUserBase() == null) {
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            boolean isMan = false;
            isMan = UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(toUserId);
            }

        }
    }

    /**
     * 加载更多的Provider
     */
    public class LoadMoreProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return TYPE_LOAD_MORE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply_load_more;
        }

        /**
         * Shows the stored title, which addComments, addMoreReplies or collapseReplies set; the
         * click handler reads it again to pick the action.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode item) {
            CommentReplyResponse.ReplyLoadMore loadMore = (CommentReplyResponse.ReplyLoadMore) item;
            helper.setText(R.id.load_more_tv, loadMore.getTitle());

            helper.getView(R.id.load_more_ll).setOnClickListener(v -> onLoadMoreClick(item, loadMore, helper, v));
        }

        private void onLoadMoreClick(com.chad.library.adapter.base.entity.node.BaseNode item, CommentReplyResponse.ReplyLoadMore loadMore,
                                     BaseViewHolder helper, View v) {

            // A tap flagged by isFastDoubleClick(500) is dropped before any lookup or callback.
            if (DoubleClickUtils.isFastDoubleClick(500)) {
                return;
            }

            int parentPosition = findParentNode(item);

            if (commentListener == null) {
                return;
            }

            // Only the exact title "收起" set by addMoreReplies means collapse; any other title
            // shows "加载中..." at once and asks the listener for more. The adapter itself changes no
            // nodes here; that happens when addMoreReplies or collapseReplies is called.
            if (loadMore.getTitle().equals("收起")) {
                commentListener.onCollapse(parentPosition, ((CommentReplyResponse.Comment) getData().get(parentPosition)));
            } else {
                helper.setText(R.id.load_more_tv, "加载中...");
                commentListener.onLoadMore(parentPosition, ((CommentReplyResponse.Comment) getData().get(parentPosition)));
            }
        }
    }


    /**
     * These static getters return the listener fields of the given adapter, null when unset.
     */
    public static ReplyActionListener getReplyListener(CommentNodeAdapter commentNodeAdapter) {
        return commentNodeAdapter.replyListener;
    }

    public static UserClickListener getUserClickListener(CommentNodeAdapter commentNodeAdapter) {
        return commentNodeAdapter.userClickListener;
    }

    public static CommentActionListener getCommentActionListener(CommentNodeAdapter commentNodeAdapter) {
        return commentNodeAdapter.commentActionListener;
    }

    public static LoadMoreListener getCommentListener(CommentNodeAdapter commentNodeAdapter) {
        return commentNodeAdapter.commentListener;
    }

    /**
     * onCommentClick gets the comment row's absolute position; onReplyClick gets the parent
     * comment's index in getData.
     */
    public interface CommentActionListener {
        void onCommentClick(CommentReplyResponse.Comment comment, int position);

        void onReplyClick(CommentReplyResponse.Comment parentComment, CommentReplyResponse.Reply reply, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore(int parentPosition, CommentReplyResponse.Comment comment);

        void onCollapse(int parentPosition, CommentReplyResponse.Comment comment);
    }

    /**
     * In onReplyLongClick the position is the parent comment's index, while onCommentLongClick
     * gets the comment row's own absolute position; postUserId is the author's getUserId in both.
     */
    public interface ReplyActionListener {
        void onReplyLongClick(String postUserId, String content, String id, int position, CommentReplyResponse.Reply reply);

        void onCommentLongClick(String postUserId, String content, String id, int position);
    }

    /**
     * The listener fields are public, so assigning them directly works the same as the setters;
     * each stays null until set, and every handler checks for that before calling.
     */
    public ReplyActionListener replyListener;
    public UserClickListener userClickListener;

    public interface UserClickListener {
        void onUserClick(String Id);
    }

    public void setCommentActionListener(CommentActionListener listener) {
        this.commentActionListener = listener;
    }

    public void setCommentListener(LoadMoreListener listener) {
        this.commentListener = listener;
    }

    public void setReplyListener(ReplyActionListener listener) {
        this.replyListener = listener;
    }

    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }

    public CommentActionListener commentActionListener;
    public LoadMoreListener commentListener;

    /**
     * Delegates to the LoadMoreModule default implementation.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
