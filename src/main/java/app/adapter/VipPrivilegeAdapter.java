/*
 * Feeds a banner of VIP privilege cards and picks a card design from each privilege's name.
 * getItemViewType turns the name into a type from 0 to 13, onCreateHolder inflates the matching
 * layout with a holder class for that design, and onBindView hands the privilege and its position
 * to the holder. Adding a privilege takes a new name branch and a matching case, with the same
 * number in both.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.gamapp.model.responseBean.VipResponse;

import java.util.List;

import app.vip.VipAvatarHolder;
import app.vip.VipBlankHolder;
import app.vip.VipEmptyHolder;
import app.vip.VipHeadPairHolder;
import app.vip.VipNicknameAvatarHolder;
import app.vip.VipNicknameHolder;
import app.vip.VipPrivilegeHolder;
import app.vip.VipPromptHolder;
import app.vip.VipSpacerHolder;
import app.vip.VipTimeHolder;

public class VipPrivilegeAdapter extends BannerAdapter<VipResponse.VipPrivilege, VipPrivilegeHolder> {

    /**
     * The same list given to the banner, kept here so getItemViewType can read names by position.
     */
    public List<VipResponse.VipPrivilege> privileges;
    /**
     * Used only to get the inflater for each card.
     */
    public Context context;

    public VipPrivilegeAdapter(Context context, List<VipResponse.VipPrivilege> data) {
        super(data);
        this.privileges = data;
        this.context = context;
    }

    /**
     * Runs for each view type the banner needs; the layout and holder must fit the design that
     * getItemViewType gives that number.
     */
    @Override
    public VipPrivilegeHolder onCreateHolder(ViewGroup parent, int viewType) {
        VipPrivilegeHolder holder;
        // Several types share a holder class with different layouts: 0, 1, 7 and 11 all use
        // VipEmptyHolder, so the holder class alone does not identify the card.
        switch (viewType) {
            case 0:
                holder = new VipEmptyHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_money_gift, parent, false));
                break;
            case 1:
                holder = new VipEmptyHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_free_chat, parent, false));
                break;
            case 2:
                holder = new VipSpacerHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_logo, parent, false));
                break;
            case 3:
                holder = new VipNicknameAvatarHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_nickname, parent, false));
                break;
            case 4:
                holder = new VipAvatarHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_head, parent, false));
                break;
            case 5:
                holder = new VipNicknameHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_card, parent, false));
                break;
            case 6:
                holder = new VipHeadPairHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_chat_bubble, parent, false));
                break;
            case 7:
                holder = new VipEmptyHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_gift, parent, false));
                break;
            case 8:
                holder = new VipAvatarHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_visitor, parent, false));
                break;
            case 9:
                holder = new VipBlankHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_priority_recommend, parent, false));
                break;
            case 10:
                holder = new VipPromptHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_broadcast, parent, false));
                break;
            case 11:
                holder = new VipEmptyHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_msg_read, parent, false));
                break;
            case 12:
                holder = new VipTimeHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_online_stealth, parent, false));
                break;
            // Type 13 and any other value get the base holder with the empty layout.
            default:
                holder = new VipPrivilegeHolder(LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With no privileges, the type comes from the base adapter instead of from a name.
        if (privileges == null || privileges.isEmpty()) {
            // getRealPosition maps the banner's position, which counts its extra looping pages,
            // back to an index in the data.
            return super.getItemViewType(getRealPosition(position));
        }
        String privilegeName = privileges.get(getRealPosition(position)).getName();
        // Names are checked in order and must match exactly, except the free video entry, which
        // matches any name that contains its phrase.
        if (privilegeName.equals("钻石礼包")) {
            return 0;
        } else if (privilegeName.contains("免费视频")) {
            return 1;
        } else if (privilegeName.equals("尊贵标识")) {
            return 2;
        } else if (privilegeName.equals("超闪昵称")) {
            return 3;
        } else if (privilegeName.equals("专属头像框")) {
            return 4;
        } else if (privilegeName.equals("会员资料卡")) {
            return 5;
        } else if (privilegeName.equals("聊天气泡")) {
            return 6;
        } else if (privilegeName.equals("会员礼物")) {
            return 7;
        } else if (privilegeName.equals("访客记录")) {
            return 8;
        } else if (privilegeName.equals("优先推荐")) {
            return 9;
        } else if (privilegeName.equals("开通广播")) {
            return 10;
        } else if (privilegeName.equals("消息状态")) {
            return 11;
        } else if (privilegeName.equals("在线对其隐身")) {
            return 12;
        }
        // Unknown names fall back to a type outside 0 to 12, which gets the plain empty layout.
        return 13;
    }

    @Override
    public void onBindView(VipPrivilegeHolder holder, VipResponse.VipPrivilege data, int position, int size) {
    // All binding is left to the holder that onCreateHolder made for this type.
    holder.bindPrivilege(data, position);
    }

}
