package app.ui.feed;

/**
 * The trends feed's wrapper around the trending-videos row (SectionFactory, TrendsFragment). So far it
 * holds only the selected position that ImagesCallback sets; the trends area adds the rest.
 */
public final class WrapperAdapter {
    public int selectedPosition;
}
