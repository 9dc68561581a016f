package app.mvp;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.InterviewBean;

/**
 * Answered interview questions, each row showing the question and its answer; the row layout is
 * the caller's (edit list with a delete button, or the read-only detail card).
 */
public class InterviewAdapter extends BaseQuickAdapter<InterviewBean.Interview, BaseViewHolder> {

    public InterviewAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.delete_btn);
    }

    @Override
    public void convert(BaseViewHolder holder, InterviewBean.Interview item) {
        holder.setText(R.id.question_tv, item.getQuestions());
        holder.setText(R.id.answer_tv, item.getContent());
    }
}
