package call;

import com.tencent.liteav.model.ITRTCAVCall;
import com.zy.gamapp.model.responseBean.AnswerResponse;
import com.zy.gamapp.model.responseBean.CallDetailsResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;
import java.util.Map;

/**
 * Callbacks the call presenter uses to reach its screen, covering pricing, timeout and check
 * rules, answer results and call end.
 */
public interface CallView extends MvpView {

    void showDialog(String title, String content);

    void showMessage(String errMessage, String s);

    void showCallDetails(CallDetailsResponse response);

    ITRTCAVCall getAvCall();

    int getPricePerMinute();

    void updateCallDetails(CallDetailsResponse response);

    int getCallTimeout();

    CallDetailsResponse.CallCheckConfig getCallCheckConfig();

    List<CallDetailsResponse.CallCheckRule> getCallCheckRules();

    void onAnswerResult(AnswerResponse response);

    /**
     * Receives the caller's parameters and returns the map to send; callers must use the returned
     * map.
     */
    Map<String, String> buildRequestParams(Map<String, String> params);

    void moneyNotEnough();

    void hangUp();

    void onCallConnected();

    void onCallFinished();
}
