/*
 * Callbacks for the update decision, download progress and the downloaded APK's file path.
 */
package launch;

import com.zy.gamapp.model.responseBean.CheckUpdateResponse;
import com.zy.gamlib.base.MvpView;

public interface UpdateView extends MvpView {

    void showUpdate(CheckUpdateResponse response);

    void onNoUpdate();

    void showDownloadProgress(int progress);

    void showDownloadedFile(String filePath);

}
