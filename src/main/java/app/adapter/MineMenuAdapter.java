/*
 * Shows the profile menu as a list of entries, each with an icon, a name and a red-dot flag.
 * Entries added through addMenu or insertMenu are skipped when an entry with the same tag already
 * exists. The tag is the key for every lookup: removeMenu drops the matching entries, and
 * setDotByTag toggles their dot and redraws the list. createDefaultMenus only builds a fresh list
 * for the caller to hand to the adapter. convert then binds each entry to an item_mine_menu row.
 */
package app.adapter;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.MineMenu;

import java.util.ArrayList;
import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenu.Menu, BaseViewHolder> {
    public MineMenuAdapter () {
        super(R.layout.item_mine_menu);
    }

    /**
     * Tag strings identify entries and are compared with equals, so a menu added with a tag can
     * later be removed or marked by passing the same value.
     */
    public static String goddessTag = "goddess";
    public static String guardTag = "guard";
    public static String sayHiTag = "say_hi";
    public static String myActivityTag = "my_activity";
    public static String authenticateTag = "authenticate";
    public static String helperTag = "helper";
    public static String settingsTag = "settings";
    public static String bindInviteTag = "bind_invite";
    public static String bindApplyTag = "bind_apply";
    public static String giftWallTag = "gift_wall";
    public static String medalWallTag = "medal_wall";
    public static String securityCenterTag = "security_center";

    /**
     * Appends only when no existing entry has the same tag, so a repeated call with a known tag
     * does nothing even if the name or icon differ. The scan is linear over the current data, and
     * each stored tag must be non-null because equals is called on it.
     */
    public void addMenu(String name, String tag, int ic) {
        for (MineMenu.Menu m : getData()) {
            if (m.getTag().equals(tag)) {
                return;
            }
        }
        MineMenu.Menu menu = new MineMenu.Menu();
        menu.setName(name);
        menu.setIconId(ic);
        menu.setTag(tag);
        addData(menu);
    }

    /**
     * Inserts at index unless the entry already at that index has the same name, or any entry has
     * the same tag. index must be between 0 and the list size; when it equals the size, the name
     * check is skipped and the entry is appended. The list is changed directly with no notify
     * call, so the caller must refresh the view afterwards.
     */
    public void insertMenu(String name, String tag, int ic, int index) {
        if ((getData().size() > index) && getData().get(index).getName().equals(name)) {
            return;
        }
        for (MineMenu.Menu m : getData()) {
            if (m.getTag().equals(tag)) {
                return;
            }
        }
        MineMenu.Menu menu = new MineMenu.Menu();
        menu.setName(name);
        menu.setIconId(ic);
        menu.setTag(tag);
        getData().add(index, menu);
    }

    /**
     * Binds the icon resource, the name and the dot visibility from the entry; the dot state comes
     * from showDot, which setDotByTag changes.
     */
    @Override
    public void convert(BaseViewHolder helper, MineMenu.Menu item) {
        helper.setImageResource(R.id.icon_iv, item.getIconId());
        helper.setText(R.id.name_tv, item.getName());
        helper.setVisible(R.id.dotTv, item.isShowDot());
    }

    /**
     * Builds a new list on each call and leaves the adapter's data untouched; callers pass the
     * result to the adapter themselves.
     */
    public List<MineMenu.Menu> createDefaultMenus() {
        List<MineMenu.Menu> mineMenuList = new ArrayList<>();
        MineMenu.Menu goddessPrivilege = new MineMenu.Menu();
        goddessPrivilege.setName("活跃特权");
        goddessPrivilege.setIconId(R.mipmap.zentetec_mine_goddess_privilege);
        goddessPrivilege.setTag(MineMenuAdapter.goddessTag);
        MineMenu.Menu guard = new MineMenu.Menu();
        guard.setName("我的情侣");
        guard.setIconId(R.mipmap.zentetec_mine_guard);
        guard.setTag(MineMenuAdapter.guardTag);
        MineMenu.Menu sayHi = new MineMenu.Menu();
        sayHi.setName("搭讪设置");
        sayHi.setIconId(R.mipmap.zentetec_mine_say_hi);
        sayHi.setTag(MineMenuAdapter.sayHiTag);
        MineMenu.Menu myActivity = new MineMenu.Menu();
        myActivity.setName("我的动态");
        myActivity.setIconId(R.mipmap.zentetec_mine_myactivity);
        myActivity.setTag(MineMenuAdapter.myActivityTag);
        MineMenu.Menu authenticate = new MineMenu.Menu();
        authenticate.setName("我的认证");
        authenticate.setIconId(R.mipmap.zentetec_mine_authenticate);
        authenticate.setTag(MineMenuAdapter.authenticateTag);
        MineMenu.Menu helper = new MineMenu.Menu();
        helper.setName("帮助中心");
        helper.setIconId(R.mipmap.zentetec_mine_helper);
        helper.setTag(MineMenuAdapter.helperTag);
        MineMenu.Menu settings = new MineMenu.Menu();
        settings.setName("设置");
        settings.setIconId(R.mipmap.zentetec_mine_setting);
        settings.setTag(MineMenuAdapter.settingsTag);
        MineMenu.Menu bindInvite = new MineMenu.Menu();
        bindInvite.setName("绑定邀请码");
        bindInvite.setIconId(R.mipmap.zentetec_mine_bind_invite_code);
        bindInvite.setTag(MineMenuAdapter.bindInviteTag);
        MineMenu.Menu bindApply = new MineMenu.Menu();
        bindApply.setName("邀请绑定");
        bindApply.setIconId(R.mipmap.zentetec_mine_bind_invite_apply);
        bindApply.setTag(MineMenuAdapter.bindApplyTag);

        MineMenu.Menu giftWall = new MineMenu.Menu();
        giftWall.setName("礼物墙");
        giftWall.setIconId(R.drawable.zentetec_ic_gift_wall_black);
        giftWall.setTag(MineMenuAdapter.giftWallTag);

        MineMenu.Menu medalWall = new MineMenu.Menu();
        medalWall.setName("勋章墙");
        medalWall.setIconId(R.mipmap.zentetec_mine_medalwall);
        medalWall.setTag(MineMenuAdapter.medalWallTag);

        MineMenu.Menu securityCenter = new MineMenu.Menu();
        securityCenter.setName("安全中心");
        securityCenter.setIconId(R.mipmap.mine_security_center);
        securityCenter.setTag(MineMenuAdapter.securityCenterTag);

        // Only these seven entries go into the returned list, and their add order is the on-screen
        // order: guard first, settings last.
        mineMenuList.add(guard);
        mineMenuList.add(giftWall);
        mineMenuList.add(myActivity);
        mineMenuList.add(medalWall);
        mineMenuList.add(helper);
        mineMenuList.add(securityCenter);
        mineMenuList.add(settings);
        return mineMenuList;
    }

    /**
     * Removes every entry with the tag, not just the first; a tag with no match changes nothing.
     */
    public void removeMenu(String tag) {
        if (getData() == null) return;
        // iterate over a copy, remove() changes the adapter's data list
        for (MineMenu.Menu m : new ArrayList<>(getData())) {
            if (m.getTag().equals(tag)) {
                remove(m);
            }
        }
    }

    /**
     * Sets the dot flag on all entries with the tag, then redraws the whole list; the redraw
     * happens even when no entry matched.
     */
    public void setDotByTag(boolean b, String tag) {
        if (getData() == null) return;
        for (MineMenu.Menu m : getData()) {
            if (m.getTag().equals(tag)) {
                m.setShowDot(b);
            }
        }
        notifyDataSetChanged();
    }
}
