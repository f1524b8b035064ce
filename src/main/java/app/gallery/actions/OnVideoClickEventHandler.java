package app.gallery.actions;

/** What VideoAdapter hands its player clicks to; PlayVideoFragment implements it. */
public interface OnVideoClickEventHandler {
}
