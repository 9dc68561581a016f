/*
 * Carries the server's reply to a live chat message: the text as htmlContent, the sender's role
 * and levels, the fan group name, level, status and style, the wishRuler flag and decoration
 * resources.
 */
package com.zy.gamapp.ui.live.bean;

import com.tencent.qcloud.tuikit.tuibarrage.model.FansStyleJson;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;
import java.util.List;

/**
 * What the server returns for a live chat message: the sender's badges and the text to show.
 */
public class LiveSendMsgResponse extends BaseResponse<LiveSendMsgResponse> {
    private String htmlContent;
    private int role;
    private int richLevel;
    private int anchorLevel;
    private String fansName;
    private int fansLevel;
    private int fansStatus;
    /**
     * Same FansStyleJson type as FansMember's fansStyle, so both places share one style type.
     */
    private FansStyleJson fansStyle;
    private boolean wishRuler;
    /**
     * Typed with the chat kit's DecorateResourceSimple, not the DressUp type LiveRoom uses, so the
     * two lists cannot be swapped without conversion.
     */
    private List<DecorateResourceSimple> decorateResources;

    public String getHtmlContent() {
        return htmlContent;
    }

    public int getRole() {
        return role;
    }

    public int getRichLevel() {
        return richLevel;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public String getFansName() {
        return fansName;
    }

    public int getFansLevel() {
        return fansLevel;
    }

    public int getFansStatus() {
        return fansStatus;
    }

    public FansStyleJson getFansStyle() {
        return fansStyle;
    }

    /**
     * Read from Kotlin as wishRuler, the same as in LiveRoom.
     */
    public boolean getWishRuler() {
        return wishRuler;
    }

    public List<DecorateResourceSimple> getDecorateResources() {
        return decorateResources;
    }
}
