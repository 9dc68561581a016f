// Stand-in for com.tencent.tencentmap.mapsdk.maps.SupportMapFragment of the Tencent Map SDK: a fragment
// holding one map. Its view is a real, empty FrameLayout, since no map tiles are drawn here.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private TencentMap map;

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) map = new TencentMap();
        return new FrameLayout(inflater.getContext());
    }
}
