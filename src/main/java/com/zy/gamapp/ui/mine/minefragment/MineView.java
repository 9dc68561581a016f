/*
 * Callbacks that MinePresenter uses to deliver profile, medal wall, VIP task, sign-in and avatar
 * upload results; showVipTasks also gets null when the task request fails.
 */
package com.zy.gamapp.ui.mine.minefragment;

import com.zy.gamapp.model.responseBean.MedalWallGallery;
import com.zy.gamapp.model.responseBean.MineResponse;
import com.zy.gamapp.model.responseBean.SignInResponse;
import com.zy.gamapp.model.responseBean.VipTaskResponse;
import com.zy.gamlib.base.MvpView;

public interface MineView extends MvpView {

    void showMineInfo(MineResponse data);

    void showMedalWall(MedalWallGallery data);

    void onRewardObtained();

    void onImageUploaded(String message);

    void showVipTasks(VipTaskResponse responseBean);

    void showSignIn(SignInResponse responseBean);

    void showSignInError(int code, String message);
}
