/*
 * Holds the user's privacy toggles as in-memory fields and keeps them in step with the server and
 * local preferences. It also loads and posts call-offer settings. loadPrivacySetting copies the
 * server config into the fields, persists them with saveLocally and hands the response to the
 * view. Setters change only the fields until submitPrivacy builds the request map and
 * postPrivacyConf sends it, persisting again on success. The offer methods work on raw JSON and do
 * not touch the privacy fields.
 */
package app.setting;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.PrivacySettingResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrivacySettingPresenter extends BasePresenter<PrivacySettingView> {

    /**
     * Each flag mirrors one key of the privacy configuration and is read back by submitPrivacy and
     * saveLocally.
     */
    public boolean anonymousOnGiftTv = false;
    public boolean autoPlaySignature = false;
    public boolean autoSayHi = false;

    /**
     * Unlike the other flags these two start true, and they keep that value until a non-null
     * config is applied.
     */
    public boolean closeHighFace = true;
    public boolean closeMatchVideo = true;
    public boolean coverVideo = false;
    public boolean fateTodayPush = false;
    public boolean hideFamily = false;
    public boolean hideFans = false;
    public boolean hideGiftWall = false;
    public boolean hideGuardian = false;
    public boolean hideLevel = false;
    public boolean hideLocation = false;
    public boolean noDisturb = false;
    public boolean syncSayHi = false;

    public final void applyPrivacyConf(PrivacySettingResponse result) {
        // A response without privacy config leaves every field at its current value, defaults
        // included.
        if (result.getPrivacyConf() == null) return;
        hideLevel = result.getPrivacyConf().isHideLevel();
        hideFans = result.getPrivacyConf().isHideFans();
        // autoSayHi receives the server's disable flag, and submitPrivacy sends it back under
        // disableAutoSayHi, so the value round-trips with the server's meaning.
        autoSayHi = result.getPrivacyConf().isDisableAutoSayHi();
        syncSayHi = result.getPrivacyConf().isSynAutoSayHi();
        hideLocation = result.getPrivacyConf().isHideLocation();
        autoPlaySignature = result.getPrivacyConf().isAutoPlaySignature();
        anonymousOnGiftTv = result.getPrivacyConf().isAnonymousOnGiftTv();
        fateTodayPush = result.getPrivacyConf().isFateTodayPush();
        noDisturb = result.getPrivacyConf().isNoDisturb();
        coverVideo = result.getPrivacyConf().isCoverVideo();
        hideFamily = result.getPrivacyConf().isHideFamily();
        hideGiftWall = result.getPrivacyConf().isHideGiftWall();
        hideGuardian = result.getPrivacyConf().isHideGuardian();
        closeMatchVideo = result.getPrivacyConf().isCloseMatchVideo();
        closeHighFace = result.getPrivacyConf().isCloseHighFace();
    }

    /**
     * Writes the current field values into the default SPUtils store under fixed sp_ keys. It
     * reads the fields as they stand, so it must run after applyPrivacyConf or the setters for
     * fresh values to be persisted.
     */
    public final void saveLocally() {
        // level hidden
        SPUtils.getInstance().put("sp_level_hide", hideLevel);
        SPUtils.getInstance().put("sp_fans_hide", hideFans);
        SPUtils.getInstance().put("sp_auto_say_hi", autoSayHi);
        SPUtils.getInstance().put("sp_sync_say_hi", syncSayHi);
        SPUtils.getInstance().put("sp_location_hide", hideLocation);
        SPUtils.getInstance().put("sp_auto_play_signature", autoPlaySignature);
        SPUtils.getInstance().put("sp_anonymous_in_gift_tv", anonymousOnGiftTv);
        SPUtils.getInstance().put("sp_today_fate", fateTodayPush);
        SPUtils.getInstance().put("sp_matcher_aides", noDisturb);
        SPUtils.getInstance().put("sp_match_video", coverVideo);
        SPUtils.getInstance().put("sp_hide_family", hideFamily);
        SPUtils.getInstance().put("sp_hide_gift_wall", hideGiftWall);
    }

    public boolean isNoDisturb() {
        return noDisturb;
    }

    public void loadPrivacySetting(LifecycleOwner lifecycle) {
        NetUtils.requestRechargeByKey(lifecycle, 88, "module", "privacySetting", PrivacySettingResponse.class, new ResponseCallback<PrivacySettingResponse>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(PrivacySettingResponse result) {
                // Failures are ignored, leaving fields and preferences as they were. On success
                // the order matters: fields are filled first, then persisted, then the view
                // receives the response, so the view can read the presenter's updated fields.
                applyPrivacyConf(result.getResponseBean());
                saveLocally();
                mvpView.showPrivacySetting(result.getResponseBean());
            }
        });
    }

    public void postPrivacyConf(LifecycleOwner lifecycle, Map<String, Object> params) {
        NetUtils.requestDefaultPayload(lifecycle, 62, "privacyConf", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // On failure the fields keep the edits the server did not accept and nothing is
                // persisted; only the message is shown.
                mvpView.showMessage(message);
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // Success persists the same field values that were just sent, so preferences match
                // what the server accepted.
                saveLocally();
            }
        });
    }

    public void loadOfferSetting(LifecycleOwner lifecycle) {
        NetUtils.requestDefaultBase(lifecycle, 112, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // An empty data string means no view callback at all.
                if (!StringUtils.isEmpty(result.getData())) {
                    JSONArray array = JsonUtils.getJSONArray(result.getData(), "videoOfferCallSetting", null);
                    List<JSONObject> offerItems = new ArrayList<>();
                    // A missing videoOfferCallSetting array yields an empty list. optJSONObject
                    // returns null for entries that are not objects, so the list can contain
                    // nulls.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            offerItems.add(array.optJSONObject(i));
                        }
                    }
                    // The callSetting object, possibly null, goes to the view as it is, together
                    // with the two values read from it.
                    JSONObject object = JsonUtils.getJSONObject(result.getData(), "callSetting", null);
                    boolean enable = JsonUtils.getBoolean(object, "enableSpecialOffer", false);
                    int videoTime = JsonUtils.getInt(object, "videoOfferCost");
                    mvpView.showSpecialOffer(object, enable, offerItems, videoTime);
                }
            }
        });
    }

    public void postCallSetting(LifecycleOwner lifecycle, JSONObject param, boolean toast) {
        // Copies every key of param into an ArrayMap for the request. A null param sends an empty
        // map, and a key whose get throws is logged and skipped rather than aborting the copy.
        ArrayMap<String, Object> args = new ArrayMap<>();
        if (param != null) {
            for (Iterator<String> iter = param.keys(); iter.hasNext();) {
                String key = iter.next();
                try {
                    args.put(key, param.get(key));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        NetUtils.requestDefaultPayload(lifecycle, 80, "callSetting", args, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onSuccess(BaseResponse result) {
                // Failures are silent; the toast appears only on success and only when the caller
                // asked for it.
                if (toast) {
                    ToastUtil.toastShortMessage("设置成功");
                }
            }
        });
    }

    /**
     * Setters only change the in-memory field; nothing is sent until submitPrivacy runs.
     */
    public void setAnonymousOnGiftTv(boolean anonymousOnGiftTv) {
        this.anonymousOnGiftTv = anonymousOnGiftTv;
    }

    public void setAutoPlaySignature(boolean autoPlaySignature) {
        this.autoPlaySignature = autoPlaySignature;
    }

    public void setAutoSayHi(boolean autoSayHi) {
        this.autoSayHi = autoSayHi;
    }

    public void setCloseHighFace(boolean closeHighFace) {
        this.closeHighFace = closeHighFace;
    }

    public void setCloseMatchVideo(boolean closeMatchVideo) {
        this.closeMatchVideo = closeMatchVideo;
    }

    public void setCoverVideo(boolean coverVideo) {
        this.coverVideo = coverVideo;
    }

    public void setFateTodayPush(boolean fateTodayPush) {
        this.fateTodayPush = fateTodayPush;
    }

    public void setHideFamily(boolean hideFamily) {
        this.hideFamily = hideFamily;
    }

    public void setHideFans(boolean hideFans) {
        this.hideFans = hideFans;
    }

    public void setHideGiftWall(boolean hideGiftWall) {
        this.hideGiftWall = hideGiftWall;
    }

    public void setHideGuardian(boolean hideGuardian) {
        this.hideGuardian = hideGuardian;
    }

    public void setHideLevel(boolean hideLevel) {
        this.hideLevel = hideLevel;
    }

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void setNoDisturb(boolean noDisturb) {
        this.noDisturb = noDisturb;
    }

    public void setSyncSayHi(boolean syncSayHi) {
        this.syncSayHi = syncSayHi;
    }

    public void submitPrivacy(LifecycleOwner lifecycle) {
        Map<String, Object> params = new HashMap<>();
        // When isMan() is true, disableAutoSayHi and synAutoSayHi are always sent as false
        // whatever the fields hold; otherwise the fields are sent. Example: with autoSayHi true
        // the else branch sends disableAutoSayHi=true, the isMan branch sends false, yet
        // saveLocally on success still stores true locally.
        if (UserInfo.getInstance().isMan()) {
            params.put("hideLevel", hideLevel);
            params.put("hideFans", hideFans);
            params.put("disableAutoSayHi", false);
            params.put("synAutoSayHi", false);
            params.put("hideLocation", hideLocation);
            params.put("autoPlaySignature", autoPlaySignature);
            params.put("anonymousOnGiftTv", anonymousOnGiftTv);
            params.put("fateTodayPush", fateTodayPush);
            params.put("noDisturb", noDisturb);
            params.put("coverVideo", coverVideo);
            params.put("hideFamily", hideFamily);
            params.put("hideGiftWall", hideGiftWall);
            params.put("hideGuardian", hideGuardian);
            params.put("closeMatchVideo", closeMatchVideo);
            params.put("closeHighFace", closeHighFace);

        } else {
            params.put("hideLevel", hideLevel);
            params.put("hideFans", hideFans);
            params.put("disableAutoSayHi", autoSayHi);
            params.put("synAutoSayHi", syncSayHi);
            params.put("hideLocation", hideLocation);
            params.put("autoPlaySignature", autoPlaySignature);
            params.put("anonymousOnGiftTv", anonymousOnGiftTv);
            params.put("fateTodayPush", fateTodayPush);
            params.put("noDisturb", noDisturb);
            params.put("coverVideo", coverVideo);
            params.put("hideFamily", hideFamily);
            params.put("hideGiftWall", hideGiftWall);
            params.put("hideGuardian", hideGuardian);
            params.put("closeMatchVideo", closeMatchVideo);
            params.put("closeHighFace", closeHighFace);
        }
        // The map goes through postPrivacyConf, which persists the fields only if the request
        // succeeds.
        postPrivacyConf(lifecycle, params);
    }
}
