/*
 * View callback that receives one page of topics, with clear true when the presenter restarted at
 * page 1.
 */
package topic;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface TopicView extends MvpView {

    void showTopics(List<TopicBean> list, boolean clear);

}
