package app.mvp;

import com.zy.gamapp.model.responseBean.InterviewBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * View for the interview questions: the question list, and the answer just saved.
 */
public interface InterviewView extends MvpView {
    void showInterviews(List<InterviewBean.Interview> interviews);

    void onInterviewAnswered(InterviewBean.Interview interview);
}
