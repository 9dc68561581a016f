package com.zy.gamapp.family;

import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.PopupUtils;

/**
 * Holds the member chosen at creation time, so confirm transfers ownership to that member even if
 * the list changes later.
 */
public final class TransOwnerCallback implements BaseXpopup.ButtonClickListener {
    public final TransOwnerActivity activity;
    public final FamilyMemberListItem member;

    public TransOwnerCallback(TransOwnerActivity activity, FamilyMemberListItem member) {
        this.activity = activity;
        this.member = member;
    }

    @Override public final void onConfirm() { activity.doTransOwner(String.valueOf(member.getUserBase().getUserId())); }
    @Override public void cancel() { PopupUtils.applyPopupConfig(this); }
}
