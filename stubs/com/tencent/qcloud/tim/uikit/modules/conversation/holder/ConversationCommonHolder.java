// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers; views are built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation.holder;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/** A chat row: avatar, title, last message, time, the pair's closeness and unread count. */
public class ConversationCommonHolder extends ConversationBaseHolder {
    /** Users whose online state is hidden from the logged-in user. */
    public static final Set<String> userInvisible = new HashSet<>();

    private final ImageView avatar;
    private final TextView title;
    private final TextView message;
    private final TextView time;
    private final TextView closeness;
    private final TextView unread;

    public ConversationCommonHolder(Context context) {
        super(new LinearLayout(context));
        LinearLayout row = (LinearLayout) itemView;
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        row.setPadding(size / 3, size / 6, size / 3, size / 6);
        avatar = new ImageView(context);
        row.addView(avatar, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(size / 4, 0, size / 4, 0);
        title = new TextView(context);
        message = new TextView(context);
        message.setSingleLine(true);
        texts.addView(title);
        texts.addView(message);
        row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout side = new LinearLayout(context);
        side.setOrientation(LinearLayout.VERTICAL);
        side.setGravity(Gravity.END);
        time = new TextView(context);
        unread = new TextView(context);
        closeness = new TextView(context);
        closeness.setTextColor(0xFFFF659E);
        side.addView(time);
        side.addView(closeness);
        side.addView(unread);
        row.addView(side);
    }

    @Override
    public void layoutViews(ConversationInfo info, int position) {
        title.setText(info.getTitle());
        Object icon = info.getIconUrlList() == null || info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
        Glide.with(avatar).load(icon).placeholder(R.drawable.zentetec_default_head).error(R.drawable.zentetec_default_head).into(avatar);
        if (info.getDraft() != null && info.getDraft().getDraftText() != null) message.setText("[草稿]" + info.getDraft().getDraftText());
        else message.setText(info.getLastMessage() == null || info.getLastMessage().getExtra() == null ? "" : info.getLastMessage().getExtra().toString());
        long t = info.getLastMessage() == null ? 0 : info.getLastMessage().getMsgTime();
        time.setText(t == 0 ? "" : DateTimeUtil.getTimeFormatText(new Date(t * 1000)));
        unread.setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
        // The closeness the chat stamped on its last message (ChatPresenter.updateCloseNum), as ConversationAdapter shows it
        CloudCustomDataBean cloud = MessageInfoUtil.getCloudCustomData(info.getLastMessage());
        String closeNum = cloud == null ? null : cloud.getShowCloseNum();
        boolean shown = closeNum != null && !closeNum.isEmpty() && Double.parseDouble(closeNum) >= 0.1;
        closeness.setText(shown ? closeNum + "℃" : "");
        closeness.setVisibility(shown ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
