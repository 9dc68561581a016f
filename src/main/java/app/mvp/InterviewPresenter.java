/*
 * Requests the interview data for the attached InterviewView and reports each outcome to it.
 * loadInterviews sends request 74 and passes on the list of interviews. answerQuestion sends the
 * caller's params as request 75; on success it passes back the interview object the caller
 * supplied, since the BaseResponse body is ignored. Either failure reaches the view as onError
 * with the server's message.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.InterviewBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * Interview questions: loads them with the user's answers, and saves one answer the way the edit
 * screen saves interviews (request 75 under "userInterview").
 */
public class InterviewPresenter extends BasePresenter<InterviewView> {

    public void loadInterviews(LifecycleOwner owner) {
        NetUtils.requestDefaultClass(owner, 74, InterviewBean.class, new ResponseCallback<InterviewBean>() {
            @Override
            public void onSuccess(InterviewBean response) {
                // A response without a body gives the view null rather than an empty list, so
                // showInterviews must accept null.
                mvpView.showInterviews(response.getResponseBean() == null ? null : response.getResponseBean().getInterviews());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }

    public void answerQuestion(LifecycleOwner owner, ArrayMap<String, Object> params, InterviewBean.Interview interview) {
        NetUtils.requestRecharge(owner, 75, "userInterview", params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onInterviewAnswered(interview);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onError(msg);
            }
        });
    }
}
