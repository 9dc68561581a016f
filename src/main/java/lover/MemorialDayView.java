/*
 * Receives the memorial days that MemorialDayPresenter loads successfully.
 */
package lover;

import com.zy.gamapp.model.responseBean.MemorialResponse;
import com.zy.gamlib.base.MvpView;

public interface MemorialDayView extends MvpView {

    void showMemorialDays(MemorialResponse data);
}
