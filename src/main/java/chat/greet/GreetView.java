package chat.greet;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * What GreetPresenter shows: the user's saved greetings by kind, the users offered to greet, and how a greeting
 * send ended.
 */
public interface GreetView extends MvpView {
    void showVoiceRecords(List<FastMessageBean> voices);

    void showWordRecords(List<FastMessageBean> words);

    void showPhotoRecords(List<FastMessageBean> photos);

    void showFlirts(FlirtResponse flirtResponse);

    void showSayHelloSuccess();

    void showSayHelloError(int code, String message);
}
