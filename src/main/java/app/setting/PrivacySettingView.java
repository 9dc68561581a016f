/*
 * View contract for PrivacySettingPresenter: the loaded privacy response, and the parsed
 * call-offer settings.
 */
package app.setting;

import com.zy.gamapp.model.responseBean.PrivacySettingResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

import org.json.JSONObject;

public interface PrivacySettingView extends MvpView {

    void showPrivacySetting(PrivacySettingResponse result);

    void showSpecialOffer(JSONObject config, boolean enable, List<JSONObject> offers, int offerVideoTime);
}
