/*
 * Lists profile interview entries, each pairing a numeric questionId with its question text and
 * the answer content. Every entry field has a setter, so code can edit a question or answer on the
 * same object.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * The profile interview: questions and the user's answers.
 */
public class InterviewBean extends BaseResponse<InterviewBean> {
    private List<Interview> interviews;

    public List<Interview> getInterviews() {
        return interviews;
    }

    /**
     * questionId is a primitive int, so an entry without one reads as id 0.
     */
    public static class Interview implements Serializable {
        private int questionId;
        private String questions;
        private String content;

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
