/*
 * Lists chosen greeting messages by name, one row each, and sends taps on a row's delete icon to
 * the adapter's child-click listener instead of the item click.
 */
package chat.greet;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;

public class GreetChooseAdapter extends BaseQuickAdapter<FastMessageBean, BaseViewHolder> {

    public GreetChooseAdapter() {
        super(R.layout.item_chat_greet_choose);
        addChildClickViewIds(R.id.delete_iv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FastMessageBean bean) {
        helper.setText(R.id.name_tv, bean.getMessageName());
    }
}
