/*
 * Declares the two callbacks FateMatchPresenter invokes: a loaded match result and a sent message.
 */
package com.zy.gamapp.ui.home.homefragment;

import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamlib.base.MvpView;

public interface FateMatchView extends MvpView {


    /**
     * 显示匹配结果
     */
    void showFateMatch(FateMatchResponse fateMatchResponse);

    /**
     * 发送消息回调
     */
    void onMessageSent();
}
