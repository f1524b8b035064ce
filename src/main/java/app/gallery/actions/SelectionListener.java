package app.gallery.actions;

/** What SavedVideosAdapter reports selection changes to; SavedMediaFragment implements it. */
public interface SelectionListener {
}
