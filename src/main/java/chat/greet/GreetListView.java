/*
 * Callbacks a greeting list screen receives: loaded records, a changed default, and a completed
 * send.
 */
package chat.greet;

import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamlib.base.MvpView;

public interface GreetListView extends MvpView {
    void showRecords(RecordResponse response);

    void showDefaultChanged(int type,int positon);

    void showSendSuccess();
}
