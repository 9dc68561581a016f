// Stand-in for the generated data-binding mapper of the TRTC demo showlive module, which the tree lacks: it maps the
// module's data-binding layouts (root tag "layout/<name>_0") to the binding classes in the tree.
package com.tencent.liteav.showlive;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            if (getName(layoutId) == null) return null;
            throw new RuntimeException("view must have a tag");
        }
        String name = getName(layoutId);
        if (name == null) return null;
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.showlive_ban_talk_fragment) return new BanTalkDataBindingImpl(component, view);
        if (layoutId == R.layout.showlive_black_list_fragment) return new LiveBlacklistDataBindingImpl(component, view);
        if (layoutId == R.layout.showlive_online_audience_fragment) return new LiveOnlineAudienceDataBindingImpl(component, view);
        if (layoutId == R.layout.showlive_over_live) return new LiveOverDataBindingImpl(component, view);
        return new LiveRankAudienceDataBindingImpl(component, view);
    }

    private static String getName(int layoutId) {
        if (layoutId == R.layout.showlive_ban_talk_fragment) return "showlive_ban_talk_fragment";
        if (layoutId == R.layout.showlive_black_list_fragment) return "showlive_black_list_fragment";
        if (layoutId == R.layout.showlive_online_audience_fragment) return "showlive_online_audience_fragment";
        if (layoutId == R.layout.showlive_over_live) return "showlive_over_live";
        if (layoutId == R.layout.showlive_rank_audience_fragment) return "showlive_rank_audience_fragment";
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // In this stub a non-empty array is bound through views[0] like a single root view; the
        // generated mapper instead returns null for any layout whose root is not a merge tag, and
        // these layouts are bound through the single-view overload.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        switch (tag.substring(7, tag.length() - 2)) {
            case "showlive_ban_talk_fragment": return R.layout.showlive_ban_talk_fragment;
            case "showlive_black_list_fragment": return R.layout.showlive_black_list_fragment;
            case "showlive_online_audience_fragment": return R.layout.showlive_online_audience_fragment;
            case "showlive_over_live": return R.layout.showlive_over_live;
            case "showlive_rank_audience_fragment": return R.layout.showlive_rank_audience_fragment;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
