package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.lifecycle.ViewModel;

import app.savedimages.GlideImageLoader;

import jobs.ActiveJob;
import jobs.Job;

public final class CameraFragmentViewModel extends ViewModel {
    public boolean flashEnabled;
    public int frameCount;
    public boolean isCameraReady;
    public boolean isProcessing;
    public ActiveJob job;
    public final GlideImageLoader requestManager;
    public int zoomLevel;

    public CameraFragmentViewModel(GlideImageLoader requestManager) {
        this.requestManager = requestManager;
    }

    /**
     * Cancels the current job if one is set. Does nothing while job is still null.
     */
    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
