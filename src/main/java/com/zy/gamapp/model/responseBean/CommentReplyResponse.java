/*
 * Models a page of comments as a tree built from the adapter library's BaseNode types. Each
 * Comment is an expandable node whose childNode list grows through addChildNode and accepts any
 * BaseNode, such as Reply and ReplyLoadMore. Reply and ReplyLoadMore both report no children of
 * their own. A Comment's server-side replies list is held apart from childNode, and nothing here
 * copies one into the other. Ids arrive as numbers through setters and are kept as strings, and
 * nextData is the paging flag of the whole response.
 */
package com.zy.gamapp.model.responseBean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of comments on a moment, each with its first replies.
 */
public class CommentReplyResponse extends BaseResponse<CommentReplyResponse> {
    private List<Comment> comments;
    /**
     * A primitive boolean, so it reads false unless it is set, which looks the same as a last
     * page.
     */
    private boolean nextData;

    public List<Comment> getComments() {
        return comments;
    }

    public boolean isNextData() {
        return nextData;
    }

    /**
     * A top-level comment that is also an expandable tree node. Filling replies through
     * setReplyList does not touch childNode, and adding to childNode does not touch replies.
     */
    public static class Comment extends BaseExpandNode implements Serializable {
        private String id;
        private String userId;
        private String toUserId;
        /**
         * momentId and momentUserId are boxed Longs, so they may hold null, unlike the primitive
         * createTime and level.
         */
        private Long momentId;
        private Long momentUserId;
        private String content;
        private long createTime;
        private int level;
        private UserBase userBase;
        private UserBase toUserBase;
        /**
         * replyCnt is read-only and is never checked against the size of replies or childNode, so
         * it can differ from either.
         */
        private int replyCnt;
        private List<Reply> replies;
        /**
         * replyStartIndex and replyLoad default to 0 and false and change only through their
         * setters; nothing in this class reads them.
         */
        private int replyStartIndex;
        private boolean replyLoad;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public UserBase getUserBase() {
            return userBase;
        }

        public void setUserBase(UserBase userBase) {
            this.userBase = userBase;
        }

        public UserBase getToUserBase() {
            return toUserBase;
        }

        public void setToUserBase(UserBase toUserBase) {
            this.toUserBase = toUserBase;
        }

        public int getReplyCnt() {
            return replyCnt;
        }

        public List<Reply> getReplies() {
            return replies;
        }

        public int getReplyStartIndex() {
            return replyStartIndex;
        }

        public void setReplyStartIndex(int replyStartIndex) {
            this.replyStartIndex = replyStartIndex;
        }

        public boolean isReplyLoad() {
            return replyLoad;
        }

        public void setReplyLoad(boolean replyLoad) {
            this.replyLoad = replyLoad;
        }

        /**
         * transient keeps this list out of Java serialization. It starts empty, and getChildNode
         * hands out this same list, so appends through addChildNode or through the returned list
         * are shared.
         */
        private transient List<BaseNode> childNode = new ArrayList<>();
        /**
         * Stores the decimal text of the number, so 1024 becomes "1024"; setUserId below works the
         * same way.
         */
        public void setId(long id) {
            this.id = String.valueOf(id);
        }
        public void setUserId(long userId) {
            this.userId = String.valueOf(userId);
        }
        /**
         * Unlike setId and setUserId, this takes a boxed Long and maps null to null instead of a
         * string; 7L becomes "7".
         */
        public void setToUserId(Long toUserId) {
            this.toUserId = toUserId == null ? null : String.valueOf(toUserId);
        }
        public void setMomentId(Long momentId) {
            this.momentId = momentId;
        }
        public void setMomentUserId(Long momentUserId) {
            this.momentUserId = momentUserId;
        }
        public void setLevel(int level) {
            this.level = level;
        }
        /**
         * Replaces only the replies reference; childNode is left as it was.
         */
        public void setReplyList(List<Reply> replyList) {
            this.replies = replyList;
        }
        /**
         * Returns the live list, not a copy, so any holder of it sees later addChildNode calls.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return childNode;
        }
        /**
         * Appends at the end in insertion order, with no check for a node that is already present.
         */
        public void addChildNode(BaseNode node) {
            childNode.add(node);
        }
        /**
         * Returns null for an empty list instead of throwing. With children [reply A, load-more B]
         * it returns B.
         */
        public BaseNode getLastNode() {
            return childNode.isEmpty() ? null : childNode.get(childNode.size() - 1);
        }
    }

    /**
     * A reply node that, like Comment, stores its ids as strings converted from the numbers its
     * setters receive, and adds a parentId.
     */
    public static class Reply extends BaseNode implements Serializable {
        private String id;
        private String userId;
        private String toUserId;
        private String parentId;
        private Long momentId;
        private Long momentUserId;
        private String content;
        private long createTime;
        private int level;
        private UserBase userBase;
        private UserBase toUserBase;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public UserBase getUserBase() {
            return userBase;
        }

        public void setUserBase(UserBase userBase) {
            this.userBase = userBase;
        }

        public UserBase getToUserBase() {
            return toUserBase;
        }

        public void setToUserBase(UserBase toUserBase) {
            this.toUserBase = toUserBase;
        }

        public void setId(long id) {
            this.id = String.valueOf(id);
        }
        public void setUserId(long userId) {
            this.userId = String.valueOf(userId);
        }
        public void setToUserId(Long toUserId) {
            this.toUserId = String.valueOf(toUserId);
        }
        public void setParentId(Long parentId) {
            this.parentId = String.valueOf(parentId);
        }
        public void setMomentId(Long momentId) {
            this.momentId = momentId;
        }
        public void setMomentUserId(Long momentUserId) {
            this.momentUserId = momentUserId;
        }
        public void setLevel(int level) {
            this.level = level;
        }
        /**
         * Returning null marks a reply as a leaf with no child nodes.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /**
     * A childless node holding a display title and a commentId string. Because addChildNode takes
     * any BaseNode, it can sit in a Comment's child list next to replies.
     */
    public static class ReplyLoadMore extends BaseNode {
        private String title;
        private String commentId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
