/*
 * Callbacks through which GreetAudioPresenter delivers the voice greeting list and per-row results
 * to the screen.
 */
package chat.greet;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface GreetAudioView extends MvpView {
    void showGreets(List<FastMessageBean> audios);

    void onGreetSaved(int id, String path);

    void showGreetDeleted(int position);
}
