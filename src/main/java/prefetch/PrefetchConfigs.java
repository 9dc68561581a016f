package prefetch;

/**
 * How many rows of one layout a list keeps ready: in its recycled-view pool and off-screen cache.
 */
public class PrefetchConfigs {
    public final int poolSize;
    public final int cacheSize;

    public PrefetchConfigs(int poolSize, int cacheSize) {
        this.poolSize = poolSize;
        this.cacheSize = cacheSize;
    }

    /** Enough for about two screens of home-feed cards. */
    public static PrefetchConfigs defaultConfig() {
        return new PrefetchConfigs(12, 4);
    }
}
