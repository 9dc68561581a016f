/*
 * Callback contract a detail screen implements, extending MvpView, through which a presenter hands
 * over a loaded post, its first and later comment pages, empty results, a sent comment, deletion,
 * like changes and an updated reply at a given index.
 */
package app.moment;

import com.zy.gamapp.model.responseBean.CommentReplyResponse;
import com.zy.gamapp.model.responseBean.DynamicDetailResponse;

import com.zy.gamlib.base.MvpView;

public interface DynamicDetailView extends MvpView {

    void onDetailLoaded(DynamicDetailResponse data);

    void onCommentsLoaded(CommentReplyResponse data, int totalPages);

    void onDataEmpty();

    void onMoreCommentsLoaded(CommentReplyResponse data);

    void onCommentSent(String dynamicId, String commentId, String myId, long time);

    void onDetailUpdated(DynamicDetailResponse data);

    void onDetailRefreshed(DynamicDetailResponse data);

    void onDynamicDeleted();

    void onLikeChanged(String dynamicId, long likeId);

    void onReplyUpdated(int parentIndex, CommentReplyResponse.Reply parentReply);

}
