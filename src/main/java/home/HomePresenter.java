/*
 * Presenter for the home screen that issues network requests and hands their results to the
 * HomeView held in mvpView. Banner, flirt match and family recommendation results go to the view.
 * The reward configuration is not shown but cached in per-user SharedPreferences, behind a
 * once-per-day guard. The family request goes through a FamilyViewModel that is created lazily and
 * then reused for later calls.
 */
package home;

import android.util.ArrayMap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.base.ToastResponseCallback;
import com.zy.gamapp.family.FamilyRecommendNew;
import com.zy.gamapp.family.FamilyViewModel;
import com.zy.gamapp.model.requestBean.MsgRewardConfig;
import com.zy.gamapp.model.responseBean.BannerResponse;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.GamResponse;
import com.zy.gamlib.base.BasePresenter;

public class HomePresenter extends BasePresenter<HomeView> {

    public int index = 0;
    public FamilyViewModel familyViewModel;

    /**
     * On the first call the ViewModel comes from the given activity's ViewModelProvider, so it is
     * shared with anything else using that activity's provider. Later calls return the cached
     * instance and ignore the argument, even when a different activity is passed.
     */
    public FamilyViewModel getFamilyViewModel(FragmentActivity fragmentActivity) {
        if (familyViewModel != null) {
            return familyViewModel;
        }
        familyViewModel = new ViewModelProvider(fragmentActivity).get(FamilyViewModel.class);
        return familyViewModel;
    }

    /**
     * 获取奖励配置，当天已获取过则跳过
     */
    public void loadRewardConfig(LifecycleOwner lifecycleOwner) {
        // Both values live in SharedPreferences named by the current user id, so each user keeps a
        // separate cache.
        String sp_reward_config = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getString("sp_reward_config");
        long sp_reward_config_time = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getLong("SP_REWARD_CONFIG_TIME");
        // If a non-empty config was saved earlier today, the method returns here without a
        // request. If it was saved yesterday, isToday fails and the config is fetched again.
        if (!StringUtils.isEmpty(sp_reward_config) && TimeUtils.isToday(sp_reward_config_time)) {
            LogUtils.e("getRewardConfig = " + "今日已获取");
            return;
        }
        NetUtils.requestDefault(lifecycleOwner, 109, MsgRewardConfig.class,
                new ResponseCallback<MsgRewardConfig>() {

                    @Override
                    public void onSuccess(MsgRewardConfig response) {
                        // A missing bean or an empty list clears the string and resets the time to
                        // 0, so the guard above fails and the next call requests again.
                        if (response.getResponseBean() == null || response.getResponseBean().getRewardConfigList().isEmpty()) {
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_reward_config", "");
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_REWARD_CONFIG_TIME", 0L);
                        } else {
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_reward_config", GsonUtils.toJson(response.getResponseBean().getRewardConfigList()));
                            // The timestamp is written only together with a non-empty list, so a
                            // day counts as done only after real data was stored.
                            SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("SP_REWARD_CONFIG_TIME", System.currentTimeMillis());
                        }
                        if (response.getResponseBean() != null) {
                            LogUtils.e("getRewardConfig = " + response.getResponseBean().getRewardConfigList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadBanner(LifecycleOwner lifecycleOwner, int type) {
        ArrayMap<String, Object> bodyParams = new ArrayMap<>();
        bodyParams.put("type", type);
        // The type value goes in the request body. Failures are ignored, and the view is updated
        // only when both the bean and its banner list are present.
        NetUtils.requestRecharge(lifecycleOwner, 93, "appBanner", bodyParams, BannerResponse.class,
                new ResponseCallback<BannerResponse>() {

                    @Override
                    public void onSuccess(BannerResponse response) {
                        if (response.getResponseBean() != null && response.getResponseBean().getAppBannerList() != null) {
                            mvpView.showBanners(response.getResponseBean().getAppBannerList());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void loadFlirtMatch(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefault(lifecycleOwner, 55, FlirtResponse.class,
                new ResponseCallback<FlirtResponse>() {

                    @Override
                    public void onSuccess(FlirtResponse response) {
                        // A missing response, bean or userFates list produces a no-match message
                        // instead of a match.
                        if (response == null || response.getResponseBean() == null || response.getResponseBean().getUserFates() == null) {
                            mvpView.showMessage("匹配不到合适嘉宾，请稍后再试");
                        } else {
                            mvpView.showFlirtMatch(response.getResponseBean());
                        }
                    }

                    @Override
                    public void onServerFailure(int code, String msg) {
                        // Server failures show a fixed message after the base handling runs, while
                        // onFailure shows the message it is given.
                        super.onServerFailure(code, msg);
                        mvpView.showMessage("服务器请求失败");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    public void loadFamilyRecommend(FragmentActivity fragmentActivity) {
        getFamilyViewModel(fragmentActivity).getFamilyRecommend(new ToastResponseCallback<FamilyRecommendNew>(fragmentActivity){
            @Override
            public void onSuccessful(GamResponse<FamilyRecommendNew> gamResponse) {
                // The base handling runs first. The view is then updated only for result code 0
                // with non-null data.
                super.onSuccessful(gamResponse);
                if (gamResponse.getResultCode() == 0) {
                    if (gamResponse.getData() != null) {
                        mvpView.showRecommendFamily(gamResponse.getData());
                    }
                }
            }
        });
    }
}
