/*
 * Shows a comment thread as one flat RecyclerView list built from a node tree: each Comment node
 * owns its Reply children and, when there is more to show, a trailing ReplyLoadMore expander.
 * getItemType maps the three node classes to view types 0, 1 and 2, and the three inner providers
 * bind those rows and turn taps into calls on the public listener fields. The host appends pages
 * with addComments, inserts fetched replies with addReplies after an expand callback, and folds a
 * comment back with showPreviewReplies. Every pos taken by the mutators is the flat index of a
 * Comment in getData(); a reply or expander index there fails the cast to Comment.
 */
package app.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class CommentNodeAdapter extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * Receives the userId of a tapped avatar, nickname or @-mention; while it is null those taps
     * stop after the deleted-account check.
     */
    public UserClickListener userClickListener;

    // Add a method to set the listener
    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }
    /**
     * Called from expander rows with the Comment's flat index from findParentNode, which
     * addReplies and showPreviewReplies then take back as their pos.
     */
    public CommentExpandListener expandListener;
    public CommentActionListener commentActionListener;
    public ReplyLongClickListener replyLongClickListener;


    /**
     * onCommentClick gets the comment row's absolute adapter position, while onReplyClick gets the
     * flat index of the reply's parent Comment rather than the reply's own row.
     */
    public interface CommentActionListener {
        void onCommentClick(CommentReplyResponse.Comment comment, int pos);
        void onReplyClick(CommentReplyResponse.Comment comment, CommentReplyResponse.Reply reply,int pos);

    }

    public interface UserClickListener {
        void onUserClick(String userId);
    }
    /**
     * Both callbacks get the pressed item's author id, content and id; pos is the comment row's
     * absolute adapter position for a comment, and the parent Comment's flat index for a reply,
     * which removeReply expects together with the Reply.
     */
    public interface ReplyLongClickListener{
        void onCommentLongClick(String userId, String comment, String commentId, int pos);
        void onReplyLongClick(String userId, String simpleComment,String commentId, int pos, CommentReplyResponse.Reply reply);
    }
    // 在adapter中需要回调的方法
    public interface CommentExpandListener {
        void onExpandComment(int postion,CommentReplyResponse.Comment dataBean);
        void onCollapseComment(int postion,CommentReplyResponse.Comment dataBean);
    }

    public void setReplyLongClickListener(ReplyLongClickListener  listener) {
        this.replyLongClickListener = listener;
    }
    public void setCommentActionListener(CommentActionListener listener) {
        this.commentActionListener = listener;
    }
    /**
     * Providers are matched by view type, so their getItemViewType values 0, 1 and 2 must stay in
     * step with getItemType or rows bind with the wrong layout.
     */
    public CommentNodeAdapter(){
        super();
        this.addNodeProvider(new CommentProvider());
        this.addNodeProvider(new ReplyProvider());
        this.addNodeProvider(new ReplyLoadMoreProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode item = data.get(position);
        if (item instanceof CommentReplyResponse.Reply) {
            return 1;
        } else if (item instanceof CommentReplyResponse.Comment) {
            return 0;
        } else if (item instanceof CommentReplyResponse.ReplyLoadMore) {
            return 2;
        }
        // -1 covers a node of any other class; no provider is registered for it.
        return -1;
    }

    // accept a List of Comment
    public void addComments(List<CommentReplyResponse.Comment> list) {
        // A null page is ignored; an empty one still reaches addData.
        if(list == null){
            return;
        }
        // Each Comment's replies become its child nodes before the page is added, and a comment
        // with replyCnt above 0 gets an expander titled with that count, e.g. replyCnt 7 gives
        // "展开7条评论". The getLastNode check skips the expander when the last child already is one. A
        // comment whose replies list is null gets neither children nor an expander, whatever its
        // replyCnt.
        for(int i = 0; i < list.size(); i++){
            CommentReplyResponse.Comment comment = list.get(i);
            if(comment.getReplies() != null ){
                for(int j = 0;j < comment.getReplies().size();j++){
                    comment.addChildNode(comment.getReplies().get(j));
                    list.set(i,comment);
                }
                if(comment.getReplyCnt() > 0){
                    if(!(comment.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore)){
                        CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
                        replyLoadMore.setTitle("展开" + comment.getReplyCnt() + "条评论");
                        replyLoadMore.setCommentId(comment.getId());
                        comment.addChildNode(replyLoadMore);
                    }
                }

            }
        }
        this.addData(list);
    }

    /**
     * Takes the next page of replies for the Comment at flat index pos after an expand callback.
     * The page offset moves forward by 5, e.g. 2 becomes 7, and the replies go both into the
     * Comment's replies list, which getChildCount reads, and into its visible children.
     */
    public void addReplies(CommentReplyResponse commentRes, List<CommentReplyResponse.Reply> replyList,int pos) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) this.getData().get(pos);
        comment.setReplyStartIndex(comment.getReplyStartIndex() + 5);
        comment.setReplyLoad(true);
        List<BaseNode> newChildren = new ArrayList<>();
        for(int j = 0;j < replyList.size();j++){
            newChildren.add(replyList.get(j));
        }

        if(comment.getReplies() != null){
            comment.getReplies().addAll(replyList);
        } else {
            comment.setReplyList(replyList);
        }
        CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
        replyLoadMore.setCommentId(comment.getId());
        // With no further page the title becomes "收起", which ReplyLoadMoreProvider treats as
        // collapse; otherwise, since replyLoad was just set true, it reads "展开更多评论".
        if(!commentRes.isNextData()){
            replyLoadMore.setTitle("收起");
        } else {
            if (comment.isReplyLoad()) {
                replyLoadMore.setTitle("展开更多评论");
            } else {
                replyLoadMore.setTitle("展开" + comment.getReplyCnt() + "条评论");
            }
        }
        // Relies on the last child being the current expander: the new replies go in at its index,
        // pushing it to the end, and nodeSetData then swaps it for the new expander. Example:
        // children [r1, r2, more] take 5 replies at index 2, giving 8 children, and index 7, the
        // old expander, is replaced.
        nodeAddData(comment, comment.getChildNode().size()-1, newChildren);
        nodeSetData(comment,comment.getChildNode().size()-1,replyLoadMore);
    }

    // add a comment entry
    public void addComment(CommentReplyResponse.Comment comment) {
        // A new comment goes in at the top. The size check below runs even when comment is null;
        // when the flat data, counting visible replies and expanders, holds fewer than 20 items,
        // loadMoreEnd(true) ends paging.
        if(comment != null){
            this.addData(0,comment);
        } else {
            ToastUtil.toastShortMessage("评论数据为空!");
        }
        if(this.getData().size() < 20 ){
            getLoadMoreModule().loadMoreEnd(true);;
        }
    }

    // add a reply entry
    public void addReply(CommentReplyResponse.Reply reply,int pos) {
        // The reply is added to the replies list, or to a new list when there is none, and as a
        // child node: before a trailing expander so the expander stays last, or at the end when
        // there is no expander.
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) this.getData().get(pos);
        if(reply != null){
            if(comment.getReplies() != null){
                comment.getReplies().add(reply);
            } else {
                List<CommentReplyResponse.Reply> list = new ArrayList<>();
                list.add(reply);
                comment.setReplyList(list);
            }
            if(comment.getLastNode() instanceof CommentReplyResponse.ReplyLoadMore){
                nodeAddData(comment,comment.getChildNode().size()-1,reply);
            } else {
                nodeAddData(comment,reply);
            }

        } else {
            ToastUtil.toastShortMessage("回复数据为空!");
        }
    }

    /**
     * Returns null only when the data list is empty; an out-of-range position throws, and a
     * non-Comment node at that index fails the cast.
     */
    public CommentReplyResponse.Comment getComment(int position){
        if(this.getData() != null && !this.getData().isEmpty()){
            return (CommentReplyResponse.Comment) this.getData().get(position);
        }
        return null;
    }

    /**
     * Counts the replies list plus one, whatever is expanded: 3 replies give 4, a null or empty
     * list gives 1, and empty data gives 0.
     */
    public int getChildCount(int pos){
        CommentReplyResponse.Comment comment = getComment(pos);
        if(comment == null){
            return 0;
        }
        if(comment.getReplies() == null || comment.getReplies().isEmpty()){
            return  1;
        } else {
            return comment.getReplies().size()+1;
        }
    }

    /**
     * Shrinks an expanded comment back to its first 2 replies plus the count expander, and resets
     * the page offset to 2. It runs only when the list holds more replies than replyCnt, which
     * also guarantees at least 1 entry. A list with a single reply keeps just that one.
     */
    public void showPreviewReplies(int pos) {
        CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) this.getData().get(pos);
        if(comment.getReplies() != null && comment.getReplies().size() - comment.getReplyCnt() > 0) {
            //for preview 2 replies
            List<CommentReplyResponse.Reply> list = new ArrayList<>();
            for(int j = 0;j < 2 && j < comment.getReplies().size();j++){
                list.add(comment.getReplies().get(j));
            }
            comment.setReplyList(list);
            CommentReplyResponse.ReplyLoadMore replyLoadMore = new CommentReplyResponse.ReplyLoadMore();
            replyLoadMore.setTitle("展开" + comment.getReplyCnt() + "条评论");
            replyLoadMore.setCommentId(comment.getId());
            comment.setReplyStartIndex(2);

            // Only the model list and offset changed above; here the visible rows follow, first
            // the two kept replies replacing all children and then the new expander appended after
            // them.
            nodeReplaceChildData(comment, list);
            nodeAddData(comment,replyLoadMore);
        }
    }

    public void removeComment(int pos) {
        // A pos at or past the data size is ignored instead of throwing.
        if (this.getData().size() > pos && this.getData().get(pos) != null) {
            removeAt(pos);
        }
    }

    /**
     * Removes replyBean from the comment at pos.
     */
    public void removeReply(int pos, CommentReplyResponse.Reply replyBean) {
        CommentReplyResponse.Comment commentBean = (CommentReplyResponse.Comment) getData().get(pos);
        // Only the child node leaves the tree; pos has to point at the reply's parent Comment for
        // nodeRemoveData to find it.
        nodeRemoveData(commentBean,replyBean);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Logs every bind at verbose level, then lets BaseNodeAdapter send the row to the provider
        // for its view type.
        Log.v("CommentNodeAdapter", "onBindViewHolder " + position);
        super.onBindViewHolder(holder, position);
    }

    /**
     * Binds type-0 rows to item_comment. Listener fields are read at tap time, not at bind time,
     * so a listener set after binding still receives the taps.
     */
    public class CommentProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_comment;
        }

        private void onCommentClick(BaseNode baseNode, BaseViewHolder helper, View view) {
            //点击评论，回复某条评论
            CommentReplyResponse.Comment response = (CommentReplyResponse.Comment) baseNode;
            if(commentActionListener != null) {
                // The absolute adapter position is read at tap time, so it stays current after
                // rows above were inserted or removed.
                commentActionListener.onCommentClick(response, helper.getAbsoluteAdapterPosition());
            }
        }

        private void onAvatarClick(BaseNode baseNode, View view) {
            CommentReplyResponse.Comment rep = (CommentReplyResponse.Comment) baseNode;

            // A null userBase marks a deleted account: the toast is shown and no user is opened.
            if(rep.getUserBase() == null){
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(rep.getUserId());
            }
        }

        /**
         * Same handling as onAvatarClick, for taps on the nickname.
         */
        private void onNicknameClick(BaseNode baseNode, View view) {
            CommentReplyResponse.Comment rep = (CommentReplyResponse.Comment) baseNode;
            if(rep.getUserBase() == null){
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(rep.getUserId());
            }
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            CommentReplyResponse.Comment comment = (CommentReplyResponse.Comment) baseNode;
            TextView textView = baseViewHolder.getView(R.id.comment_tv);

            // FaceManager writes the content into textView itself, rendering emoji at size 18, so
            // no setText follows for comment_tv.
            FaceManager.handlerEmojiText(textView, comment.getContent(), 18);
            baseViewHolder.setText(R.id.time_tv, DateUtils.formatTime(comment.getCreateTime()));
            // Rows are recycled, so both branches set the nickname text and avatar on every bind;
            // a deleted account's avatar gets an empty URL.
            if (comment.getUserBase() != null) {
                ((TextView) baseViewHolder.getView(R.id.nickname_tv)).getPaint().setStrikeThruText(false);
                baseViewHolder.setText(R.id.nickname_tv, comment.getUserBase().getNickName());
                ImageLoader2.loadImage(baseViewHolder.itemView, baseViewHolder.getView(R.id.head_iv),
                                comment.getUserBase().getHeadImgUrl());
            } else {
                // The strike-through flag is set in this branch and cleared in the other one.
                TextView nickname_tv = baseViewHolder.getView(R.id.nickname_tv);
                nickname_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                nickname_tv.setText("账户已注销");
                ImageLoader2.loadImage(baseViewHolder.itemView, baseViewHolder.getView(R.id.head_iv),
                        "");
            }
            // The official badge shows only when getOfficialAccount() is exactly 1, and never for
            // a deleted account.
            if(comment.getUserBase() != null && comment.getUserBase().getOfficialAccount() == 1){
                baseViewHolder.setVisible(R.id.iv_official, true);
            } else {
                baseViewHolder.setVisible(R.id.iv_official, false);
            }

            comment.getToUserId();
            comment.getUserId();

            //头像点击
            baseViewHolder.getView(R.id.head_iv).setOnClickListener(view -> onAvatarClick(baseNode, view));
            //昵称点击
            baseViewHolder.getView(R.id.nickname_tv).setOnClickListener(view -> onNicknameClick(baseNode, view));

            // Add long click listener for the root view
            baseViewHolder.getView(R.id.comment_rootView).setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            CommentReplyResponse.Comment commentBean = (CommentReplyResponse.Comment) baseNode;
                            if(replyLongClickListener != null) {
                                replyLongClickListener.onCommentLongClick(commentBean.getUserId(), commentBean.getContent(), commentBean.getId(), baseViewHolder.getAbsoluteAdapterPosition());
                            }
                            // Returning true consumes the long press, so the click listener does
                            // not fire.
                            return true;
                        }
                    }
            );
            // Every handler is set anew on each bind and captures this baseNode, so a recycled
            // view always reports the item it currently shows.
            baseViewHolder.getView(R.id.comment_rootView).setOnClickListener(view -> onCommentClick(baseNode, baseViewHolder, view));
        }
    }


    /**
     * Binds type-1 rows to item_reply; each callback finds the parent Comment with findParentNode
     * and passes that Comment's flat index, not the reply's own position.
     */
    public class ReplyProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply;
        }

        private void onReplyClick(BaseNode baseNode, View view) {
            //点击回复列表的item,对某条回复回复。
            int position = findParentNode(baseNode);
            CommentReplyResponse.Comment parentNode = (CommentReplyResponse.Comment) getData().get(position);
            CommentReplyResponse.Reply response = (CommentReplyResponse.Reply) baseNode;
            if(commentActionListener != null) {
                commentActionListener.onReplyClick(parentNode, response, position);
            }

        }


        private void onAvatarClick(BaseNode baseNode, View view) {
            CommentReplyResponse.Reply rep = (CommentReplyResponse.Reply) baseNode;
            if(rep.getUserBase() == null){
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(rep.getUserId());
            }
        }

        private void onNicknameClick(BaseNode baseNode, View view) {
            CommentReplyResponse.Reply rep = (CommentReplyResponse.Reply) baseNode;
            if(rep.getUserBase() == null){
                ToastUtil.toastShortMessage("账户已注销");
                return;
            }
            UserInfo.getInstance().isMan();
            if (userClickListener != null) {
                userClickListener.onUserClick(rep.getUserId());
            }
        }


        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            CommentReplyResponse.Reply bean = (CommentReplyResponse.Reply) baseNode;
            TextView textView = baseViewHolder.getView(R.id.comment_tv);
            baseViewHolder.setText(R.id.time_tv, DateUtils.formatTime(bean.getCreateTime()));

            if(bean.getUserBase() != null) {
                ((TextView) baseViewHolder.getView(R.id.nickname_tv)).getPaint().setStrikeThruText(false);
                baseViewHolder.setText(R.id.nickname_tv, bean.getUserBase().getNickName());
                ImageLoader2.loadImage(baseViewHolder.itemView, baseViewHolder.getView(R.id.head_iv),
                        bean.getUserBase().getHeadImgUrl());
            } else {
                TextView nickname_tv = baseViewHolder.getView(R.id.nickname_tv);
                nickname_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                nickname_tv.setText("账户已注销");
                ImageLoader2.loadImage(baseViewHolder.itemView, baseViewHolder.getView(R.id.head_iv),
                        "");
            }
            if(bean.getUserBase() != null && bean.getUserBase().getOfficialAccount() == 1){
                baseViewHolder.setVisible(R.id.iv_official, true);
            } else {
                baseViewHolder.setVisible(R.id.iv_official, false);
            }

            // The landlord badge shows when the parent Comment's toUserId equals this reply's
            // userId; equals is called on the parent's value, so that must be non-null.
            int position = findParentNode(baseNode);
            CommentReplyResponse.Comment parentNode = (CommentReplyResponse.Comment) getData().get(position);
            String landlord = parentNode.getToUserId();
            parentNode.getUserId();
            String replyUserId = bean.getUserId();
            bean.getToUserId();
            if (landlord.equals(replyUserId))
                baseViewHolder.getView(R.id.landlord_tv).setVisibility(View.VISIBLE);
            else baseViewHolder.getView(R.id.landlord_tv).setVisibility(View.GONE);

            // Highlights the "@nickname" prefix in #3E6BD4. When toUserBase is null the prefix is
            // just "@". The click goes to the addressee.
            textView.setText(ColorTextUtils.setEmojiSpanClick(
                    bean.getContent(),
                    "@"+ (bean.getToUserBase() != null ? bean.getToUserBase().getNickName() : ""), "#3E6BD4", 18,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommentReplyResponse.Reply rep = (CommentReplyResponse.Reply) baseNode;
                            // The author must exist and the reply must have an addressee: a
                            // deleted author gets the toast, and a missing toUserBase ends the tap
                            // silently.
                            if(rep.getUserBase() == null){
                                ToastUtil.toastShortMessage("账户已注销");
                                return;
                            }
                            UserInfo.getInstance().isMan();
                            if(rep.getToUserBase() == null){
                                return;
                            }
                            if (userClickListener != null) {
                                userClickListener.onUserClick(rep.getToUserId());
                            }
                        }
                    }));

            //头像点击
            baseViewHolder.getView(R.id.head_iv).setOnClickListener(view -> onAvatarClick(baseNode, view));
            //昵称点击
            baseViewHolder.getView(R.id.nickname_tv).setOnClickListener(view -> onNicknameClick(baseNode, view));

            // Add long click listener for the root view
            baseViewHolder.getView(R.id.reply_rootView).setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // The parent index is found again at press time from the node, so it
                            // follows any rows added above since binding.
                            int pos = findParentNode(baseNode);
                            CommentReplyResponse.Comment parentNode = (CommentReplyResponse.Comment) getData().get(pos);
                            CommentReplyResponse.Reply replyBean = (CommentReplyResponse.Reply) baseNode;
                            if(replyLongClickListener != null) {
                                replyLongClickListener.onReplyLongClick(replyBean.getUserId(), replyBean.getContent(), replyBean.getId(), pos, replyBean);
                            }
                            return true;
                        }
                    }
            );
            baseViewHolder.getView(R.id.reply_rootView).setOnClickListener(view -> onReplyClick(baseNode,view));
        }

    }

    /**
     * Binds type-2 expander rows; the title alone decides whether a tap collapses or expands the
     * parent Comment.
     */
    public class ReplyLoadMoreProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reply_load_more;
        }

        private void onLoadMoreClick(BaseNode baseNode, CommentReplyResponse.ReplyLoadMore moreNode, BaseViewHolder helper, View view) {
            // Taps within 500 ms of the previous one are dropped, so a quick double tap starts
            // only one expand.
            if(DoubleClickUtils.isFastDoubleClick(500)){
                return;
            }
            int pos = findParentNode(baseNode);
            // With no expandListener the tap does nothing and the title stays unchanged.
            if(expandListener == null){
                return;
            }
            // Only the exact title "收起", set by addReplies when no next page exists, collapses;
            // any other title expands.
            if(moreNode.getTitle().equals("收起")){
                expandListener.onCollapseComment(pos, (CommentReplyResponse.Comment) getData().get(pos));
            } else {
                // 修改文本为"加载中..."
                helper.setText(R.id.load_more_tv, "加载中...");

                // Only the bound view shows "加载中..."; the node's title is untouched, so a rebind
                // before addReplies replaces the expander brings the old title back.
                expandListener.onExpandComment(pos, (CommentReplyResponse.Comment) getData().get(pos));
            }
        }


        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            CommentReplyResponse.ReplyLoadMore replyLoadMore = (CommentReplyResponse.ReplyLoadMore) baseNode;
            // Title and click handler are set on each bind, so a replaced expander node shows its
            // new title.
            baseViewHolder.setText(R.id.load_more_tv, replyLoadMore.getTitle());
            baseViewHolder.getView(R.id.load_more_ll).setOnClickListener(view -> onLoadMoreClick(baseNode, replyLoadMore, baseViewHolder, view));
        }

    }


    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the LoadMoreModule default; the getLoadMoreModule() call in addComment uses
        // the module this creates.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Expander taps do nothing until this is set.
     */
    public void setExpandListener(CommentExpandListener manager) {
        this.expandListener = manager;
    }
}
