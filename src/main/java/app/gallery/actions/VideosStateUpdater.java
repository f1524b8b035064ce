package app.gallery.actions;

import java.util.List;

import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel;

/**
 * Coroutine step run for each emitted video list. It writes the result into viewModel.loading and
 * viewModel.videos.
 */
public final class VideosStateUpdater extends vd.i_2 implements ae.p_2 {

    public final VideosViewModel viewModel;

    public Object latestVideos;

    public VideosStateUpdater(VideosViewModel videosViewModel, td.e_2 continuation) {
        super(2, continuation);
        this.viewModel = videosViewModel;

    }

    @Override
    public final td.e_2 d(Object list, td.e_2 continuation) {

        // Each call gets a fresh step holding its own list, so separate runs never share
        // latestVideos.
        VideosStateUpdater videosStateUpdater = new VideosStateUpdater(viewModel, continuation);

        videosStateUpdater.latestVideos = list;
        return videosStateUpdater;
    }

    @Override
    public final Object g(Object latestVideos, Object continuation) {

        VideosStateUpdater itemData = (VideosStateUpdater) d((List) latestVideos, (td.e_2) continuation);
        pd.w_2 unit = pd.w_2.a;

        itemData.j(unit);
        return unit;

    }

    @Override
    public final Object j(Object obj) {

        m0.e_2.v(obj);

        List latestVideos = (List) this.latestVideos;

        // An empty list only sets loading to true and leaves the current videos in place. A
        // non-empty one clears loading and then publishes the list.
        if (latestVideos.isEmpty()) {

            ne.w0_2 loading = viewModel.loading;

            // Retries until k accepts the update against the value just read.
            while (true) {

                Object value = loading.getValue();
                boolean isLoading = ((Boolean) value).booleanValue();

                if (loading.k(value, Boolean.TRUE)) break;
            }

        } else {

            ne.w0_2 loading1 = viewModel.loading;

            while (true) {
                Object value = loading1.getValue();
                if (loading1.k(value, Boolean.FALSE)) break;
            }

            ne.w0_2 videos = viewModel.videos;

            while (true) {

                Object value = videos.getValue();
                List videosList = (List) value;

                if (videos.k(value, latestVideos)) break;
            }

        }

        return pd.w_2.a;
    }
}
