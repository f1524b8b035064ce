package trends;

import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

/** The trends screen as the old-list adapters see it: a tapped video is opened. */
public interface TrendsAdCallback {
    void openVideo(TrendingVideo video);
}
