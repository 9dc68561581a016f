package chat.greet;

import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamlib.base.MvpView;

/**
 * View callbacks for the photo greeting screen.
 */
public interface GreetPhotoView extends MvpView {
    void showRecords(RecordResponse response);

    void showSendSuccess();

    void showRemoved(int id);

}
