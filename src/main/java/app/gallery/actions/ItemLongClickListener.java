/*
 * Toggles a saved-video row's selection on long press. It reads the row's current adapter
 * position, passes it with the adapter's videos to SavedVideosAdapter.toggleSelection, and hands
 * the resulting list back through setVideos.
 */
package app.gallery.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import java.util.ArrayList;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SavedVideosAdapter adapter;
    public final ImageItemHolder holder;

    public ItemLongClickListener(SavedVideosAdapter savedVideosAdapter, ImageItemHolder imageItemHolder) {
        this.adapter = savedVideosAdapter;
        this.holder = imageItemHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        SavedVideosAdapter savedVideosAdapter = this.adapter;
        qd.i_2.l(savedVideosAdapter, "this$0");
        ViewHolder holder = this.holder;
        qd.i_2.l(holder, "this$1");
        ArrayList videos = qd.m_2.e0(savedVideosAdapter.videos);
        // getAdapterPosition is read at press time, so the toggled index matches the row even
        // after items were inserted or removed since binding.
        savedVideosAdapter.setVideos(SavedVideosAdapter.toggleSelection(holder.getAdapterPosition(), videos));
        // Returning true consumes the long press, so the same touch does not also fire the root's
        // click listener.
        return true;
    }
}
