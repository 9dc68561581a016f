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

    void moneyNotEnough();

    /** The server ended the call (code 13): the screen hangs up and closes. */
    void onCallFailed();

    void onAnswerParams(AnswerResponse response);

    void onUserDetailsInfo(CallDetailsResponse response);

    void onUserDetailsInfoWithoutToast(CallDetailsResponse response);

    List<CallDetailsResponse.CallCheckRule> getCheckRules();

    /** Seconds the call has lasted. */
    int getCallDuration();

    ITRTCAVCall getAVCall();

    CallDetailsResponse.CallCheckConfig getCheckConfig();

    /**
     * Receives the caller's parameters and returns the map to send; callers must use the returned
     * map.
     */
    Map<String, String> fillCheckParams(Map<String, String> params);

    void onViolationWarn(String message, String toMessage);

    void onViolationPunish(String message, String toMessage);

    void onViolationFailed();

    /** The server recorded the end of the call. */
    void onCallEnded();

    int getFirstPollingInterval();
}
