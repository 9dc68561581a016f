/*
 * Builds the entries of a chat's extra-function menu and splits them into pages of eight. Fixed
 * entries live in baseMenus and are set by createData, createGroupMenuData,
 * createSameGenderMenuData, addItem or setMenus. Entries made from task configs live in
 * dynamicMenus. Every change to either list calls rebuildMenus, which makes a fresh combined list
 * in menus with the dynamic entries placed after the first fixed one. The create methods return
 * that combined list and getMenuList pages it, so paging should follow the last change. Which
 * fixed entries appear depends on the current user's gender, whether the user is in a chat square,
 * and the static openThreshold flag.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import android.text.TextUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;

import java.util.ArrayList;
import java.util.List;

public class MenuBean {
    /**
     * Fixed entries in display order. The create methods and setMenus replace them, addItem
     * extends them, and hideFamilyInviteEntry trims them.
     */
    private final ArrayList<Menu> baseMenus = new ArrayList<>();
    /**
     * Entries made from task configs. Only setDynamicMenus replaces them, and they are kept
     * whenever the fixed entries are rebuilt.
     */
    private final ArrayList<Menu> dynamicMenus = new ArrayList<>();
    /**
     * Static, so one value applies to every instance. It is read only while a create method runs,
     * so changing it does not alter a menu already built. When true, createData adds family invite
     * and createGroupMenuData adds family share.
     */
    public static boolean openThreshold;

    /**
     * Turns each task config into an entry whose tag is the task id, with a remote icon URL and a
     * jump URL in place of a drawable id, so iconId stays 0. Null configs and configs with an
     * empty task name are skipped. A null or empty list gives an empty, never null, result.
     */
    private static List<Menu> convertConfsToMenus(List<Conf> confs) {
        ArrayList<Menu> menus = new ArrayList<>();
        if (confs == null || confs.isEmpty()) {
            return menus;
        }
        for (Conf conf : confs) {
            if (conf == null || TextUtils.isEmpty(conf.getTaskName())) {
                continue;
            }
            Menu menu = new Menu();
            menu.setName(conf.getTaskName());
            menu.setTag(conf.getTaskId());
            menu.setIconUrl(conf.getTaskIcon());
            menu.setH5Url(conf.getJumpUrl());
            menus.add(menu);
        }
        return menus;
    }

    /**
     * Assigns a new list rather than clearing the old one. A list returned earlier by a create
     * method or getMenus, and pages from getMenuList, therefore keep the old entries after any
     * later change.
     */
    private void rebuildMenus() {
        menus = new ArrayList<>();
        menus.addAll(baseMenus);
        if (!dynamicMenus.isEmpty()) {
            // 动态菜单插入到第一个基础菜单之后
            int insertIndex = Math.min(1, menus.size());
            // The index is 1 when there is at least one fixed entry, else 0. Fixed [A, B, C] with
            // dynamic [X, Y] gives [A, X, Y, B, C], and no fixed entries with the same dynamic
            // list gives [X, Y].
            menus.addAll(insertIndex, dynamicMenus);
        }
    }

    /**
     * Replaces the fixed entries with the given list's items. Null or empty leaves none, and
     * dynamic entries are kept either way.
     */
    private void setBaseMenus(List<Menu> list) {
        baseMenus.clear();
        if (list != null && !list.isEmpty()) {
            baseMenus.addAll(list);
        }
        rebuildMenus();
    }

    /**
     * Skips the insert only when the fixed entry already at index has the same name, so the same
     * entry can still be added again at another position. An index below 0 or above the size
     * appends, and an index equal to the size also lands at the end. With 3 fixed entries, index 5
     * and index 3 both append, while index 1 inserts before the second entry.
     */
    public void addItem(String name, String tag, int iconId, int index) {
        if (index >= 0 && index < baseMenus.size() && baseMenus.get(index).getName().equals(name)) {
            return;
        }
        Menu menu = new Menu();
        menu.setName(name);
        menu.setIconId(iconId);
        menu.setTag(tag);
        if (index < 0 || index > baseMenus.size()) {
            baseMenus.add(menu);
        } else {
            baseMenus.add(index, menu);
        }
        rebuildMenus();
    }

    /**
     * Combined fixed and dynamic entries. It is rebuilt from both lists after each change and
     * returned by the create methods and getMenus.
     */
    private ArrayList<Menu> menus = new ArrayList<>();

    /**
     * One menu entry. Built-in entries carry a drawable id in iconId, while task entries carry
     * iconUrl and h5Url. The tag is the value hideFamilyInviteEntry matches on.
     */
    public static class Menu {
        private int iconId;
        private String iconUrl;
        private String name;
        private String tag;
        private String h5Url;

        public String getH5Url() {
            return h5Url;
        }

        public int getIconId() {
            return iconId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Builds the one-to-one chat entries in a fixed order: truth word, chatter boxes, location,
     * common phrases only for male users, feedback, photo, give VIP, family invite only when
     * openThreshold is true, and quick greet only for non-male users. A male user with the flag
     * off gets 7 entries, and a female user with it on gets 8, before any dynamic entries are
     * merged in.
     */
    public List<Menu> createData() {
        ArrayList<Menu> mMenuDataList = new ArrayList<>();

        Menu audioCall = new Menu();
        audioCall.setName("语音通话");
        audioCall.setIconId(R.drawable.zentetec_ic_im_call);
        audioCall.setTag("audio_call");

        // 拍摄
        Menu tackPhoto = new Menu();
        tackPhoto.setName("拍摄");
        tackPhoto.setIconId(R.drawable.zentetec_ic_im_take_photo);
        tackPhoto.setTag("take_photo");

        // 常用语
        Menu dailyWord = new Menu();
        dailyWord.setName("常用语");
        dailyWord.setIconId(R.drawable.zentetec_ic_im_daily_word);
        dailyWord.setTag("general_word");

        // 赠送VIP
        Menu giveVip = new Menu();
        giveVip.setName("赠送VIP");
        giveVip.setIconId(R.drawable.zentetec_ic_im_give_vip);
        giveVip.setTag("send_vip");

        // 发送位置
        Menu makeLocation = new Menu();
        makeLocation.setName("发送位置");
        makeLocation.setIconId(R.drawable.zentetec_ic_im_send_location);
        makeLocation.setTag("send_location");

        // 真心话
        Menu truthWord = new Menu();
        truthWord.setName("真心话");
        truthWord.setIconId(R.drawable.zentetec_ic_im_truth);
        truthWord.setTag("truth_word");

        // 话匣子
        Menu chatterBoxes = new Menu();
        chatterBoxes.setName("话匣子");
        chatterBoxes.setIconId(R.drawable.zentetec_ic_im_chatter_boxes);
        chatterBoxes.setTag("chatter_boxes");

        // 猜拳
        Menu guessTheBox = new Menu();
        guessTheBox.setName("猜拳");
        guessTheBox.setIconId(R.drawable.zentetec_ic_im_guess_the_box);
        guessTheBox.setTag("guess_the_box");

        // 掷骰子
        Menu sieve = new Menu();
        sieve.setName("掷骰子");
        sieve.setIconId(R.drawable.zentetec_ic_im_sieve);
        sieve.setTag("take_sieve");

        // 快速搭讪
        Menu greet = new Menu();
        greet.setName("快速搭讪");
        greet.setIconId(R.drawable.zentetec_ic_im_greet);
        greet.setTag("quick_greet");

        // 家族邀请
        Menu familyInvite = new Menu();
        familyInvite.setName("家族邀请");
        familyInvite.setIconId(R.drawable.zentetec_ic_im_family);
        familyInvite.setTag("family_invite");

        // 客服反馈
        Menu customerFeedback = new Menu();
        customerFeedback.setName("客服反馈");
        customerFeedback.setIconId(R.drawable.zentetec_my_customer);
        customerFeedback.setTag("customer_feedback");

        mMenuDataList.add(audioCall);
        mMenuDataList.add(truthWord);
        mMenuDataList.add(chatterBoxes);
        mMenuDataList.add(makeLocation);
        // 当前用户是否是男性
        if (UserInfo.getInstance().isMan()) {
            mMenuDataList.add(dailyWord);
        }
        mMenuDataList.add(customerFeedback);
        mMenuDataList.add(tackPhoto);
        mMenuDataList.add(giveVip);

        if (openThreshold) {
            mMenuDataList.add(familyInvite);
        }

        if (!UserInfo.getInstance().isMan()) {  // 女性 独特功能
            mMenuDataList.add(greet);
        }

        // Dynamic task entries set earlier survive this call and are merged into the returned
        // list.
        setBaseMenus(mMenuDataList);

        return menus;
    }

    /**
     * Builds the group chat entries. Inside a chat square the result is only dice and
     * rock-paper-scissors. Otherwise it is mini game, dice, rock-paper-scissors, photo, family
     * notice, and family share when openThreshold is true, which makes 5 or 6 entries.
     */
    public List<Menu> createGroupMenuData() {
        ArrayList<Menu> mMenuDataList = new ArrayList<>();

        // 拍摄
        Menu tackPhoto = new Menu();
        tackPhoto.setName("拍摄");
        tackPhoto.setIconId(R.drawable.zentetec_ic_im_take_photo);
        tackPhoto.setTag("take_photo");

        // 猜拳
        Menu guessTheBox = new Menu();
        guessTheBox.setName("猜拳");
        guessTheBox.setIconId(R.drawable.zentetec_ic_im_guess_the_box);
        guessTheBox.setTag("guess_the_box");

        // 掷骰子
        Menu sieve = new Menu();
        sieve.setName("掷骰子");
        sieve.setIconId(R.drawable.zentetec_ic_im_sieve);
        sieve.setTag("take_sieve");

        // 家族公告
        Menu familyNotice = new Menu();
        familyNotice.setName("家族公告");
        familyNotice.setIconId(R.drawable.zentetec_ic_family_notice);
        familyNotice.setTag("family_notice");

        // 分享家族
        Menu familyShare = new Menu();
        familyShare.setName("分享家族");
        familyShare.setIconId(R.drawable.zentetec_ic_im_family_share);
        familyShare.setTag("family_share");

        // 小游戏
        Menu miniGame = new Menu();
        miniGame.setName("小游戏");
        miniGame.setIconId(R.drawable.zentetec_ic_mini_game);
        miniGame.setTag("family_mini_game");

        if(!ChatSquareMemoryCache.INSTANCE.isInChatSquare()){
            mMenuDataList.add(miniGame);
        }
        mMenuDataList.add(sieve);
        mMenuDataList.add(guessTheBox);
        // Returns early so the chat square menu gets no photo, notice or share entries.
        if(ChatSquareMemoryCache.INSTANCE.isInChatSquare()){
            setBaseMenus(mMenuDataList);
            return menus;
        }

        mMenuDataList.add(tackPhoto);
        mMenuDataList.add(familyNotice);
        if (openThreshold) {
            mMenuDataList.add(familyShare);
        }
        setBaseMenus(mMenuDataList);
        return menus;
    }

    /**
     * Builds six entries with no conditions: truth word, chatter boxes, dice, rock-paper-scissors,
     * photo and family invite. Unlike createData, it consults neither openThreshold nor gender.
     */
    public List<Menu> createSameGenderMenuData() {
        ArrayList<Menu> mMenuDataList = new ArrayList<>();

        // 拍摄
        Menu tackPhoto = new Menu();
        tackPhoto.setName("拍摄");
        tackPhoto.setIconId(R.drawable.zentetec_ic_im_take_photo);
        tackPhoto.setTag("take_photo");

        // 真心话
        Menu truthWord = new Menu();
        truthWord.setName("真心话");
        truthWord.setIconId(R.drawable.zentetec_ic_im_truth);
        truthWord.setTag("truth_word");

        // 话匣子
        Menu chatterBoxes = new Menu();
        chatterBoxes.setName("话匣子");
        chatterBoxes.setIconId(R.drawable.zentetec_ic_im_chatter_boxes);
        chatterBoxes.setTag("chatter_boxes");

        // 猜拳
        Menu guessTheBox = new Menu();
        guessTheBox.setName("猜拳");
        guessTheBox.setIconId(R.drawable.zentetec_ic_im_guess_the_box);
        guessTheBox.setTag("guess_the_box");

        // 掷骰子
        Menu sieve = new Menu();
        sieve.setName("掷骰子");
        sieve.setIconId(R.drawable.zentetec_ic_im_sieve);
        sieve.setTag("take_sieve");

        // 家族邀请
        Menu familyInvite = new Menu();
        familyInvite.setName("家族邀请");
        // Uses the family icon, the same one that createData uses for this tag.
        familyInvite.setIconId(R.drawable.zentetec_ic_im_family);
        familyInvite.setTag("family_invite");

        mMenuDataList.add(truthWord);
        mMenuDataList.add(chatterBoxes);
        mMenuDataList.add(sieve);
        mMenuDataList.add(guessTheBox);
        mMenuDataList.add(tackPhoto);
        mMenuDataList.add(familyInvite);
        setBaseMenus(mMenuDataList);
        return menus;
    }

    /**
     * Splits the combined list into pages of 8, in order. For example, 19 entries give pages of 8,
     * 8 and 3, and an empty list gives no pages. Each page is a subList view of the list current
     * at call time; rebuilding makes a new list, so those views keep their entries after later
     * changes.
     */
    public List<List<Menu>> getMenuList() {
        int pageSize = 8;
        List<List<Menu>> menuList = new ArrayList<>();

        if (menus == null || menus.isEmpty()) {
            return new ArrayList<>();
        }

        int totalSize = menus.size();
        int startIndex = 0;
        while (startIndex < totalSize) {
            int endIndex = Math.min(startIndex + pageSize, totalSize);
            List<Menu> page = menus.subList(startIndex, endIndex);
            menuList.add(page);
            // Steps by a full page even after a short last page, so startIndex reaches or passes
            // totalSize and the loop ends.
            startIndex += pageSize;
        }

        return menuList;
    }

    /**
     * Removes only the first fixed entry tagged family_invite, and dynamic entries are not
     * searched. The list is rebuilt even when nothing matched.
     */
    public void hideFamilyInviteEntry() {
        for (int i = 0; i < baseMenus.size(); i++) {
            if ("family_invite".equals(baseMenus.get(i).getTag())) {
                baseMenus.remove(i);
                break;
            }
        }
        rebuildMenus();
    }

    /**
     * Replaces all dynamic entries with the given items, and null or an empty list removes them.
     * Fixed entries stay as they are.
     */
    public void setDynamicMenus(List<Menu> dynamicMenuList) {
        dynamicMenus.clear();
        if (dynamicMenuList != null && !dynamicMenuList.isEmpty()) {
            dynamicMenus.addAll(dynamicMenuList);
        }
        rebuildMenus();
    }

    /**
     * Appends to the fixed entries without the same-name check of the four-argument addItem, so
     * repeated calls add duplicates.
     */
    public void addItem(String name, String tag, int iconId) {
        Menu item = new Menu();
        item.setName(name);
        item.setIconId(iconId);
        item.setTag(tag);
        baseMenus.add(item);
        rebuildMenus();
    }

    /**
     * Returns the current combined list, which the next change replaces rather than updates.
     */
    public List<Menu> getMenus() {
        return menus;
    }

    /**
     * 将任务配置转换为菜单，并设置为动态菜单
     */
    public void setC2CBottomTaskMenus(List<Conf> taskList) {
        // Each call replaces the previous task entries rather than adding to them.
        setDynamicMenus(convertConfsToMenus(taskList));
    }

    /**
     * Copies the items into the fixed entries; the caller's list itself is not kept, so adding to
     * or removing from it later does not change this menu.
     */
    public void setMenus(ArrayList<Menu> menus) {
        setBaseMenus(menus);
    }
}
