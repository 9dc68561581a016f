/*
 * Builds the label list for a label picker and hands it to a MineLabelView. loadLabels picks a
 * list of label names from the action and the current user's gender, puts the chosen tags first as
 * selected, and appends the remaining names unselected.
 */
package com.zy.gamapp.ui.mine.minefragment;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.LabelBean;
import com.zy.gamapp.utils.AssetReader;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LabelPresenter extends BasePresenter<MineLabelView> {

    public List<String> labelNames;

    public List<LabelBean> labels;

    /**
     * Action 1 reads the user's own gender list and action 2 the opposite one; for example, a male
     * user with action 2 gets label_women.csv. Any other action reuses labelNames from the
     * previous call.
     */
    public void loadLabels(int action, List<String> markTag) {
        labels = new ArrayList<>();
        if (action == 1) {
            if (UserInfo.getInstance().isMan()) {
                labelNames = AssetReader.readAssetLines("label_man.csv");
            } else {
                labelNames = AssetReader.readAssetLines("label_women.csv");
            }
        } else if (action == 2) {
            if (UserInfo.getInstance().isMan()) {
                labelNames = AssetReader.readAssetLines("label_women.csv");
            } else {
                labelNames = AssetReader.readAssetLines("label_man.csv");
            }
        }
        if (markTag != null && markTag.size() > 0) {
            for (String it : markTag) {
                labels.add(new LabelBean(it, true));
            }
            // Removing the chosen tags from labelNames keeps each one from appearing twice, once
            // selected and once not.
            labelNames.removeAll(markTag);
        }
        for (String labelName : labelNames) {
            labels.add(new LabelBean(labelName, false));
        }
        mvpView.showLabels(labels);
    }

    public void forwardLabelMessage(String message) {
        mvpView.showLabelMessage(message);
    }
}
