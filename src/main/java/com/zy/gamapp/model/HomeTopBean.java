/*
 * Wraps HomeTop entries in a BaseResponse typed by itself; getList returns the held list itself,
 * not a copy, so edits to it change this object.
 */
package com.zy.gamapp.model;

import com.zy.gamapp.network.model.responseBean.BaseResponse;
import java.util.ArrayList;

/**
 * A page of the home top entries.
 */
public class HomeTopBean extends BaseResponse<HomeTopBean> {
    private ArrayList<HomeTop> list;

    public ArrayList<HomeTop> getList() {
        return list;
    }

    public void setList(ArrayList<HomeTop> list) {
        this.list = list;
    }
}
