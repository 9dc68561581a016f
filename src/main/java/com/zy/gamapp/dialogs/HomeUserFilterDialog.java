/*
 * Shows a filter page where the user picks age, height, job and hometown ranges in a two-column
 * picker, and hands the choice to FilterResultCallback as a HomeFilterBean. Each row's right-hand
 * text is the working state. The picker writes it through applyRangeToItem, findSelectedIndexes
 * reads it back to preselect both columns, and submitFilter parses it into the bean. The four
 * *Text fields hold the last submitted texts, and show copies them back into the rows, so picks
 * left through the back button are dropped on the next show. Age offers 18 to 80 and height 150 to
 * 200 cm, each list led by a "不限" entry.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zy.gamapp.model.ProfileData;
import com.zy.gamapp.model.requestBean.AgeRange;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.widgets.MineItemView;
import com.zy.gamlib.widgets.NumberPickerView;

import java.util.Arrays;
import java.util.List;

public class HomeUserFilterDialog extends BasePopupView implements View.OnClickListener {

    public TextView titleText;
    public TextView resetButton;
    public TextView confirmButton;
    public ImageView backButton;

    public MineItemView ageItem;
    public MineItemView heightItem;
    public MineItemView jobItem;
    public MineItemView hometownItem;

    public View statusBarView;

    /**
     * Last submitted row texts. submitFilter writes them and resetFilters clears them; an empty
     * string means that row has no choice.
     */
    public String ageText = "";
    public String heightText = "";
    public String jobText = "";
    public String hometownText = "";

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_home_user_filter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_home_user_filter;
    }

    public HomeUserFilterDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.toolbar_title);
        resetButton = findViewById(R.id.reset_btn);
        confirmButton = findViewById(R.id.confirm_btn);
        backButton = findViewById(R.id.toolbar_back_all);

        ageItem = findViewById(R.id.age_item);
        heightItem = findViewById(R.id.height_item);
        jobItem = findViewById(R.id.job_item);
        hometownItem = findViewById(R.id.hometown_item);
        statusBarView = findViewById(R.id.status_bar_view);

        // The spacer gets the status bar height so the toolbar sits below it. The cast needs the
        // spacer's parent to be a LinearLayout, or it throws ClassCastException.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        params.height = statusBarHeight;
        statusBarView.setLayoutParams(params);

        backButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        ageItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        jobItem.setOnClickListener(this);
        hometownItem.setOnClickListener(this);

        titleText.setText("筛选");
        PointReporter.INSTANCE.reportSimpleEventWithParams("filter_set_page");
    }

    @Override
    public BasePopupView show() {
        // Rows are reset to the stored texts before display, which discards any pick that was not
        // followed by submitFilter.
        refreshItemTexts();
        return super.show();
    }

    // 文案刷新
    public final void refreshItemTexts() {
        // The null checks let this run when onCreate has not yet bound the rows.
        if (ageItem != null) ageItem.setRightText(ageText);
        if (heightItem != null) heightItem.setRightText(heightText);
        if (jobItem != null) jobItem.setRightText(jobText);
        if (hometownItem != null) hometownItem.setRightText(hometownText);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes without reporting. Reset clears every row and reports at once, which sends a
        // null bean, but leaves the page open. Confirm reports, then closes.
        if (id == R.id.toolbar_back_all) {
            dismiss();
        } else if (id == R.id.reset_btn) {
            resetFilters();
            submitFilter();
        } else if (id == R.id.confirm_btn) {
            submitFilter();
            dismiss();
        } else if (id == R.id.age_item) {
            // Age and height lists are generated on each click. Job and hometown come from
            // ProfileData arrays, whose second array is indexed by the first column's position.
            showPicker(buildAgeItems(), buildAgeSubItems(buildAgeItems()), ageItem);
        } else if (id == R.id.height_item) {
            showPicker(buildHeightItems(), buildHeightSubItems(buildHeightItems()), heightItem);
        } else if (id == R.id.job_item) {
            showPicker(ProfileData.jobClassification, ProfileData.jobs, jobItem);
        } else if (id == R.id.hometown_item) {
            showPicker(ProfileData.province, ProfileData.cities, hometownItem);
        }
    }

    // 恢复默认筛选参数
    public final void resetFilters() {
        // Both the stored texts and the visible rows are cleared, so submitFilter, which reads the
        // rows, sees no filter.
        ageText = "";
        heightText = "";
        jobText = "";
        hometownText = "";
        ageItem.setRightText("");
        heightItem.setRightText("");
        jobItem.setRightText("");
        hometownItem.setRightText("");
    }

    // 展示选择器并绑定对应的文本项
    public void showPicker(String[] firstDatas, String[][] datas, MineItemView itemView) {
        DoublePicker picker = new DoublePicker(getContext());
        // The row's current text, e.g. "25岁-30岁", is mapped back to picker positions so the picker
        // opens on the present choice; an empty row opens at 0, 0.
        String selectText = itemView.getRightText();
        int[] selected = findSelectedIndexes(firstDatas, datas, selectText);

        DoublePicker dialog = new DoublePicker(getContext());
        dialog.setFirstItems(firstDatas);
        dialog.setSecondItems(datas);
        dialog.setFirstIndex(selected[0]);
        dialog.setSecondIndex(selected[1]);
        // A confirmed pair only changes the row text. Nothing is reported until the page's confirm
        // or reset button.
        dialog.setOnResultCallback((firstItem, secondItem) -> {
            applyRangeToItem(itemView, firstItem, secondItem);
        });
        // newValue is used as the first column's new position, so each scroll of the first column
        // swaps in that entry's second-column list.
        dialog.setOnScrollValueChangeListener((firstPicker, secondPicker, oldValue, newValue) -> clampSecondPicker(firstDatas, datas, firstPicker, secondPicker, oldValue, newValue));
        new XPopup.Builder(getContext()).asCustom(dialog).show();
    }

    /**
     * Reloads the second column for the new first entry and, for height and age, tries to keep the
     * old second value. Example: the first column moves to 160cm while the second shows 180cm.
     * Since 180 > 160 and the list for 160cm runs from 200cm down to 160cm, "180cm" is found at
     * position 20 and reselected. If the old value is not above the new minimum, the column is
     * only reloaded, without setValue.
     */
    private void clampSecondPicker(String[] firstDatas, String[][] datas, NumberPickerView firstPicker, NumberPickerView secondPicker, int oldValue, int newValue) {
        String secondItemCurStr = secondPicker.getContentByCurrValue();
        String firCurStr = firstDatas[newValue];
        if (firCurStr.endsWith("cm") && secondItemCurStr.endsWith("cm")) {
            // Heights are all three digits (150 to 200) and ages all two digits (18 to 80), which
            // the fixed substring lengths rely on.
            int firNum = Integer.parseInt(firCurStr.substring(0, 3));
            int secNum = Integer.parseInt(secondItemCurStr.substring(0, 3));
            int findIndex = indexOfItem(datas[newValue], secondItemCurStr);
            if (secNum > firNum && findIndex != -1) {
                secondPicker.refreshDisplayedValues(datas[newValue]);
                secondPicker.setValue(findIndex);
            } else {
                secondPicker.refreshDisplayedValues(datas[newValue]);
            }
        } else if (firCurStr.endsWith("岁") && secondItemCurStr.endsWith("岁")) {
            int firNum = Integer.parseInt(firCurStr.substring(0, 2));
            int secNum = Integer.parseInt(secondItemCurStr.substring(0, 2));
            int findIndex = indexOfItem(datas[newValue], secondItemCurStr);
            // For age, a match at position 0 is not reselected. Because indexOfItem also returns 0
            // for an absent value, that case takes the plain reload.
            if (secNum > firNum && findIndex != 0) {
                secondPicker.refreshDisplayedValues(datas[newValue]);
                secondPicker.setValue(findIndex);
            } else {
                secondPicker.refreshDisplayedValues(datas[newValue]);
            }
        } else {
            secondPicker.refreshDisplayedValues(datas[newValue]);
        }
    }

    // 选择器选择结果写入对应 item
    public static void applyRangeToItem(MineItemView itemView, String firstItem, String secondItem) {
        // Equal columns collapse to one value: "25岁","25岁" gives "25岁", and "不限" alone gives an
        // empty row. Otherwise the two are joined with "-" ("25岁","30岁" gives "25岁-30岁"), an empty
        // second keeps only the first, and a trailing "-不限" is dropped.
        boolean equalUnlimited = firstItem.equals(secondItem);
        if (equalUnlimited) {
            itemView.setRightText(firstItem.equals("不限") ? "" : firstItem);
        } else {
            String result = secondItem.equals("") ? firstItem : firstItem + "-" + secondItem;
            result = result.replace("-不限", "");
            itemView.setRightText(result.equals("不限") ? "" : result);
        }
    }

    public int[] findSelectedIndexes(String[] firstDatas, String[][] secondDatas, String text) {
        // The array holds 0, 0 until its last assignments, so an early return yields 0, 0 even
        // after firIndex is computed. Age example: "25岁-30岁" gives first position 8, and "30岁"
        // sits at position 50 in the list running 80岁 down to 25岁. A single "25岁" is read as 25 to
        // 25 and gives 8 and 55.
        int firIndex = 0, secIndex = 0;
        int[] selected = new int[]{firIndex, secIndex};
        if (TextUtils.isEmpty(text)) {
            return selected;
        }
        String[] curTexts = splitRange(text);
        firIndex = indexOfItem(firstDatas, curTexts[0]);
        // String.split drops trailing empty parts, so text like "a-" yields one part and returns
        // 0, 0.
        if (curTexts.length != 2) return selected;
        String secText = curTexts[1];
        secIndex = TextUtils.isEmpty(secText) ? 0 : indexOfItem(secondDatas[firIndex], secText);
        selected[0] = firIndex;
        selected[1] = secIndex;
        return selected;
    }

    /**
     * Without a dash the result is a min, max pair. Empty text gives two empties, "不限" or "不选"
     * gives that word and an empty max, and any other single value serves as both min and max.
     * Text with dashes is split at every dash.
     */
    public final String[] splitRange(String text) {
        if (TextUtils.isEmpty(text)) {
            return new String[]{"", ""};
        } else if (text.contains("-")) {
            return text.split("-");
        } else if (text.equals("不限") || text.equals("不选")) {
            return new String[]{text, ""};
        } else {
            return new String[]{text, text};
        }
    }

    /**
     * Returns -1 only for an empty value. A value not in range maps to 0, so callers fall back to
     * the first entry. Matching uses the exact text, suffix included.
     */
    public int indexOfItem(String[] range, String value) {
        if (TextUtils.isEmpty(value)) return -1;
        List<String> list = Arrays.asList(range);
        int index = list.indexOf(value);
        return index >= 0 ? index : 0;
    }

    // 根据当前选中项构建筛选 bean；无筛选时回传 null
    public final void submitFilter() {
        // Reads the visible rows rather than the stored fields, so the rows as they stand are what
        // gets reported.
        String ageStr = ageItem.getRightText();
        String heightStr = heightItem.getRightText();
        String jobStr = jobItem.getRightText();
        String hometownStr = hometownItem.getRightText();

        // With no callback the method returns before saving the texts, so the stored fields stay
        // unchanged.
        if (resultCallback == null) return;
        // The stored texts follow every submit, so rows all set to 不限 are not restored to an
        // earlier filter on the next show.
        ageText = ageStr;
        heightText = heightStr;
        jobText = jobStr;
        hometownText = hometownStr;
        boolean hasFilter = hasAnyFilter(ageStr, heightStr, jobStr, hometownStr);
        if (!hasFilter) {
            resultCallback.onResult(null, hasFilter);
            return;
        }

        // Height bounds are passed as text with their "cm" suffix: "160cm-180cm" gives start
        // "160cm" and end "180cm", and a "不限" bound becomes empty.
        String[] heights = splitRange(heightStr);
        String heightMin = heights[0];
        String heightMax = heights[1];
        if (heightMax.equals("不限")) heightMax = "";
        if (heightMin.equals("不限")) heightMin = "";

        // Age is the only field converted to numbers; a missing bound becomes 18 or 100.
        AgeRange ageRange = new AgeRange(parseAgeRange(ageStr)[0], parseAgeRange(ageStr)[1]);
        HomeFilterBean homeFilterBean = new HomeFilterBean();
        homeFilterBean.setHomeAddress(hometownStr);
        homeFilterBean.setAgeRange(ageRange);
        homeFilterBean.setStartHighly(heightMin);
        homeFilterBean.setEndHighly(heightMax);
        homeFilterBean.setJob(jobStr);
        // hasFilter is true on this path, so recommend is always false here.
        homeFilterBean.setRecommend(!hasFilter);
        // The second argument is true exactly when the bean is non-null.
        resultCallback.onResult(homeFilterBean, hasFilter);
    }

    /**
     * A row counts when it is non-empty and not exactly "不限"; one such row is enough.
     */
    public final boolean hasAnyFilter(String ageStr, String heightStr, String jobStr, String hometownStr) {
        boolean hasAge = !TextUtils.isEmpty(ageStr) && !ageStr.equals("不限");
        boolean hasHeight = !TextUtils.isEmpty(heightStr) && !heightStr.equals("不限");
        boolean hasJob = !TextUtils.isEmpty(jobStr) && !jobStr.equals("不限");
        boolean hasHome = !TextUtils.isEmpty(hometownStr) && !hometownStr.equals("不限");
        return hasAge || hasHeight || hasJob || hasHome;
    }

    /**
     * "25岁-30岁" gives 25, 30, and "25岁" gives 25, 25 because splitRange repeats a single value.
     * "不限" or empty text gives 18, 100. Any other non-numeric bound makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final int[] parseAgeRange(String ageText) {
        int[] ageArr = new int[]{18, 100};
        if (TextUtils.isEmpty(ageText)) return ageArr;
        String minAge = splitRange(ageText)[0];
        String maxAge = splitRange(ageText)[1];
        if (minAge.endsWith("岁")) {
            minAge = minAge.replaceAll("岁", "");
        }
        if (maxAge.endsWith("岁")) {
            maxAge = maxAge.replaceAll("岁", "");
        }
        if (!TextUtils.isEmpty(minAge) && !minAge.contains("不限")) {
            ageArr[0] = Integer.parseInt(minAge);
        } else {
            ageArr[0] = 18;
        }
        if (!TextUtils.isEmpty(maxAge) && !maxAge.contains("不限")) {
            ageArr[1] = Integer.parseInt(maxAge);
        } else {
            ageArr[1] = 100;
        }
        return ageArr;
    }

    public final String[] buildAgeItems() {
        // Position 0 is "不限" and position i holds age i + 17, so the 63 real entries run from 18岁
        // to 80岁.
        String[] ageItems = new String[64];
        for (int i = 0; i < ageItems.length; i++) {
            if (i == 0) {
                ageItems[i] = "不限";
            } else {
                int age = i + 17;
                ageItems[i] = age + "岁";
            }
        }
        return ageItems;
    }

    public final String[][] buildAgeSubItems(String[] ageItems) {
        // Each first age a gets a list from 80岁 down to a, with 81 - a entries: 18岁 gets 63, 80岁
        // gets one. "不限" gets only "不限".
        String[][] subItems = new String[ageItems.length][];
        for (int i = 0; i < ageItems.length; i++) {
            String curStr = ageItems[i];
            if (curStr.endsWith("不限")) {
                subItems[i] = new String[1];
                subItems[i][0] = "不限";
            } else {
                int ageNum = Integer.parseInt(curStr.substring(0, 2));
                int length = 80 - ageNum + 1;
                subItems[i] = new String[length];
                for (int j = 0; j <= 80 - ageNum; j++) {
                    int age = 80 - j;
                    subItems[i][j] = age + "岁";
                }
            }
        }
        return subItems;
    }

    public final String[] buildHeightItems() {
        // Position i holds i + 149 cm, so the entries after "不限" run from 150cm to 200cm.
        String[] heightItems = new String[52];
        for (int i = 0; i < heightItems.length; i++) {
            if (i == 0) {
                heightItems[i] = "不限";
            } else {
                int height = i + 149;
                heightItems[i] = height + "cm";
            }
        }
        return heightItems;
    }

    public final String[][] buildHeightSubItems(String[] heightItems) {
        // Each first height h gets a list from 200cm down to h, with 201 - h entries (150cm gets
        // 51). The position examples above depend on this descending order.
        String[][] subItems = new String[heightItems.length][];
        for (int i = 0; i < heightItems.length; i++) {
            String curStr = heightItems[i];
            if (curStr.endsWith("不限")) {
                subItems[i] = new String[1];
                subItems[i][0] = "不限";
            } else {
                int heightNum = Integer.parseInt(curStr.substring(0, 3));
                int length = 200 - heightNum + 1;
                subItems[i] = new String[length];
                for (int j = 0; j <= 200 - heightNum; j++) {
                    int height = 200 - j;
                    subItems[i][j] = height + "cm";
                }
            }
        }
        return subItems;
    }

    // 筛选结果回调
    public FilterResultCallback resultCallback;

    /**
     * Must be set before reset or confirm is tapped for those buttons to report anything.
     */
    public void setCallback(FilterResultCallback callback) {
        this.resultCallback = callback;
    }

    public interface FilterResultCallback {
        void onResult(HomeFilterBean homeFilterBean, boolean reset);
    }
}
