package prefetch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps more rows of a list's main layout (view type 0) ready for reuse, so fast scrolling of a
 * heavy card layout inflates fewer new rows.
 */
public class ViewPrefetcher {
    private PrefetchConfigs config = PrefetchConfigs.defaultConfig();

    public void setConfig(PrefetchConfigs config) {
        this.config = config;
    }

    /** layoutId is the layout of the list's type-0 rows. */
    public void prefetch(RecyclerView recyclerView, int layoutId) {
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, config.poolSize);
        recyclerView.setItemViewCacheSize(config.cacheSize);
    }
}
