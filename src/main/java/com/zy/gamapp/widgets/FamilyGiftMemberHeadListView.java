/*
 * Lays out 24 dp ImageViews side by side, each one after the first pulled left so they overlap. It
 * loads a round avatar into each one through ImageLoader2. Both setData overloads clear the row
 * before adding heads, so each call replaces what was shown.
 */
package com.zy.gamapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.zy.gamapp.family.FamilyMemberListItem;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

/**
 * The gift dialog's row of overlapping round avatars: the chosen family members, or one CP user.
 */
public class FamilyGiftMemberHeadListView extends LinearLayout {
    /**
     * The member list is cut to its first three entries, and extra members are not shown.
     */
    private static final int MAX_HEADS = 3;

    public FamilyGiftMemberHeadListView(Context context) {
        this(context, null);
    }

    public FamilyGiftMemberHeadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(String headImgUrl) {
        removeAllViews();
        // One head at index 0 gets no negative margin, so it shows without overlap.
        addHead(headImgUrl, 0);
    }

    public void setData(List<FamilyMemberListItem> members) {
        removeAllViews();
        // A null list leaves the row empty.
        if (members == null) {
            return;
        }
        for (int i = 0; i < members.size() && i < MAX_HEADS; i++) {
            addHead(members.get(i).getUserBase().getHeadImgUrl(), i);
        }
    }

    private void addHead(String url, int index) {
        int size = ConvertUtils.dp2px(24);
        ImageView head = new ImageView(getContext());
        LayoutParams lp = new LayoutParams(size, size);
        if (index > 0) {
            // Each later head overlaps the one before by a third of its size. At density 3, 24 dp
            // is 72 px, so the margin is -24 px.
            lp.leftMargin = -size / 3;
        }
        addView(head, lp);
        ImageLoader2.loadCircleAvatar(getContext(), head, url);
    }
}
