/*
 * Read-only holder for the outcome of one gift send: a balance, a text total, two image URLs with
 * an md5Key, a toast, a combo flag and a PK play config. Absent ints read as 0 and absent flags as
 * false, so a missing diamond or requiredDiamond cannot be told apart from zero.
 */
package com.zy.gamapp.model.responseBean;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;

/**
 * What sending a gift returns: effects, the new balance and intimacy.
 */
public class SendGiftResponse extends BaseResponse<SendGiftResponse> {
    private int diamond;
    /** When the balance is too low (code 9): the diamonds the gift needs. */
    private int requiredDiamond;
    /**
     * allCloseNum is a String, so it must be parsed before any arithmetic.
     */
    private String allCloseNum;
    private String staticImgUrl;
    private String effectImgUrl;
    private String md5Key;
    private String senderToast;
    private boolean enableCombo;
    /**
     * pkPlayConfig stays null when the response has none, so callers must check it before use.
     */
    private PkGroupAttributeBean.LivePKPlayConfig pkPlayConfig;

    public int getRequiredDiamond() {
        return requiredDiamond;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getAllCloseNum() {
        return allCloseNum;
    }

    public String getStaticImgUrl() {
        return staticImgUrl;
    }

    public String getEffectImgUrl() {
        return effectImgUrl;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public String getSenderToast() {
        return senderToast;
    }

    public boolean isEnableCombo() {
        return enableCombo;
    }

    public PkGroupAttributeBean.LivePKPlayConfig getPkPlayConfig() {
        return pkPlayConfig;
    }
}
