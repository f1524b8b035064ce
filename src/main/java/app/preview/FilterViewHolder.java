/*
 * Row holder for the filter list: keeps the item binding for onBindViewHolder and the adapter for
 * the click listener built there.
 */
package app.preview;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import bindings.ItemBinding;

public final class FilterViewHolder extends ViewHolder {
	public final ItemBinding binding;
	public final MediaPreviewAdapter adapter;
	public static final int VIEW_TYPE = 0;

	public FilterViewHolder(MediaPreviewAdapter adapter, ItemBinding binding){
		super(binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
