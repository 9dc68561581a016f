/*
 * Presenter for composing and publishing a moment, reporting results to a MomentEditView.
 * fetchTags requests the first page of topic tags, and publishMoment sends the caller's parameters
 * and reports success or failure. The city comes either from locateCity through AppLocationManager
 * or from location JSON cached in SPUtils. locateCity falls back to loadCachedCity when the
 * coordinates yield no city name, so both paths end in onCityLoaded.
 */
package app.moment;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.bean.LocationResponse;

import location.AppLocationManager;

import location.LocationCallback;

public class MomentEditPresenter extends BasePresenter<MomentEditView> {

    /**
     * 标签列表
     * */
    public void fetchTags(androidx.lifecycle.LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Only the first page of 20 tags is requested.
        params.put("page", 1);
        params.put("rows", 20);
        NetUtils.requestRecharge(owner, 117, "topic", params, TalkTagResponse.class,
                new ResponseCallback<TalkTagResponse>() {
                    @Override
                    public void onSuccess(TalkTagResponse data) {
                        mvpView.onTagsLoaded(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        mvpView.showMessage(error);
                    }
                });
    }

    /**
     * 从缓存中获取城市名
     * */
    public void loadCachedCity() {
        String cityName = "";
        // The cached value is LocationResponse JSON; the city is taken from result, then ad_info,
        // then city.
        String res = SPUtils.getInstance().getString("sp_ip_location");
        // Any exception while parsing or walking that chain is printed and leaves cityName as the
        // empty string.
        try {
            if(!TextUtils.isEmpty(res)) {
                cityName = GsonUtils.fromJson(res, LocationResponse.class).getResult().getAd_info().getCity();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called in every case, so the view gets an empty name when nothing is cached or parsing
        // fails.
        mvpView.onCityLoaded(cityName);
    }

    /**
     * 发布动态
     * */
    public void publishMoment(androidx.lifecycle.LifecycleOwner owner, ArrayMap<String, Object> params) {
        // Writes into the caller's map, so the flag stays in params after the call.
        params.put("original", true);
        NetUtils.requestDefaultPayload(owner, 11, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String error) {
                AppLogger.log("发布动态失败，error：" + error);
                // The loading state is hidden on both outcomes before the result is reported.
                mvpView.hideLoading();
                mvpView.onError(error);
            }

            @Override
            public void onSuccess(BaseResponse data) {
                AppLogger.log("发布动态成功，data：" + data.getData());
                mvpView.hideLoading();
                mvpView.onPublishSuccess();
            }

            @Override
            public void onServerFailure(int code, String error) {
                super.onServerFailure(code, error);
            }
        });
    }

    /**
     * 获取城市名
     * */
    public void locateCity() {
        AppLocationManager.getInstance(App.getContext()).setLocationCallback(new LocationCallback() {
            @Override
            public void onLocationUpdated(double latitude, double longitude) {
                String cityName = AppLocationManager.getCityName(latitude, longitude);
                if(TextUtils.isEmpty(cityName)) {
                    loadCachedCity();
                } else {
                    mvpView.onCityLoaded(cityName);
                }
            }
        });
        // The callback is registered on the singleton before stopLocation is called on that same
        // instance.
        AppLocationManager.getInstance(App.getContext()).stopLocation();
    }
}
