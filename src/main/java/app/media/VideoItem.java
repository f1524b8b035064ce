package app.media;

/** One saved video: its file path, whether it is selected, and the source its thumbnail loads from. */
public final class VideoItem {
    public final String path;
    public final boolean selected;
    public final String source;

    public VideoItem(String path, boolean selected, String source) {
        this.path = path;
        this.selected = selected;
        this.source = source;
    }

    /** A copy with the given selection. */
    public static VideoItem withSelected(VideoItem item, boolean selected) {
        return new VideoItem(item.path, selected, item.source);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VideoItem)) return false;
        VideoItem that = (VideoItem) other;
        return path.equals(that.path) && selected == that.selected && source.equals(that.source);
    }

    @Override
    public int hashCode() {
        return (path.hashCode() * 31 + Boolean.hashCode(selected)) * 31 + source.hashCode();
    }
}
