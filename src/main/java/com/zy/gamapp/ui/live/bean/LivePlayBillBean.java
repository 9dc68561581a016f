package com.zy.gamapp.ui.live.bean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.List;

/**
 * The anchor's play bill and the check message of a change.
 */
public class LivePlayBillBean extends BaseResponse<LivePlayBillBean> {
    public String id;
    public String name;
    public String checkMsg;
    public List<PlayBill> list;
    /** The programme list is hidden from the viewers. */
    public boolean hide;
}
