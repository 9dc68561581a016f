package feedback;

import com.zy.gamapp.model.responseBean.ReportResponse;
import com.zy.gamlib.base.MvpView;

/** A report or suggestion form: the report types to choose from, the text written, the sent result. */
public interface ReportView extends MvpView {
    void onReportConfigLoaded(ReportResponse reportResponse);

    void onSubmitSuccess();

    /** The detailed description the user wrote. */
    String getDescription();
}
