/*
 * Builds and edits an ordered list of menu entries, each holding a display name, an icon resource
 * id, a string tag that works as its key, and a red-dot flag. createData appends six fixed entries
 * to the shared list and returns it; removeItem, showDot and addItem then change that same list by
 * tag, name or position. Calling createData again appends the entries a second time, since it
 * never clears the list.
 */
package com.zy.gamapp.model;

import com.bcm.hiface.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MineMenu {
    private List<Menu> menus = new ArrayList<>();

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * Returns the field itself, so callers hold a live list that later edits change. The entries
     * land at indexes 0 to 5 in the order guard, dress_up, say_hi, my_activity, helper, settings.
     */
    public List<Menu> createData(){
        Menu item1 = new Menu();
        item1.setName("活跃特权");
        item1.setIconId(R.mipmap.zentetec_mine_goddess_privilege);
        item1.setTag("goddess");

        Menu item2 = new Menu();
        item2.setName("我的情侣");
        item2.setIconId(R.mipmap.zentetec_mine_guard);
        item2.setTag("guard");

        Menu item3 = new Menu();
        item3.setName("装扮商城");
        item3.setIconId(R.mipmap.zentetec_mine_dress_up);
        item3.setTag("dress_up");

        Menu item4 = new Menu();
        item4.setName("搭讪设置");
        item4.setIconId(R.mipmap.zentetec_mine_say_hi);
        item4.setTag("say_hi");

        Menu item5 = new Menu();
        item5.setName("我的动态");
        item5.setIconId(R.mipmap.zentetec_mine_myactivity);
        item5.setTag("my_activity");

        Menu item5_1 = new Menu();
        item5_1.setName("我的认证");
        item5_1.setIconId(R.mipmap.zentetec_mine_authenticate);
        item5_1.setTag("authenticate");

        Menu item7_1 = new Menu();
        item7_1.setName("帮助中心");
        item7_1.setIconId(R.mipmap.zentetec_mine_helper);
        item7_1.setTag("helper");

        Menu item8_1 = new Menu();
        item8_1.setName("设置");
        item8_1.setIconId(R.mipmap.zentetec_mine_setting);
        item8_1.setTag("settings");

        Menu item9 = new Menu();
        item9.setName("绑定邀请码");
        item9.setIconId(R.mipmap.zentetec_mine_bind_invite_code);
        item9.setTag("bind_invite");

        Menu item10 = new Menu();
        item10.setName("设置");
        item10.setIconId(R.mipmap.zentetec_mine_bind_invite_apply);
        item10.setTag("bind_apply");

        menus.add(item2);
        menus.add(item3);
        menus.add(item4);
        menus.add(item5);
        menus.add(item7_1);
        menus.add(item8_1);
        return menus;
    }

    /**
     * Drops every entry whose tag equals the argument. Removing through the iterator avoids the
     * ConcurrentModificationException that a remove during a for-each would throw. An entry with a
     * null tag makes getTag().equals throw NullPointerException.
     */
    public void removeItem(String tag){
        if(menus == null) return;
        Iterator<Menu> iterator = menus.iterator();
        while (iterator.hasNext()){
            Menu menu = iterator.next();
            if(menu.getTag().equals(tag)){
                iterator.remove();
            }
        }
    }

    /**
     * Only entries tagged dress_up get the flag; all others keep theirs.
     */
    public void showDot(boolean show){
        if(menus == null) return;
        for (Menu menu : menus){
            if(menu.getTag().equals("dress_up")){
                menu.setShowDot(show);
            }
        }
    }

    /**
     * The index must lie in 0..size-1, because get throws IndexOutOfBoundsException otherwise, so
     * this form cannot append at the end. The duplicate check only looks at that one position.
     * With the six default entries, index 2 inserts before say_hi, which moves to 3.
     */
    public void addItem(String item, String tag, int iconId, int index){
        if(menus.get(index).getName().equals(item)) return;
        Menu menu = new Menu();
        menu.setName(item);
        menu.setIconId(iconId);
        menu.setTag(tag);
        menus.add(index, menu);
    }

    /**
     * Appends at the end with no duplicate check.
     */
    public void addItem(String item, String tag, int iconId){
        Menu menu = new Menu();
        menu.setName(item);
        menu.setIconId(iconId);
        menu.setTag(tag);
        menus.add(menu);
    }

    /**
     * showDot starts false and iconId starts at 0 until set.
     */
    public static class Menu {
        private String name;
        private int iconId;
        private boolean showDot;
        private String tag;

        public void setName(String name){
            this.name = name;
        }

        public String getName(){
            return name;
        }

        public void setIconId(int iconId){
            this.iconId = iconId;
        }

        public int getIconId(){
            return iconId;
        }

        public void setShowDot(boolean showDot){
            this.showDot = showDot;
        }

        public boolean isShowDot(){
            return showDot;
        }

        public void setTag(String tag){
            this.tag = tag;
        }

        public String getTag(){
            return tag;
        }
    }
}
