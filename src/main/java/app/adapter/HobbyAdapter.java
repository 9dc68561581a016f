/*
 * Lists hobby names with check boxes and keeps the chosen names in selectedHobbies, allowing at
 * most four. Each bind takes a box's checked state from that list alone.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HobbyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * setSelected swaps in the caller's own list, so choices made here appear in it and
     * clearSelection empties it.
     */
    public List<String> selectedHobbies = new ArrayList<>();

    public HobbyAdapter() {
        super(R.layout.item_multiple_hobby);
    }

    /**
     * Empties the list in place; boxes already on screen keep their state until their rows are
     * bound again.
     */
    public void clearSelection() {
        if (this.selectedHobbies != null) {
            this.selectedHobbies.clear();
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title, item);
        CheckBox cb = helper.getView(R.id.item_cb);
        boolean check = selectedHobbies == null ? false : selectedHobbies.contains(item);
        cb.setChecked(check);
        // Touching the box routes the event to the row click so that selection logic lives in one
        // place. The box consumes the touch so it does not toggle itself as well.
        cb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Unchecks first and leaves the final state to the row click, which checks the
                    // box again when the name gets added.
                    cb.setChecked(false);
                    helper.itemView.performClick();
                }
                return true;
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedHobbies == null ? true : !selectedHobbies.contains(item)) {
                    // With four names already chosen the size is 4, so a fifth tap is refused with
                    // a toast and the box stays clear.
                    if (selectedHobbies.size() > 3) {
                        cb.setChecked(false);
                        ToastUtil.toastShortMessage("最多选择4个");
                        return;
                    }
                    cb.setChecked(true);
                    selectedHobbies.add(item);
                } else {
                    if (selectedHobbies.contains(item)) {
                        cb.setChecked(false);
                        selectedHobbies.remove(item);
                    }
                }
            }
        });
    }

    public List<String> getSelected() {
        return selectedHobbies;
    }

    public void setSelected(List<String> selected) {
        selectedHobbies = selected;
    }
}
