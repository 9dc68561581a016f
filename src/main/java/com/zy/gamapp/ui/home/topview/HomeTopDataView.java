/*
 * Receives a list of HomeTop items and a span count from its caller.
 */
package com.zy.gamapp.ui.home.topview;

import com.zy.gamapp.model.HomeTop;

import java.util.ArrayList;

public interface HomeTopDataView {
    void setData(ArrayList<HomeTop> homeTops);

    void setSpanCount(int spanCount);
}
