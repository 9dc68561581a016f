/*
 * Keeps greeting selection state and runs the greeting requests for a screen. checkBean and
 * playBean leave at most one list item checked or playing, and redraw only the rows that change.
 * selectedMessages collects picks by id, and checkSelection tests it before a send. fetchRecords
 * splits one record response into voice, word and photo lists. The default photo, word and voice
 * choices are stored per user through SPUtils.
 */
package chat.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreetPresenter extends BasePresenter<GreetView> {

    /**
     * Keyed by message id, so selecting the same id twice keeps only the latest bean;
     * getSelectedMessages returns this map itself, not a copy.
     */
    public Map<String, FastMessageBean> selectedMessages = new HashMap<>();

    public boolean checkAvailable(String greetId) {
        return true;
    }

    /**
     * One pass clears every checked item, redraws its row and finds the index whose id equals
     * bean's. Example: with ids A (checked), B, C and bean B, row 0 is unchecked and redrawn,
     * position becomes 1, then B is checked and row 1 redrawn. A null bean only clears the checks.
     */
    public void checkBean(BaseQuickAdapter adapter, List<FastMessageBean> list, FastMessageBean bean) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean fastMessageBean = list.get(i);
            if (fastMessageBean.isCheck()) {
                fastMessageBean.setCheck(false);
                adapter.notifyItemChanged(i);
            }
            if (bean != null && fastMessageBean.getId().equals(bean.getId())) {
                position = i;
            }
        }
        // Marks the passed object; the loop matched by id, so the row redrawn is the list element
        // with that id.
        if (bean != null) bean.setCheck(true);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Same single-selection pass for the play flag, but bean is used without a null check below,
     * so it must not be null.
     */
    public void playBean(BaseQuickAdapter adapter, List<FastMessageBean> list, FastMessageBean bean) {
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean fastMessageBean = list.get(i);
            if (fastMessageBean.isPlay()) {
                fastMessageBean.setPlay(false);
                adapter.notifyItemChanged(i);
            }
            if (bean != null && fastMessageBean.getId().equals(bean.getId())) {
                position = i;
            }
        }
        bean.setPlay(true);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    public void selectMessage(String id, FastMessageBean bean) {
        selectedMessages.put(id, bean);
    }

    public void deselectMessage(String id) {
        selectedMessages.remove(id);
    }

    /**
     * Keeps non-null items with status 1 and picks one through NumberUtils.randomIndex; for
     * example, statuses [1, 0, 1, 2] leave two candidates. Returns null when none qualify,
     * including for an empty list.
     */
    public FastMessageBean pickRandomReady(List<FastMessageBean> list) {
        List<FastMessageBean> available = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FastMessageBean bean = list.get(i);
            // status 1: passed review
            if (bean != null && bean.getStatus() == 1) {
                available.add(bean);
            }
        }
        return !available.isEmpty() ? available.get(NumberUtils.randomIndex(available.size())) : null;
    }

    /**
     * When nothing is selected, shows a toast asking the user to pick a greeting method and
     * returns false.
     */
    public boolean checkSelection() {
        if (selectedMessages.isEmpty()) {
            ToastUtil.toastShortMessage("请选择搭讪方式");
            return false;
        }
        return true;
    }

    public Map<String, FastMessageBean> getSelectedMessages() {
        return selectedMessages;
    }

    /**
     * Request code 55; a server failure runs the inherited onServerFailure first, then shows a
     * fixed server-error message.
     */
    public void fetchFlirts(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefault(lifecycleOwner, 55, FlirtResponse.class, new ResponseCallback<FlirtResponse>() {
            @Override
            public void onSuccess(FlirtResponse response) {
                mvpView.hideLoading();
                mvpView.showFlirts(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.hideLoading();
            }

            @Override
            public void onServerFailure(int code, String message) {
                super.onServerFailure(code, message);
                mvpView.showMessage("服务器请求失败");
            }
        });
    }

    /**
     * One code-59 response feeds three view calls in turn: voice, then word, then photo.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.showVoiceRecords((response.getResponseBean()).getUserSendVoices());
                mvpView.showWordRecords(response.getResponseBean().getUserSendWords());
                mvpView.showPhotoRecords(response.getResponseBean().getUserSendPhotos());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends toUserIds and the chosen greeting ids as lists with empty content; a failure passes
     * the raw code and message to the view.
     */
    public void sendHello(LifecycleOwner lifecycleOwner, List<Integer> toUserIds, List<Integer> userInfos, int type) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserIds", toUserIds);
        params.put("userSendVoiceIds", userInfos);
        params.put("type", type);
        params.put("content", "");
        NetUtils.requestDefaultResponse(lifecycleOwner, 56, "sayHello", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showSayHelloSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showSayHelloError(code, message);
            }
        });
    }

    /**
     * The SPUtils store is named by the current user id, so each user keeps separate defaults, and
     * -2 comes back when nothing has been saved; the word and voice pairs below follow the same
     * pattern with their own keys.
     */
    public int getDefaultPhotoSetting() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_photo", -2);
    }

    public void setDefaultPhoto(int setting) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_photo", setting);
    }

    public int getDefaultWordSetting() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);
    }

    public void setDefaultWord(int setting) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", setting);
    }

    public int getDefaultVoiceSetting() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_voice", -2);
    }

    public void setDefaultVoice(int setting) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_voice", setting);
    }

}
