package app.mvp;

import com.zy.gamapp.model.responseBean.VoiceSignSimpleResponse;
import com.zy.gamlib.base.MvpView;

import java.util.Map;

/**
 * View for the voice signature screen: the current signature and its samples, and a publish
 * that succeeded with the params sent.
 */
public interface VoiceSignatureView extends MvpView {
    void showVoiceSign(VoiceSignSimpleResponse response);

    void onVoiceSignPublished(Map<String, Object> params);
}
