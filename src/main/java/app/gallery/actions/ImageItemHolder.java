/*
 * Holds the view binding of one saved-video row for SavedVideosAdapter and wires its root view. A
 * long press toggles the row's selection through ItemLongClickListener, and a plain tap goes to
 * ClickDispatcher.
 */
package app.gallery.actions;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.callbacks2.ClickDispatcher;
import bindings.SavedVideoItemBinding;

public final class ImageItemHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SavedVideosAdapter adapter;

    public final SavedVideoItemBinding binding;

    public ImageItemHolder(SavedVideosAdapter savedVideosAdapter, SavedVideoItemBinding binding) {
        super(binding.getRoot());
        this.adapter = savedVideosAdapter;
        this.binding = binding;
        // Listeners are attached once per holder rather than on each bind, so the long-press
        // handler reads the row's adapter position when the press happens instead of capturing it
        // here.
        binding.getRoot().setOnLongClickListener(new ItemLongClickListener(savedVideosAdapter, this));
        binding.getRoot().setOnClickListener(new ClickDispatcher(4, savedVideosAdapter, this));
    }
}
