/*
 * Loads topics twenty at a time through NetUtils.requestRecharge (request 127, path topic) and
 * hands each page to TopicView.showTopics. The page field holds the next page to ask for. clear
 * resets it to 1, and each successful response with a topic list advances it by one.
 */
package topic;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class TopicPresenter extends BasePresenter<TopicView> {

    public int page = 1;

    public void loadTopics(LifecycleOwner viewLifecycleOwner, boolean clear) {
        if (clear) {
            page = 1;
        }

        ArrayMap<String, Object> pararms = new ArrayMap<>();
        // page is read when the request is built, so two loads started before either returns ask
        // for the same page.
        pararms.put("page", page);
        pararms.put("rows", 20);

        NetUtils.requestRecharge(viewLifecycleOwner,
                127,
                "topic",
                pararms,
                TalkTagResponse.class,
                new ResponseCallback<TalkTagResponse>() {
                    @Override
                    public void onSuccess(TalkTagResponse response) {
                        // A null topic list leaves page unchanged and shows nothing, so the next
                        // call asks for the same page again.
                        if (response.getResponseBean().getTopics() == null){
                            return;
                        }
                        mvpView.showTopics(response.getResponseBean().getTopics(), clear);
                        // Advanced only after showTopics returns.
                        ++page;
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onServerFailure(int errorCode, String errorMsg) {
                        super.onServerFailure(errorCode, errorMsg);
                    }
                }
        );
    }
}
