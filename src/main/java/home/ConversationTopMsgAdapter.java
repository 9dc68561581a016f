package home;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.bean.ConversationTopMsgBean;
import com.zy.gamapp.utils.ImageLoader2;

/**
 * The row of quick chats above the message list: each entry's avatar and name (item_top_msg). Type 4 entries
 * are banners and show only their picture.
 */
public class ConversationTopMsgAdapter extends BaseQuickAdapter<ConversationTopMsgBean, BaseViewHolder> {

    public ConversationTopMsgAdapter() {
        super(R.layout.item_top_msg);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationTopMsgBean item) {
        ImageLoader2.loadCircleAvatar(getContext(), holder.getView(R.id.ivMsgAvatar), item.getUserAvatar());
        holder.setText(R.id.tvName, item.getType() == 4 ? "" : item.getMsgUserName());
    }
}
