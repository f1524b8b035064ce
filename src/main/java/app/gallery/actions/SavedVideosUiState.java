/*
 * Value object for the saved-videos screen: the video list plus loading and empty flags, compared
 * and hashed over all three fields.
 */
package app.gallery.actions;

import java.util.List;

public final class SavedVideosUiState {
    public final boolean isEmpty;
    public final boolean isLoading;
    public final List videos;

    /**
     * Argument order is videos, isLoading, isEmpty. The list reference is stored as given, so the
     * caller's own list is what equals compares.
     */
    public SavedVideosUiState(List videos, boolean isLoading, boolean isEmpty) {
        this.videos = videos;
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedVideosUiState)) return false;
        SavedVideosUiState that = (SavedVideosUiState) other;

        if (!qd.i_2.a(this.videos, that.videos)) return false;
        if (this.isLoading != that.isLoading) return false;
        return this.isEmpty == that.isEmpty;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash, then isLoading, then isEmpty, using the usual multiplier of 31.
        int result = videos.hashCode();
        result = result * 31 + Boolean.hashCode(isLoading);
        result = result * 31 + Boolean.hashCode(isEmpty);
        return result;
    }

    @Override
    public final String toString() {
        return "SavedVideosFragUiState(videos=" + videos +
                ", isLoading=" + isLoading +
                ", isEmpty=" + isEmpty + ")";
    }
}
