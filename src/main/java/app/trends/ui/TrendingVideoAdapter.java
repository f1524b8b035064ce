/*
 * RecyclerView adapter that shows trending videos as thumbnails in one of two layouts, chosen once
 * by the constructor's kind. Kind 0 inflates TrendingVideoBinding rows held by
 * TrendingVideoViewHolder, and any other kind inflates CameraHelper rows held by
 * ExploreItemViewHolder. setVideos replaces the backing list and redraws. Binding loads each
 * video's url with Glide and hides the row's shimmer through ShimmerHideListener.
 */
package app.trends.ui;

import android.view.LayoutInflater;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import bindings.TrendingVideoBinding;
import camera.CameraHelper;
import caching.CacheOptions;
import com.bumptech.glide.request.RequestOptions;
import trends.TrendsAdCallback;
import support.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

public final class TrendingVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TrendsAdCallback clickHandler;
    /**
     * The adapter's own copy of the videos; setVideos refills it instead of keeping the caller's
     * list.
     */
    public final ArrayList videos;
    /**
     * Fixed for each adapter. This field, not the viewType that RecyclerView passes in, decides
     * which holder and binding every method uses.
     */
    public final int viewType;

    public TrendingVideoAdapter(TrendsAdCallback trendingVideoClickHandler, int kind) {
        super();
        this.viewType = kind;
        // Both paths do the same work, and the handler must be non-null for every kind.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(trendingVideoClickHandler, "trendingVideoClickHandler");
            this.videos = new ArrayList();
            this.clickHandler = trendingVideoClickHandler;
            return;
        }
        Intrinsics.checkNotNullParameter(trendingVideoClickHandler, "trendingVideoClickHandler");
        this.videos = new ArrayList();
        this.clickHandler = trendingVideoClickHandler;
    }

    public final void setVideos(List list) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "videos");
                // Clearing before copying makes the list end up as exactly the new videos, and an
                // empty input leaves the adapter empty. notifyDataSetChanged then rebinds every
                // visible row, since no finer change is reported.
                this.videos.clear();
                this.videos.addAll((Collection)list);
                this.notifyDataSetChanged();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "videos");
                this.videos.clear();
                this.videos.addAll((Collection)list);
                this.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0: {
                return this.videos.size();
            }
        }
        return this.videos.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Switches on the field; the parameter of the same name is ignored, so every row of one
        // adapter gets the same layout.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TrendingVideoBinding binding = TrendingVideoBinding.inflate(inflater, parent);
                return new TrendingVideoViewHolder(this, binding);
            }
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CameraHelper trendingVideoItem = CameraHelper.inflateTrendingVideoItem(inflater, (RecyclerView) parent);
        return new ExploreItemViewHolder(this, trendingVideoItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // Shared Glide options from CacheOptions, applied to both layouts.
        RequestOptions requestOptions = CacheOptions.defaultStrategy;
        switch (this.viewType) {
            case 0: {
                TrendingVideoViewHolder trendingVideoViewHolder = (TrendingVideoViewHolder)baseViewHolder;
                // The position must be below videos.size(); getItemCount reports that size to
                // RecyclerView.
                TrendingVideo trendingVideo = (TrendingVideo)this.videos.get(position);
                Intrinsics.checkNotNullParameter(trendingVideo, "video");
                TrendingVideoBinding trendingVideoBinding = trendingVideoViewHolder.binding;
                ((RequestBuilder)Glide.with((ImageFilterView)trendingVideoBinding.thumbnail).load(trendingVideo.url).listener(new ShimmerHideListener(trendingVideoViewHolder, 0)).apply(requestOptions)).into((ImageFilterView)trendingVideoBinding.thumbnail);
                break;
            }
            default: {
                ExploreItemViewHolder exploreItemViewHolder = (ExploreItemViewHolder)baseViewHolder;
                TrendingVideo trendingVideo = (TrendingVideo)this.videos.get(position);
                Intrinsics.checkNotNullParameter(trendingVideo, "video");
                CameraHelper cameraHelper = exploreItemViewHolder.binding;
                ((RequestBuilder)Glide.with((ImageFilterView) cameraHelper.getQuaternary()).load(trendingVideo.url).listener(new ShimmerHideListener(exploreItemViewHolder, 1)).apply(requestOptions)).into((ImageFilterView) cameraHelper.getQuaternary());
                break;
            }
        }
    }
}
