package timewarp.timewarpscan.facescanner.ui.camera;

import androidx.lifecycle.ViewModel;

import app.savedimages.GlideImageLoader;

import kotlinx.coroutines.Job;

public final class CameraFragmentViewModel extends ViewModel {
    public boolean flashEnabled;
    public int frameCount;
    public boolean isCameraReady;
    public boolean isProcessing;
    public Job job;
    public final GlideImageLoader requestManager;
    public int zoomLevel;
    /** True once the camera has a saved picture to show (the thumbnail's, or one captured here). */
    public boolean hasCapturedImages;
    /** A capture was written and not yet opened from the thumbnail. */
    public boolean capturePending;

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

    /** The captures were handed to the viewer: the next tap waits for a new one or the next resume. */
    public final void clearCaptures() {
        hasCapturedImages = false;
    }
}
