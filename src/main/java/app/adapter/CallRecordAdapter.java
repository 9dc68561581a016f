/*
 * Binds each call-history record to one row of a list: avatar, nickname, optional ID, online dot,
 * close-friend tag, call kind icon, call direction icon, and a text that joins call length and
 * dial date. Each row is rebuilt from scratch in convert, so every view the branches touch is set
 * to either its shown or its hidden state.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.utils.ImageLoader2;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordResponse.CallRecord, BaseViewHolder> {

    public CallRecordAdapter() {
        super(R.layout.item_call_record);
        // Registering the call-type icon as a child click view lets the list owner get taps on it
        // through the adapter's child-click listener, separately from taps on the whole row.
        addChildClickViewIds(R.id.call_type_img);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CallRecordResponse.CallRecord item) {
        ImageLoader2.loadImage(helper.itemView, helper.getView(R.id.head_img), item.getHeadImgUrl());
        helper.setText(R.id.user_name_tv, item.getNickName());
        String dialDate = item.getDialDate();
        String callDuration = item.getCallDuration();
        String userId = item.getUserId();
        int callOrReceive = item.getCallOrReceive();
        int roomType = item.getRoomType();
        int isOnline = item.getIsOnline();
        // The close-friend flag arrives as an int, and only the value 1 counts as a close friend.
        int closeFriend = item.isCloseFriend();
        boolean isCloseFriend = closeFriend == 1;

        // Only roomType 0 is treated as a voice call; any other value, including unknown ones,
        // shows the video icon.
        if (roomType == 0) {
            helper.setBackgroundResource(R.id.call_type_img, R.mipmap.zentetec_ic_call_as_voice);
        } else {
            helper.setBackgroundResource(R.id.call_type_img, R.mipmap.zentetec_ic_call_as_video);
        }

        // A null or empty user ID removes the ID text from the layout, so no bare "ID:" prefix is
        // shown.
        if (TextUtils.isEmpty(userId)) {
            helper.setGone(R.id.user_id_tv, true);
        } else {
            helper.setVisible(R.id.user_id_tv, true);
            helper.setText(R.id.user_id_tv, "ID:" + userId);
        }

        // setGone(…, false) shows the online dot only for isOnline == 1; every other value hides
        // it.
        if (isOnline == 1) {
            helper.setGone(R.id.online_img, false);
        } else {
            helper.setGone(R.id.online_img, true);
        }

        if (isCloseFriend) {
            helper.setVisible(R.id.close_friend_tv, true);
        } else {
            helper.setVisible(R.id.close_friend_tv, false);
        }

        // A null date is replaced with an empty string so that the concatenations below never
        // print the word "null".
        if(TextUtils.isEmpty(dialDate)){
            dialDate = "";
        }

        String dateText = "";
        //主叫 通话大于0
        if (callOrReceive == 1 && !callDuration.equals("0")) {
            helper.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_call_call);
            helper.setGone(R.id.call_receive_tv, true);
            dateText = callDuration + " " + dialDate;
        } else if (callOrReceive == 2 && !callDuration.equals("0")) {
            helper.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_incoming_call);
            helper.setGone(R.id.call_receive_tv, true);
            dateText = callDuration + " " + dialDate;
        } else if (callOrReceive == 1 && callDuration.equals("0")) {
            helper.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_missed_call_self);
            helper.setVisible(R.id.call_receive_tv, true);
            dateText = " " + dialDate;
        } else if (callOrReceive == 2 && callDuration.equals("0")) {
            helper.setBackgroundResource(R.id.call_receive_img, R.mipmap.zentetec_ic_missed_call);
            helper.setVisible(R.id.call_receive_tv, true);
            dateText = " " + dialDate;
        }
        helper.setText(R.id.call_date_tv,dateText);

        // A vipOffline value of 1 shows both mask views over the row; any other value hides them.
        if(item.getVipOffline() == 1){
            helper.setGone(R.id.mask_iv,false);
            helper.setGone(R.id.mask_tv,false);
        }else {
            helper.setGone(R.id.mask_iv,true);
            helper.setGone(R.id.mask_tv,true);
        }

        // The official badge is hidden when officialAccount is 0 and shown for any other value.
        helper.setGone(R.id.iv_official,item.getOfficialAccount()==0);
    }
}
