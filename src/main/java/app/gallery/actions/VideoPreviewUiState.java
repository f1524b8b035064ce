/*
 * Immutable holder of the video list shown by the preview screen; its equality, hashing and text
 * form are all taken from that list.
 */
package app.gallery.actions;

import java.util.List;

import runtime.Intrinsics;

public final class VideoPreviewUiState {

    public final List videos;

    public VideoPreviewUiState(List list) {
        Intrinsics.checkNotNullParameter(list, "videos");
        this.videos = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two states with equal lists are equal, so a state flow treats such an update as no
            // change.
            return (obj instanceof VideoPreviewUiState) && Intrinsics.areEqual(this.videos, ((VideoPreviewUiState) obj).videos);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "VideoPreviewUiState(videos=" + this.videos + ")";
    }
}
