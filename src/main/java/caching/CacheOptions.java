package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide options shared by the trending thumbnails: keep what is fetched in the disk cache. */
public final class CacheOptions {
    public static final RequestOptions defaultStrategy = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);

    private CacheOptions() {
    }
}
