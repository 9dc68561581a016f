/*
 * View callback for a completed publish, called by UserBasePresenter after a successful update.
 */
package app.mvp;

import com.zy.gamlib.base.MvpView;

public interface VoiceSignPublishView extends MvpView {
    /**
     * 发布完成
     */
    public void onPublished();
}
